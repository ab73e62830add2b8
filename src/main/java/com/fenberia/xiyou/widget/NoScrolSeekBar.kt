/*
 * Shows progress as a standard AppCompat seek bar but never lets the user change it by touch.
 */
package com.fenberia.xiyou.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class NoScrolSeekBar : AppCompatSeekBar {
    /**
     * Generates constructors without defStyleAttr that default to the AppCompat seek bar style; a
     * null context fails at the !! assertion.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle) : super(
        context!!,
        attrs,
        defStyleAttr
    )


    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    // Swallows all touches so the user cannot drag the bar
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

}
