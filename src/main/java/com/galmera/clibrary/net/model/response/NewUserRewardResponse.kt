package com.galmera.clibrary.net.model.response

import com.galmera.clibrary.StringDecoder

data class NewUserRewardResponse(
    //兑换比例
    val exchange: Double,
    //应得积分
    val points: Int,
    //是否成功
    val succeed: Boolean,
    //任务详情
    val taskDetails: TaskDetails,
    //总积分
    val totalPoints: Int

) {
    override fun toString(): String {
        return StringDecoder.decode("") + exchange + StringDecoder.decode("") + points + StringDecoder.decode("") + succeed + StringDecoder.decode("") + taskDetails + StringDecoder.decode("") + totalPoints + StringDecoder.decode("")
    }
}
