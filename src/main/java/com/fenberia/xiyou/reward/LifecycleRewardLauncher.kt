package com.fenberia.xiyou.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleRewardLauncher(
	fragment: Fragment, host: AdPlayHelper, secondaryFragment: Fragment,
	setupBlock: () -> Unit, collectBlock: suspend (s: Double) -> Unit, pauseBlock: () -> Unit,
	stopBlock: () -> Unit, destroyBlock: () -> Unit
): Unit = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
	// Repeats the show request whenever the lifecycle comes back to CREATED.
	RewardConnectCoroutine(host)
}
