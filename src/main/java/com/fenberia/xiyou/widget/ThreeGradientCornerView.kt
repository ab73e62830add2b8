/*
 * Draws a pill-shaped progress bar behind the text as three nested rounded rectangles: an outer
 * ring, a second ring inset by borderWidth, and a track inset by twice that. The progress colour
 * is drawn over the track through a clip rectangle whose right edge scales with progress, so the
 * filled part keeps the track's rounded shape. Colours and border come from attributes; size comes
 * from onSizeChanged.
 */
package com.fenberia.xiyou.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.fenberia.xiyou.R

//三色渐变 百分比
class ThreeGradientCornerView :AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.ThreeGradientCornerView).apply {
            oneColor = getColor(1, 0)
            secondColor = getColor(4, 0)
            progressColor = getColor(2, 0)
            // The border defaults to 10 px when the attribute is absent and is truncated to whole
            // pixels.
            borderWidth = getDimension(0, 10f).toInt()
            progressDefaultColor = getColor(3, 0)
            recycle()
        }
    }


    private var mWidth = 0
    private var mHeight = 0
    private var mPaint = Paint().also{
        it.style = Paint.Style.FILL
    }
    private var oneColor = 0
    private var secondColor = 0
    private var progressColor = 0
    private var progressDefaultColor = 0

    private var borderWidth = 10
    /**
     * Fraction of the track that gets the progress colour; it stays 0.8 until setPercent stores a
     * new value.
     */
    private var progress = 0.8f


    override fun onDraw(canvas: Canvas) {
        mPaint.color = oneColor
        // A radius of half the height makes the ends semicircular.
        canvas?.drawRoundRect(0f, 0f, 1 * mWidth.toFloat(), 1 * mHeight.toFloat(),
            mHeight/2f, mHeight/2f, mPaint)
        mPaint.color = secondColor
        canvas?.drawRoundRect(0f +borderWidth, 0f +borderWidth,
            1 * mWidth.toFloat() - borderWidth, 1 * mHeight.toFloat() - borderWidth,
            mHeight/2f - borderWidth, mHeight/2f - borderWidth, mPaint)
        mPaint.color = progressDefaultColor
        canvas?.drawRoundRect(0f +borderWidth *2, 0f +borderWidth *2,
            1 * mWidth.toFloat() - borderWidth *2, 1 * mHeight.toFloat() - borderWidth *2,
            mHeight/2f - borderWidth, mHeight/2f - borderWidth, mPaint)

        canvas?.save()
        // Example: width 300, border 10 and progress 0.5 give a clip from x=20 to
        // (300−20)×0.5=140.
        canvas?.clipPath(Path().also {
            it.addRect(0f +borderWidth *2, 0f +borderWidth *2,
                ((1 * mWidth.toFloat() - borderWidth *2 ) *progress), 1 * mHeight.toFloat() - borderWidth *2,
                Path.Direction.CW) //先在path里添加个矩形
        })
        mPaint.color = progressColor
        canvas?.drawRoundRect(0f +borderWidth *2, 0f +borderWidth *2,
            1 * mWidth.toFloat() - borderWidth *2, 1 * mHeight.toFloat() - borderWidth *2,
            mHeight/2f - borderWidth, mHeight/2f - borderWidth, mPaint)
        canvas?.restore()
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    fun setPercent(percent:Float){
        var dt = percent
        // Values outside 0..1 are clamped, so 1.3 becomes 1 and −0.2 becomes 0.
        if(dt>1)dt = 1f
        if(dt<0)dt = 0f
        progress = dt
    }
}
