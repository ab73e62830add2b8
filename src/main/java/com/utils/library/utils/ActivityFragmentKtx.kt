/*
 * Extension helpers for activities and contexts: window transitions, a persuade dialog that is
 * remembered on the activity so it can later be dismissed, preset progress dialogs, resource
 * lookups, a blocking exit dialog and a typed activity launcher.
 */
package com.utils.library.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.transition.Explode
import android.transition.Slide
import android.view.Gravity

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.utils.library.R
import com.utils.library.dialog.DialogFactory
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * Activity扩展方法
 * 添加启动动画
 */
fun AbstractBaseActivity<*, *>.animaActivityLollipopExplode() {
    // Window enter and return transitions exist only from Lollipop on, so older devices keep the
    // default animation.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        Explode().also { transition ->
            window.enterTransition = transition
            window.returnTransition = transition
        }
    }
}

@SuppressLint("RtlHardcoded")
fun AbstractBaseActivity<*, *>.animaActivityLollipopSlide() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        // Gravity.RIGHT always slides from the physical right, even in RTL layouts, hence the lint
        // suppression.
        Slide(Gravity.RIGHT).also { transition ->
            window.enterTransition = transition
            window.returnTransition = transition
        }
    }
}

/**
 * 关闭弹窗
 */
fun AbstractBaseActivity<*, *>.dismissPersuadeDialog() {
    persuadeDialog?.also {
        // Only a visible dialog is dismissed; allowing state loss avoids an exception when state
        // was already saved.
        if (it.isVisible) {
            it.dismissAllowingStateLoss()
        }
    }
}


fun Context.getShowSimpleCircleDialogProgress(): SimpleCircleProgressDialog {
    return SimpleCircleProgressDialog(this).apply {
        // Back cancels the dialog, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setCancelMessage(null)
    }
}

fun Context.getShowSimpleDialogProgress(msg: String = ""): SimpleProgressDialog {
    return SimpleProgressDialog(this).apply {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setCancelMessage(null)
    }
}

fun Context.ktxGetColor(colorId: Int) = ResourcesCompat.getColor(resources, colorId, null)

fun Context.ktxGetDrawable(drawableInt: Int): Drawable? =
    ResourcesCompat.getDrawable(resources, drawableInt, null)

/**
 * 强制退出弹窗工具类
 */
fun Context.ktxKillAppDialog() {
    // The dialog cannot be cancelled, so its button, which exits through the app manager, is the
    // only way out.
    val builder = AlertDialog.Builder(this)
    with(builder) {
        setTitle("提示：")
        setMessage("账户异常，请退出重试")
        setPositiveButton("确定") { _, _ ->
            ActivityUtils.AppManager.getAppManager().exitSystem()
        }
        setCancelable(false)
    }
    builder.show()
}


fun AbstractBaseActivity<*, *>.showPersuadeDialog() {
    DialogFactory.createPersuadeDialog(
        this, R.string.persuade_dialog_title,
        R.string.persuade_dialog_text,
        R.string.persuade_dialog_positive,
        R.string.persuade_dialog_negative,null
    ).also {
        // The dialog's simple class name serves as its fragment tag; the reference is kept so
        // dismissPersuadeDialog can close it.
        it.show(supportFragmentManager, it::class.java.simpleName)
        persuadeDialog = it
    }
}

inline fun <reified T : Activity> Context.startActivity(vararg args: Pair<String, Any?>) {
    // Nothing happens when the receiver is not an Activity; each pair becomes an extra, e.g. "id"
    // to 5 adds an int extra.
    if (this is Activity){
        startActivity(Intent(this, T::class.java).apply { putExtras(bundleOf(*args)) })
    }
}
