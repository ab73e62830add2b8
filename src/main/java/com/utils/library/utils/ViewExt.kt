/*
 * Visibility and click helpers; hide uses GONE, so hidden views take no layout space, and the
 * vararg versions apply the same change to each view in turn.
 */
package com.utils.library.utils

import android.view.View

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun hideViews(vararg views: View) {
    for (view in views) view.hide()
}

fun showViews(vararg views: View) {
    for (view in views) view.show()
}

fun setListeners(click: View.OnClickListener, vararg views: View) {
    for (view in views) view.setOnClickListener(click)
}
