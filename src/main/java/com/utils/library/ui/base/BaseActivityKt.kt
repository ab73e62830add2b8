package com.utils.library.ui.base

import android.app.Activity
import android.view.View

/**
 * 批量绑定点击事件
 * @param clickListener 点击事件
 * @param views 要绑定的View列表
 */
fun Activity.setViewClickListener(clickListener: View.OnClickListener, vararg views: View) {
    // Every view gets the same listener instance; an empty vararg binds nothing.
    views.forEach {
        it.setOnClickListener(clickListener)
    }
}
