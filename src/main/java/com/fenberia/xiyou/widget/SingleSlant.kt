/*
 * Draws a filled shape whose left edge slants from (slantRatio×width, 0) down to the bottom-left
 * corner, then outlines the same shape inset by half the stroke width. The size is stored in
 * onSizeChanged and read in onDraw. The ratio, fill colour and stroke width are read from XML
 * attributes once, in init.
 */
package com.fenberia.xiyou.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.fenberia.xiyou.R

class SingleSlant @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :View(context,attributeSet,defStyleAttr){
    private var viewWidth = 0
    private var viewHeight = 0
    //倾斜比率 0-1之间
    private var slantRatio = 0.1f
    //背景色
    private var fillColor = 0
    //边框色
    private var strokeColor = Color.parseColor("#4EEDF8")
    //边框宽度
    private var strokeWidth = 0f
    private var fillPaint= Paint().also{
        it.style = Paint.Style.FILL
    }
    private val strokePaint= Paint().also {
        it.style = Paint.Style.STROKE
    }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.SingleSlant).apply {
            // Attributes are read by index into the SingleSlant styleable. A missing ratio gives
            // 0, not the field's 0.1 default, and 0 turns the shape into a plain rectangle.
            slantRatio = getFloat(2, 0f)
            fillColor = getColor(0, 0)
            strokeWidth = getDimension(1, 0f)
            recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fillPath =Path().apply {
            // Example: width 200 and ratio 0.1 start the top edge at x=20, so the slanted side
            // runs from (20,0) to (0,height).
            moveTo(slantRatio * viewWidth, 0f)
            lineTo(1 * viewWidth.toFloat(), 0f)
            lineTo(1 * viewWidth.toFloat(), (1 * viewHeight).toFloat())
            lineTo(0F, (1 * viewHeight).toFloat())
            lineTo(slantRatio * viewWidth, 0f)
        }
        fillPaint.color = fillColor
        canvas?.drawPath(fillPath,fillPaint)

        val strokePath = Path().apply {
            // A stroke is centred on its path, so insetting by strokeWidth/2 keeps the top, right
            // and bottom borders inside the bounds. The slanted start point is not inset
            // horizontally.
            moveTo( slantRatio* viewWidth, strokeWidth / 2)
            lineTo(viewWidth.toFloat() - strokeWidth / 2, strokeWidth / 2)
            lineTo(
                viewWidth.toFloat() - strokeWidth / 2,
                1 * viewHeight.toFloat() - strokeWidth / 2
            )
            lineTo(strokeWidth / 2, 1 * viewHeight.toFloat() - strokeWidth / 2)
            lineTo( slantRatio* viewWidth, strokeWidth / 2)

        }
        strokePaint.color = strokeColor
        strokePaint.strokeWidth =  strokeWidth
        // Round joins soften the corners where the slanted edge meets the top and bottom edges.
        strokePaint.strokeJoin = Paint.Join.ROUND
        canvas?.drawPath(strokePath,strokePaint)


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }
}
