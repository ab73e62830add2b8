/*
 * A suspend function object that, while the fragment's lifecycle is at least CREATED, builds a
 * RewardedAdCoroutine with this object and the amount s and runs it.
 */
package com.fenberia.xiyou.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleRewardCoroutine(val fragment: Fragment, completion: Continuation<*>?, @JvmField val listener: RewardedVideoListener, val s: Double) : suspend (CoroutineScope) -> Unit {
	/**
	 * repeatOnLifecycle returns only once the lifecycle is destroyed.
	 */
	override suspend fun invoke(scope: CoroutineScope): Unit = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
		RewardedAdCoroutine(this@LifecycleRewardCoroutine, s).run()
	}
}
