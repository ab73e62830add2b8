/*
 * Asks the dialog's rewarded connector for withdrawal details, passing a result handler and an
 * error handler that each receive this object.
 */
package com.fenberia.xiyou.widget.dialog

import com.galmera.clibrary.reward.VideoRewardManager
import com.up.una.net.KeyModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends the WeChat withdrawal request for the given device id. */
internal class LuckyDrawWithDrawContinuation(
  val continuation: LuckyDrawWithDrawAction,
  val current: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The request keys carry the cash type, the method, current as did, and the user's openid, or
    // an empty string when no login info exists.
    continuation.dialog.rewardedConnector.getWithDrawDetail(
        LuckyDrawResultHandler(this),
        WithdrawErrorHandler(this),
        KeyModel().of("cashType", " videoCash").of("method", "WECHAT")
            .of("did", current)
            .of("weixinId", VideoRewardManager.userLoginInfo?.openid ?: ""),
    )
  }
}
