package com.galmera.clibrary.net.model.response

import com.galmera.clibrary.StringDecoder

data class PointsPrivewResponse(
    val exchange: Double = 0.0,                     // 当前比例
    val totalCash: Double = 0.0,                    // 当前余额
    val totalPoints: Int = 0,                       // 当前积分
    val redEnvelopes: Int = 0,                      // 应得红包
    val gapCash: Double = 0.0,                         // 再得
    val rightAnswer: Int = 0,                       // 正确答案
    val totalAnswer: Int = -1,                      // 问题总数
) {
    override fun toString(): String {
        return StringDecoder.decode("") + exchange + StringDecoder.decode("") + totalCash + StringDecoder.decode("") + totalPoints + StringDecoder.decode("") + redEnvelopes + StringDecoder.decode("") + gapCash + StringDecoder.decode("") + rightAnswer + StringDecoder.decode("") + totalAnswer + StringDecoder.decode("")
    }
}
