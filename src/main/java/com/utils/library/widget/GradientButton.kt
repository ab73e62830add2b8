package com.utils.library.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * A button on a rounded orange-to-red gradient.
 */
class GradientButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0xFFFF8A3D.toInt(), 0xFFF84622.toInt())
        ).apply { cornerRadius = 100 * resources.displayMetrics.density }
    }
}
