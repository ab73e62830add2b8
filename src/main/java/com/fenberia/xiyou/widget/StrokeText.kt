/*
 * Renders the text as outlines. Before each draw it switches the view's own text paint to stroke
 * style, using a width read from the StrokeText styleable.
 */
package com.fenberia.xiyou.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.fenberia.xiyou.R

class StrokeText :AppCompatTextView {
    private var mStrokeWidth = 0F
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.StrokeText).apply {
            // Reads index 0 of the styleable; if the attribute is absent the width is 0.
            mStrokeWidth = getDimension(0, 0f)
        }
    }



    override fun onDraw(canvas: Canvas) {
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth
        }
        super.onDraw(canvas)
    }
}
