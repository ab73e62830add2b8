/*
 * Calls MeFragment's withdraw task list fetch through the coroutine helper's reference.
 */
package com.fenberia.xiyou.ui.fragment

class MeWithdrawTaskRefresher (private val owner: MeRepeatOnResumedCoroutine) {

    fun refresh(){
        owner.meFragment.getWithDrawTaskList()
    }
}
