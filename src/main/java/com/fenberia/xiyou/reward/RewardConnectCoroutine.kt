package com.fenberia.xiyou.reward

import com.galmera.clibrary.net.okcore.ApiRequestService

fun RewardConnectCoroutine(host: AdPlayHelper) {
	// Each call hands the connector a new action wrapping the same host.
	ApiRequestService.INSTANCES.rewardedConnector.showRewardedVideo(com.fenberia.xiyou.reward.RewardedShowAction(host))
}
