package com.custom.dynamic.uicomponents.common

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object UiUtils {
    fun getDimensionPixelSize2(context: Context, @DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    fun setViewVisibility(view: View?, visibility: Int) {
        if (view != null) {
            view.visibility = visibility
        }
    }

    fun setDrawableText(context: Context, @DrawableRes drawId: Int, @DimenRes paddingId: Int, text: String?, txtView: TextView) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawId)
        txtView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        txtView.compoundDrawablePadding = getDimensionPixelSize2(context, paddingId)
        txtView.text = text
    }
}
