/*
 * Loads a withdrawal task list into the Me fragment: it marks the first entry as selected, shows
 * its reward tip and redraws the list. When the task manager can build a withdrawal item, it
 * appends that item, attaches the countdown observer and starts the countdown.
 */
package com.fenberia.xiyou.ui.fragment

import android.annotation.SuppressLint
import com.galmera.clibrary.net.model.response.WithDrawListInfo
import com.galmera.clibrary.reward.TaskManager
import com.galmera.clibrary.util.LiveDataBus

@SuppressLint("NotifyDataSetChanged")
internal class WithdrawTaskUpdater(
    private val parent: MeFragment,
    private val info: WithDrawListInfo
) {
    fun update() {
        // An empty list leaves the selection, the list and the countdown untouched.
        if (info.taskList.size > 0) {
            parent.selectItem = info.taskList[0].apply {
                state = 1
            }
            parent.resolveEachRewardTip(parent.selectItem!!)
            parent.taskList.clear()
            parent.taskList.addAll(info.taskList)
            parent.binding.withdrawalsList.adapter?.notifyDataSetChanged()
            if (TaskManager.buildWithdrawalItem() != null) {
                parent.taskList.add(TaskManager.buildWithdrawalItem()!!)
                // 提现任务 添加倒计时
                LiveDataBus.getInstance().getChannel("COUNT_DOWN_TIME_CHANGE", String::class.java)
                    .removeObserver(parent.countDownObserver)
                // Because the observer is removed just before, it stays registered only once
                // across repeated updates, bound to the view's lifecycle.
                LiveDataBus.getInstance().getChannel("COUNT_DOWN_TIME_CHANGE", String::class.java)
                    .observe(parent.viewLifecycleOwner, parent.countDownObserver)

                TaskManager.startCountdown()
            }
        }
    }
}
