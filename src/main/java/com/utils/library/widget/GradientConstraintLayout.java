/*
 * A ConstraintLayout whose background is one GradientDrawable built from XML attributes: stroke
 * width and color, a uniform or per-side corner radius, a solid fill, and up to three gradient
 * colors laid out left to right. init reads the attributes once, and resolveCorner turns the
 * corner attributes into radii. The public setters later edit the same drawable and then call
 * invalidate through drawBg. Stroke width and color are kept in fields because the drawable's
 * setStroke needs both at once.
 */
package com.utils.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 带渐变、边框和圆角背景的 ConstraintLayout
 */
public class GradientConstraintLayout extends ConstraintLayout {

    /**
     * Sentinel passed as the default to TypedArray.getColor; any attribute value equal to it is
     * treated as unset.
     */
    private static final int INVALID_COLOR = -1;
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;
    /**
     * The only background drawable; every setter edits it in place rather than building a new one.
     */
    private GradientDrawable mShapeBg;
    private float mCornerRadius = 0;
    private int mStrokeWidth = 0;
    private int[] mColors;
    /**
     * -1 means no side was chosen, which selects a uniform radius in resolveCorner.
     */
    private int cornerPosition = -1;
    private int mStrokeColor; // 边框颜色

    public GradientConstraintLayout(Context context) {
        this(context, null);
    }

    /**
     * The white resource is the stroke default until init reads gll_stroke_color. The one-argument
     * constructor passes null attributes, so it keeps that default and configures nothing else.
     */
    public GradientConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mStrokeColor = getContext().getResources().getColor(COLOR_DEFAULT_BG_STROKE);
        init(context, attrs);
    }

    public GradientConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeColor = getContext().getResources().getColor(COLOR_DEFAULT_BG_STROKE);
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
        // With null attributes this whole block is skipped, leaving no stroke, no corners and no
        // fill, though the drawable is still installed below.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientConstraintLayout);
            hasBackground = typedArray.getBoolean(R.styleable.GradientConstraintLayout_gll_has_background, true);
            mStrokeColor = typedArray.getColor(R.styleable.GradientConstraintLayout_gll_stroke_color,
                    context.getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            // Width is read in pixels and applied together with the color chosen above; the
            // setters later reuse this cached pair.
            mStrokeWidth = (int) typedArray.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_stroke_width, 0);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
            resolveCorner(typedArray);//圆角
            boolean isWhiteBg = typedArray.getBoolean(R.styleable.GradientConstraintLayout_gll_is_white, false);

            int backgroundColor = typedArray.getColor(R.styleable.GradientConstraintLayout_gll_solid_background, INVALID_COLOR);
            // An explicit solid color wins; gll_is_white only supplies white when no solid color
            // is given.
            if (backgroundColor != INVALID_COLOR) {
                mShapeBg.setColor(backgroundColor);
            } else if (backgroundColor == INVALID_COLOR && isWhiteBg) {
                mShapeBg.setColor(Color.WHITE);
            }

            int[] offsets = new int[3];
            int start = typedArray.getColor(R.styleable.GradientConstraintLayout_gll_gradient_start_color, INVALID_COLOR);
            int centre = typedArray.getColor(R.styleable.GradientConstraintLayout_gll_gradient_center_color, INVALID_COLOR);
            int end = typedArray.getColor(R.styleable.GradientConstraintLayout_gll_gradient_end_color, INVALID_COLOR);
            // Recycled once every attribute has been read; the array is not touched after this
            // point.
            typedArray.recycle();
            offsets[0] = start;
            offsets[1] = centre;
            offsets[2] = end;

            // Unset entries are dropped and order is kept, e.g. start=A, centre unset, end=B gives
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
                    // A lone color is expanded to two entries. With gll_is_white the second
                    // becomes white, so only start=red gives {red, WHITE}, a fade from red to
                    // white; otherwise it gives {red, red}.
                    mColors = new int[2];
                    for (int i = 0; i < mColors.length; i++) {
                        int selectedPosition = offsetList.get(0);
                        if (isWhiteBg && i != 0) {
                            mColors[i] = Color.WHITE;
                        } else {
                            mColors[i] = selectedPosition;
                        }
                    }
                }
            }

            if (mColors != null && mColors.length > 0) {
                // Called after setColor, so when gradient colors exist they replace the solid fill
                // on the drawable.
                mShapeBg.setColors(mColors);
            }

            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        // With gll_has_background false the drawable is still configured, and the setters still
        // edit it, but it is never shown.
        if (hasBackground) {
            setBackground(mShapeBg);
        }
        drawBg();
    }

    /**
     * 圆角处理
     *
     * @param typedArray 属性
     */
    private void resolveCorner(TypedArray typedArray) {
        mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_corner_radius, 0);
        cornerPosition = typedArray.getInt(R.styleable.GradientConstraintLayout_gll_corner_position, -1);
        // With a position given, radii are filled per corner as x/y pairs in the top-left,
        // top-right, bottom-right, bottom-left order that setCornerRadii uses.
        if (cornerPosition != -1) {
            float[] radiusArr = new float[8];
            // 0 leaves all eight values at zero (square corners); 1 rounds top-left and
            // bottom-left, 2 top-right and bottom-right, 3 the two top corners, and 4 the two
            // bottom corners. Any other value also stays square.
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
     * 圆角半径
     */
    public void setCornerRadius(float cornerRadius) {
        // Replaces any per-corner radii from resolveCorner with one radius on all four corners.
        mCornerRadius = cornerRadius;
        mShapeBg.setCornerRadius(cornerRadius);
        drawBg();
    }

    /**
     * 颜色 使用int
     */
    public void setGradientColorInt(@ColorInt int[] colorInts) {
        if (colorInts == null || colorInts.length == 0) {
            return;
        }
        // Keeps the caller's array reference; a null or empty array is ignored and the previous
        // colors stay.
        mColors = colorInts;
        mShapeBg.setColors(colorInts);
        drawBg();
    }

    /**
     * 颜色 使用资源id
     */
    public void setGradientColorResources(@ColorRes int[] colorInts) {
        if (colorInts == null || colorInts.length == 0) {
            return;
        }
        mColors = new int[colorInts.length];
        for (int i = 0; i < colorInts.length; i++) {
            int colorRes = colorInts[i];
            // Each entry is a color resource id, resolved to a color int at the same position.
            int colorInt = getResources().getColor(colorRes);
            mColors[i] = colorInt;
        }
        mShapeBg.setColors(mColors);
        drawBg();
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
        // A solid fill replaces any gradient colors on the drawable, while mColors keeps its old
        // value.
        mShapeBg.setColor(shapeBgColor);
        drawBg();
    }

    /**
     * 边框颜色
     */
    public void setStrokeColor(int strokeColor) {
        // Re-applies the stroke with the cached width, since setStroke takes both values.
        mStrokeColor = strokeColor;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    /**
     * 边框大小
     */
    public void setStrokeWidth(int strokeWidth) {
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
}
