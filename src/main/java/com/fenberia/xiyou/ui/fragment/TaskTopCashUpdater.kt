/*
 * Shows the response's total cash, with its currency suffix, in the task fragment's top money
 * label.
 */
package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

internal class TaskTopCashUpdater(
    private val parent: TaskResumeCallback,
    private val response: PointsPrivewResponse
) {
    fun update() {
        parent.taskFragment.binding.tvTopRedMoney.text = "${response.totalCash}元"
    }
}
