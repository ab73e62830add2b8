package com.galmera.clibrary.net.model.response

/**
 * 签到实体类
 *
 * [succeed] 签到结果
 *
 * [points] 支持兑换奖励
 *
 * [exchange] 兑换金额
 *
 * [totalPoints] 支持兑换总奖励
 *
 */
data class SignInResponse(
    val exchange: Double = 0.0,
    val points: Int = 0,
    val succeed: Boolean = false,
    val totalPoints: Int = 0,
    var title: String = ""
)
