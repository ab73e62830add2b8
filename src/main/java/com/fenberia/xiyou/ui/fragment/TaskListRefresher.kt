/*
 * Replaces the task fragment's data with the received task list, then tells the list adapter, if
 * one is set, to redraw everything.
 */
package com.fenberia.xiyou.ui.fragment

import android.annotation.SuppressLint
import com.galmera.clibrary.net.model.response.TaskInfo

@SuppressLint("NotifyDataSetChanged")
internal class TaskListRefresher(
    private val fragment: TaskListCallback,
    private val taskInfo: TaskInfo
) {
    fun refresh() {
        // Clearing first stops old entries from piling up across repeated refreshes.
        fragment.taskFragment.datas.clear()
        fragment.taskFragment.datas.addAll(taskInfo.taskList)
        fragment.taskFragment.binding.taskList.adapter?.notifyDataSetChanged()
    }
}
