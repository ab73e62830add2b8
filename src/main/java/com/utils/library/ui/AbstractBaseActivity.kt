package com.utils.library.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.utils.library.R

/**
 * The base activity of ui.base with a title bar (back, title, right text) and the persuade dialog
 * that ActivityFragmentKtx shows and dismisses.
 */
abstract class AbstractBaseActivity<VB : ViewBinding, VM : ViewModel> :
    com.utils.library.ui.base.AbstractBaseActivity<VB, VM>() {

    var persuadeDialog: DynamicDialogFragment? = null

    lateinit var mToolbarTitle: TextView
    lateinit var mToolbarRight: View
    lateinit var rightToolbarIcon: TextView

    /**
     * Puts the title bar above the page's own layout; its back arrow finishes the page.
     */
    fun initToolbar(title: String) {
        val content = requireViewById<ViewGroup>(android.R.id.content)
        val page = content.getChildAt(0)
        content.removeView(page)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = LayoutInflater.from(this).inflate(R.layout.base_toolbar, column, false)
        column.addView(toolbar)
        column.addView(page, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        content.addView(column)
        mToolbarTitle = toolbar.requireViewById(R.id.toolbar_title)
        rightToolbarIcon = toolbar.requireViewById(R.id.toolbar_right)
        mToolbarRight = rightToolbarIcon
        mToolbarTitle.text = title
        toolbar.requireViewById<View>(R.id.toolbar_back).setOnClickListener { onBackPressed() }
    }

    fun initToolbar(@StringRes title: Int) = initToolbar(getString(title))

    fun setViewClickListener(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }
}
