/*
 * Suspends for the fragment's lifecycle, and on every entry into RESUMED asks MeFragment to reload
 * its withdraw task list; leaving RESUMED cancels that run.
 */
package com.fenberia.xiyou.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MeRepeatOnResumedCoroutine (private val fragment :Fragment,val meFragment: MeFragment){

    suspend fun repeatOnResumed(){
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MeWithdrawTaskRefresher(this@MeRepeatOnResumedCoroutine).refresh()
        }
    }
}
