/*
 * Before each draw, measures the text plus the left (or else right) compound drawable and the
 * drawable padding, shrinks the content area to that width and shifts the canvas so the block sits
 * in the middle of the button.
 */
package com.fenberia.xiyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 绘制水平居中的Drawable和Text，确保两者居中
 */
public class DrawableHorizontalButton extends AppCompatButton {
    public DrawableHorizontalButton(Context context,AttributeSet attrs) {
        super(context, attrs);

    }

    private Canvas getTopCanvas(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) return canvas;
        Drawable drawableLeft = drawables[0];
        if (drawableLeft == null) {
            // Falls back to the right drawable when there is no left one; if both are missing the
            // canvas is left as it is.
            drawableLeft = drawables[2];
        }
        if (drawableLeft == null) return canvas;
        float textWidth = getPaint().measureText(getText().toString());
        float drawablePadding = getCompoundDrawablePadding();
        float drawableWidth = drawableLeft.getIntrinsicWidth();
        // Example: width 300, text 100, drawable 24, padding 8 gives body 132, right padding 168
        // and a shift of 84.
        float bodyWidth = textWidth + drawableWidth + drawablePadding;
        // Sets left padding to 0 and right padding so that exactly bodyWidth remains for the
        // content.
        setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
        canvas.translate((getWidth() - bodyWidth) / 2, 0);
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(getTopCanvas(canvas));
    }

}
