/*
 * Coroutine block that replaces ClockFragment's task data with a new list, refreshes the list
 * adapter, then re-runs the finish time and status bar steps.
 */
package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.net.model.response.ClockItem
import kotlinx.coroutines.CoroutineScope

internal class ClockTaskListUpdater(private val parent: ClockItemsLambda, private val taskItems: List<ClockItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        update()
    }

    fun update(){
        // clear then addAll keeps the same list object, so holders of it see the new items; an
        // empty list leaves it empty, and a null adapter just skips the notify.
        parent.owner.owner.clockFragment.datas.let { mutableList ->
            mutableList.clear()
            mutableList.addAll(taskItems)
            parent.owner.owner.clockFragment.binding.clockList.adapter?.notifyDataSetChanged()
        }
        parent.owner.owner.clockFragment.resolveFinishTime()
        parent.owner.owner.clockFragment.resolveStatusBar()
    }
}
