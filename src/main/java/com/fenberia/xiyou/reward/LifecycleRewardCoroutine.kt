package com.fenberia.xiyou.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs again each time the lifecycle re-enters CREATED and is cancelled when it drops below.
 */
suspend fun LifecycleRewardCoroutine(fragment: Fragment, rewardHolder: RewardedVideoListener, s: Double): Unit = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
	RewardedAdCoroutine(rewardHolder, s)
}
