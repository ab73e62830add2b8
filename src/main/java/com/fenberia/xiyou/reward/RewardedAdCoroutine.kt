/*
 * After a reward, refreshes the connector, then branches on the shared isHandled flag reached
 * through the listener chain, and finally passes s to the launcher's collectBlock.
 */
package com.fenberia.xiyou.reward

import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.util.Logger
import com.fenberia.xiyou.app.AppContext

/**
 * 激励视频奖励后：未处理则上报奖励，否则重置处理标记；随后回调奖励数值
 */
class RewardedAdCoroutine(@JvmField val outer: LifecycleRewardCoroutine, val s: Double) {
suspend fun run() {
	val rewardHolder = outer.listener
	ApiRequestService.INSTANCES.rewardedConnector.refresh()
	// When the flag is unset, s and the device id are submitted; success posts the result as a
	// redirect string, while failure is only logged.
	if (!rewardHolder.holder.holder.parent.rewardHolder.isHandled) {
		LimitLayeredAction(this).invoke()
		ApiRequestService.INSTANCES.rewardedConnector.submitReadDuration(s, AppContext.instance.deviceId, { q ->
			rewardHolder.holder.holder.parent.rewardHolder.postRedirect(q.toString())
		}, { c: String, m: String? ->
			Logger.d("method:getReadingTime;code=$c;message=$m")
		})
	} else {
		// Clearing the flag sends the next reward through the submit path.
		rewardHolder.holder.holder.parent.rewardHolder.isHandled = false
		LimitLayeredAction2(this).invoke()
	}
	// Runs on both branches.
	rewardHolder.holder.holder.parent.collectBlock(s)
}
}
