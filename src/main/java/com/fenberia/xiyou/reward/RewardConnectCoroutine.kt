/*
 * Asks the shared rewarded connector to show a rewarded video, passing a RewardedShowAction built
 * on this object as its Boolean callback.
 */
package com.fenberia.xiyou.reward

import com.galmera.clibrary.net.okcore.ApiRequestService

class RewardConnectCoroutine(@JvmField val parent: LifecycleRewardLauncher) {
	@Suppress("UNCHECKED_CAST")
	fun run() {
		ApiRequestService.INSTANCES.rewardedConnector.showRewardedVideo(com.fenberia.xiyou.reward.RewardedShowAction(this) as (Boolean) -> Unit)
	}
}
