/*
 * Holds an AdPlayHelper and the reward callbacks, and while the fragment is at least CREATED
 * starts a RewardConnectCoroutine that asks the rewarded connector to show a video.
 */
package com.fenberia.xiyou.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRewardLauncher(
	val fragment: Fragment, @JvmField val host: AdPlayHelper, @JvmField val secondaryFragment: Fragment,
	@JvmField val setupBlock: () -> Unit, @JvmField val collectBlock: suspend (s: Double) -> Unit, @JvmField val pauseBlock: () -> Unit,
	@JvmField val stopBlock: () -> Unit, @JvmField val destroyBlock: () -> Unit
) {
	/**
	 * RewardedAdCoroutine reaches isHandled and postRedirect through this field; it is the same
	 * object as host.
	 */
	@JvmField val rewardHolder: AdPlayHelper = host

	/**
	 * The block only starts a callback-based request, then stays suspended until the lifecycle is
	 * destroyed.
	 */
	suspend fun run(): Unit = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
		RewardConnectCoroutine(this@LifecycleRewardLauncher).run()
	}
}
