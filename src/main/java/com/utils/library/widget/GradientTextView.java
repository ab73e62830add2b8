/*
 * An AppCompatTextView with the same gradient, stroke and corner background scheme as the layout
 * variant. init builds the background once from gtv_ attributes, and the setters edit it in place,
 * each ending in invalidate through drawBg. It can tie the border to the text: with
 * gtv_same_color_with_text, init takes the stroke color from the default text color and
 * setTextColor keeps it in step. A lone gradient color is doubled rather than faded to white, and
 * an unset color is marked by zero.
 */
package com.utils.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.utils.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 带渐变、边框和圆角背景的 TextView
 */
public class GradientTextView extends AppCompatTextView {

    /**
     * Sentinel default for color attributes. A color read as zero, which is fully transparent,
     * counts as unset.
     */
    private static final int INVALID_COLOR = 0;
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;
    private GradientDrawable mShapeBg;
    /**
     * Read once in init; when true, setTextColor(int) also recolors the stroke.
     */
    private boolean mSameColorWithText;
    private float mCornerRadius = 0;
    private int mStrokeWidth = 0;
    private int[] mColors;
    private int mStrokeColor; // 边框颜色
    private int cornerPosition = -1;

    public GradientTextView(Context context) {
        this(context, null);
    }

    /**
     * The white resource is the stroke default until init reads the attributes. The one-argument
     * constructor passes null attributes, so it keeps that default and configures nothing else.
     */
    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mStrokeColor = getResources().getColor(COLOR_DEFAULT_BG_STROKE);
        init(context, attrs);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeColor = getResources().getColor(COLOR_DEFAULT_BG_STROKE);
        init(context, attrs);
    }

    /**
     * Only requests a redraw; the callers have already changed mShapeBg.
     */
    private void drawBg() {
        invalidate();
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        mShapeBg = (GradientDrawable) new GradientDrawable().mutate();
        boolean hasBackground = true;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            hasBackground = typedArray.getBoolean(R.styleable.GradientTextView_gtv_has_background, true);
            mSameColorWithText = typedArray.getBoolean(R.styleable.GradientTextView_gtv_same_color_with_text, false);
            // The superclass constructor has already applied the XML text color, so
            // getTextColors() reflects it here; only the default-state color is taken.
            if (mSameColorWithText) {
                mStrokeColor = getTextColors().getDefaultColor();
            } else {
                mStrokeColor = typedArray.getColor(R.styleable.GradientTextView_gtv_stroke_color,
                        getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            }
            // Width comes in pixels from a dimension, and the stroke is applied now with the color
            // chosen above.
            mStrokeWidth = (int) typedArray.getDimensionPixelSize(R.styleable.GradientTextView_gtv_stroke_width, 0);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);

            resolveCorner(typedArray);
            boolean isWhiteBg = typedArray.getBoolean(R.styleable.GradientTextView_gtv_is_white, false);

            int backgroundColor = typedArray.getColor(R.styleable.GradientTextView_gtv_solid_background, INVALID_COLOR);
            // An explicit solid color wins; gtv_is_white supplies white only when no solid color
            // is given.
            if (backgroundColor != INVALID_COLOR) {
                mShapeBg.setColor(backgroundColor);
            } else if (backgroundColor == INVALID_COLOR && isWhiteBg) {
                mShapeBg.setColor(Color.WHITE);
            }

            int[] offsets = new int[3];
            int start = typedArray.getColor(R.styleable.GradientTextView_gtv_gradient_start_color, INVALID_COLOR);
            int centre = typedArray.getColor(R.styleable.GradientTextView_gtv_gradient_center_color, INVALID_COLOR);
            int end = typedArray.getColor(R.styleable.GradientTextView_gtv_gradient_end_color, INVALID_COLOR);
            typedArray.recycle();
            offsets[0] = start;
            offsets[1] = centre;
            offsets[2] = end;

            // Unset colors are dropped and order is kept, e.g. start=A, centre unset, end=B gives
            // [A, B].
            final List<Integer> offsetList = new ArrayList<>();
            int size = offsets.length;
            for (int i = 0; i < size; i++) {
                int colorOffset = offsets[i];
                if (colorOffset != INVALID_COLOR) {
                    offsetList.add(colorOffset);
                }
            }

            if (!offsetList.isEmpty()) {
                if (offsetList.size() > 1) {
                    mColors = new int[offsetList.size()];
                    for (int i = 0; i < offsetList.size(); i++) {
                        int selectedPosition = offsetList.get(i);
                        mColors[i] = selectedPosition;
                    }
                } else {
                    // A single color is doubled, e.g. only end=blue gives {blue, blue}, so the
                    // gradient draws one flat color; gtv_is_white does not alter it here.
                    mColors = new int[2];
                    for (int i = 0; i < mColors.length; i++) {
                        int selectedPosition = offsetList.get(0);
                        mColors[i] = selectedPosition;
                    }
                }
            }

            if (mColors != null && mColors.length > 0) {
                // Applied after setColor, so gradient colors, when present, replace the solid
                // fill.
                mShapeBg.setColors(mColors);
            }

            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        // With gtv_has_background false the drawable is configured but never shown.
        if (hasBackground) {
            //noinspection deprecation
            setBackgroundDrawable(mShapeBg);
        }
        drawBg();
    }

    /**
     * 圆角处理
     *
     * @param typedArray 属性
     */
    private void resolveCorner(TypedArray typedArray) {
        mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.GradientTextView_gtv_corner_radius, 0);
        cornerPosition = typedArray.getInt(R.styleable.GradientTextView_gtv_corner_position, -1);
        // With a position given, radii are filled per corner as x/y pairs in setCornerRadii's
        // top-left, top-right, bottom-right, bottom-left order; otherwise one radius applies to
        // all corners.
        if (cornerPosition != -1) {
            float[] radiusArr = new float[8];
            // 0 keeps all corners square; 1 rounds the left pair, 2 the right pair, 3 the top pair
            // and 4 the bottom pair; any other value stays square.
            switch (cornerPosition) {
                case 0:
                    break;
                case 1:
                    radiusArr[0] = mCornerRadius;
                    radiusArr[1] = mCornerRadius;
                    radiusArr[6] = mCornerRadius;
                    radiusArr[7] = mCornerRadius;
                    radiusArr[2] = 0;
                    radiusArr[3] = 0;
                    radiusArr[4] = 0;
                    radiusArr[5] = 0;
                    break;
                case 2:
                    radiusArr[2] = mCornerRadius;
                    radiusArr[3] = mCornerRadius;
                    radiusArr[4] = mCornerRadius;
                    radiusArr[5] = mCornerRadius;
                    radiusArr[0] = 0;
                    radiusArr[1] = 0;
                    radiusArr[6] = 0;
                    radiusArr[7] = 0;
                    break;
                case 3:
                    radiusArr[0] = mCornerRadius;
                    radiusArr[1] = mCornerRadius;
                    radiusArr[2] = mCornerRadius;
                    radiusArr[3] = mCornerRadius;
                    radiusArr[4] = 0;
                    radiusArr[5] = 0;
                    radiusArr[6] = 0;
                    radiusArr[7] = 0;
                    break;
                case 4:
                    radiusArr[4] = mCornerRadius;
                    radiusArr[5] = mCornerRadius;
                    radiusArr[6] = mCornerRadius;
                    radiusArr[7] = mCornerRadius;
                    radiusArr[0] = 0;
                    radiusArr[1] = 0;
                    radiusArr[2] = 0;
                    radiusArr[3] = 0;
                    break;
                default:
                    break;
            }
            mShapeBg.setCornerRadii(radiusArr);
        } else {
            mShapeBg.setCornerRadius(mCornerRadius);//统一圆角
        }

    }


    /**
     * 方向
     */
    public void setOrientation(GradientDrawable.Orientation orientation) {
        // Replaces the left-to-right direction that init sets when attributes are given.
        mShapeBg.setOrientation(orientation);
        drawBg();
    }

    /**
     * 背景颜色
     */
    public void setShapeBgColor(@ColorInt int shapeBgColor) {
        // A solid fill replaces any gradient colors on the drawable; mColors is not updated.
        mShapeBg.setColor(shapeBgColor);
        drawBg();
    }

    /**
     * 边框颜色
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        // Also reached from setTextColor when the border follows the text. The cached width is
        // reused because setStroke needs both values.
        mStrokeColor = strokeColor;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    /**
     * 边框大小
     */
    public void setStrokeWidth(int strokeWidth) {
        // Re-strokes with the cached color, which may be the text color.
        mStrokeWidth = (int) strokeWidth;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    /**
     * The horizontal value goes to left and right, and the vertical value to top and bottom.
     */
    public void setPadding(int paddingHorizontal, int paddingVertical) {
        //noinspection SuspiciousNameCombination
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    /**
     * Passes straight through to the superclass; the background is left untouched.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    /**
     * Text colour changes recolour the border only when same_color_with_text is set.
     */
    @Override
    public void setTextColor(int color) {
        // Super runs first, so the text is recolored even when the border is not linked. The
        // border change goes through setStrokeColor, which also caches the color for later width
        // changes.
        super.setTextColor(color);
        if (mSameColorWithText) {
            setStrokeColor(color);
        }
    }

}
