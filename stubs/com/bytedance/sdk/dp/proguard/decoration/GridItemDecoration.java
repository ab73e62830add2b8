// Stand-in for the content SDK's grid spacing: a 1dp gap between the cells of a two-column grid.
package com.bytedance.sdk.dp.proguard.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public GridItemDecoration(Context context) {
        gap = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(position % 2 == 0 ? 0 : gap, position < 2 ? 0 : gap, 0, 0);
    }
}
