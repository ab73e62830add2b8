// Stand-in for FamiliarRecyclerView (cn.iwgang:familiarrecyclerview, not served): a RecyclerView, which is all the
// step_planb bindings use of it.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FamiliarRecyclerView extends RecyclerView {
    public FamiliarRecyclerView(Context context) {
        super(context);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
