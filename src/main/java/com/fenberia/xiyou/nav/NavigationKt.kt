/*
 * Extension functions send tab switches and task-reward updates to MainActivity when the receiver
 * is one or wraps one; otherwise both calls do nothing.
 */
@file:JvmName("NavigationKt")

package com.fenberia.xiyou.nav

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.fenberia.xiyou.ui.MainActivity

/**
 * 切换主界面导航标签、更新任务总奖励的扩展方法
 */
fun Activity.setCurrentTab(id: Int) {
    (this as? MainActivity)?.apply {
        setCurrentNavItem(id)
    }
}

/**
 * Only one wrapper level is checked, so a wrapper whose baseContext is itself a wrapper is
 * ignored.
 */
fun Context.updateTaskTotalReward(id: Int) {
    if (this is MainActivity) {
        this.updateTaskTotalReward(id)
    } else if (this is ContextWrapper) {
        (baseContext as? MainActivity)?.updateTaskTotalReward(id)
    }
}
