/*
 * Sends a WeChat withdrawal request through the fragment's rewarded connector, passing result and
 * failure handlers that hold this requester.
 */
package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.reward.VideoRewardManager
import com.up.una.net.KeyModel

internal class WithdrawRequester(
    @JvmField val parent: MeFragment
) {
    fun request() {
        // A missing withdrawal user id is sent as an empty string, and a missing selected item as
        // task id 0.
        parent.rewardedConnector.getWithDrawResult(
            WithdrawResultHandler(this),
            WithdrawFailureHandler(this),
            KeyModel().of("method", "WECHAT")
                .of("weixinId", VideoRewardManager.getWithdrawalInfo()?.userId.orEmpty())
                .of("taskId", parent.selectItem?.taskId ?: 0)
        )
    }
}
