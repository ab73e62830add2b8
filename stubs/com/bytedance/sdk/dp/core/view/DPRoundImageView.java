// Stand-in for the content SDK's rounded image view: clips the image to corners of the given radii (in dp).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {
    private final float[] radii = new float[8];
    private final Path path = new Path();

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void set(int corner, float dp) {
        float px = dp * getResources().getDisplayMetrics().density;
        radii[corner * 2] = px;
        radii[corner * 2 + 1] = px;
        invalidate();
    }

    public void setCornerRadius(float dp) {
        for (int i = 0; i < 4; i++) set(i, dp);
    }

    public void setCornerTopLeftRadius(float dp) { set(0, dp); }

    public void setCornerTopRightRadius(float dp) { set(1, dp); }

    public void setCornerBottomRightRadius(float dp) { set(2, dp); }

    public void setCornerBottomLeftRadius(float dp) { set(3, dp); }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
