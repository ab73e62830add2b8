package com.galmera.clibrary.api.request

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.DailyTaskReward
import com.galmera.clibrary.net.model.response.LuckyDrawWithdrawal
import com.galmera.clibrary.net.model.response.PunchReward
import com.galmera.clibrary.net.model.response.RewardEntity
import com.galmera.clibrary.net.model.response.WithDrawListInfo
import com.galmera.clibrary.net.model.response.WithDrawResultEntity
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestString
import com.galmera.clibrary.reward.VideoRewardManager
import com.up.una.net.KeyModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TaskRewardApi {

    /**
     *  阅读时长上报接口
     */
    @JvmOverloads fun submitReadDuration(readTime: Double, novelId: String, success: (String) -> Unit = {}, error: (String, String?) -> Unit = { _, _ -> }) {
        okhttpFlowRequestString(
            StringDecoder.a(""),
            httpParams = KeyModel.create()
                .of(StringDecoder.a(""), readTime)
                .of(StringDecoder.a(""), novelId),
            successCallback = success,
            errorCallback = { error(it, null) }
        )
    }

    /**
     *  领取每日任务奖励
     */
    fun getDailyTaskReward(success: (DailyTaskReward) -> Unit,
                         error: (String) -> Unit,map:KeyModel?) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            httpParams = map,
            responseType = DailyTaskReward::class.java,
            successCallback = DailyTaskRewardCallback(success),
            errorCallback = StringRelayer(error),
        )
    }

    /**
     *  领取打卡奖励
     */
    fun getPunchReward(success: (PunchReward) -> Unit,
                         error: (String) -> Unit,map: KeyModel?) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            httpParams = map,
            responseType = PunchReward::class.java,
            successCallback = PunchRewardCallback(success),
            errorCallback = StringCallback(error),
        )
    }

    fun getRewardEntity(success: (RewardEntity) -> Unit = {},
                         error: (String) -> Unit = {},map: KeyModel = KeyModel.create()) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            httpParams = map,
            responseType = RewardEntity::class.java,
            successCallback = RewardEntityCallback(success),
            errorCallback = StringForwarder2(error),
        )
    }

    /**
     *  提现中心提现档位
     */
    fun getWithDrawList(success: (WithDrawListInfo) -> Unit, error: (String) -> Unit) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            responseType = WithDrawListInfo::class.java,
            successCallback = WithDrawListCallback(success),
            errorCallback = StringForwarder(error),
        )
    }

    fun refresh() {
        okhttpFlowRequestString(
            StringDecoder.a("")
        )
    }

    fun showRewardedVideo(success: (Boolean) -> Unit = {}, error: (String) -> Unit = {}) = queryStatus(success, error)

    fun queryStatus(success: (Boolean) -> Unit = {}, error: (String) -> Unit = {}) {
        okhttpFlowRequestString(
            StringDecoder.a(""),
            successCallback = BooleanFieldCallback(success),
            errorCallback = StringTrampoline(error)
        )
    }

    fun getWithDrawResult(success: (WithDrawResultEntity) -> Unit,error: (String) -> Unit,parms:KeyModel) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            httpParams = parms,
            responseType = WithDrawResultEntity::class.java,
            successCallback = WithDrawResultCallback(success),
            errorCallback = StringRedirect(error),
        )
    }

    fun getWithDrawDetail(success: (WithDrawResultEntity) -> Unit, error: (String) -> Unit, parms: KeyModel) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            httpParams = parms,
            responseType = WithDrawResultEntity::class.java,
            successCallback = WithDrawResultRelay(success),
            errorCallback = StringEcho(error),
        )
    }

    /**
     *  抽奖提现：data 为空即提现失败
     */
    suspend fun luckyDrawWithdrawal(did: String): LuckyDrawWithdrawal = suspendCoroutine { continuation ->
        getWithDrawDetail({ continuation.resume(LuckyDrawWithdrawal(it)) }, { continuation.resume(LuckyDrawWithdrawal(null)) },
            KeyModel().of("cashType", " videoCash").of("method", "WECHAT").of("did", did)
                .of("weixinId", VideoRewardManager.userLoginInfo?.openid ?: ""))
    }

}
