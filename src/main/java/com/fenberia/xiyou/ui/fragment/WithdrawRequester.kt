package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.reward.VideoRewardManager
import com.up.una.net.KeyModel

internal class WithdrawRequester(
    private val parent: WithdrawClickListener
) {
    fun request() {
        // With no selection, taskId is sent as 0; a missing withdrawal user sends an empty
        // weixinId.
        parent.meFragment.rewardedConnector.getWithDrawResult(
            WithdrawSuccessCallback(this),
            WithdrawFailureCallback(this),
            KeyModel().of("method", "WECHAT")
                .of("weixinId", VideoRewardManager.getWithdrawalInfo()?.userId.orEmpty())
                .of("taskId", parent.meFragment.selectItem?.taskId ?: 0)
        )
    }
}
