// Stand-in for the content SDK's list divider: a line of the given height under each row, inset left and right.
package com.bytedance.sdk.dp.proguard.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDivider extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();
    private int leftPadding;
    private int rightPadding;

    public ListDivider(int height) {
        this.height = height;
    }

    public void setColor(int color) { paint.setColor(color); }

    public void setLeftPadding(int padding) { leftPadding = padding; }

    public void setRightPadding(int padding) { rightPadding = padding; }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(leftPadding, child.getBottom(), parent.getWidth() - rightPadding, child.getBottom() + height, paint);
        }
    }
}
