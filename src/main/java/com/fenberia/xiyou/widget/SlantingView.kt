/*
 * Paints a filled trapezoid behind the view's text: full width along the top, narrowing to the
 * middle 60% along the bottom. The shape is drawn before super.onDraw, so the text lands on top of
 * it.
 */
package com.fenberia.xiyou.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SlantingView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var color = -0x1

    private var mWidth = 0
    private var mHeight = 0

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn, text included, until onSizeChanged has supplied a non-zero width and
        // height.
        if(mWidth == 0||mHeight == 0)return
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(1 * mWidth.toFloat(), 0f)
            // Example: width 100 places the bottom corners at x=80 and x=20.
            lineTo(0.8f * mWidth.toFloat(), 1 * mHeight.toFloat())
            lineTo(0.2f * mWidth.toFloat(), 1 * mHeight.toFloat())
            lineTo(0F, 0f)
        }
        paint.color = color
        canvas?.drawPath(path,paint)
        super.onDraw(canvas)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    fun setColor(color:Int){
        this.color=color
        invalidate()
    }
}
