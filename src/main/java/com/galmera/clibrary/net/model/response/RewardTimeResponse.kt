package com.galmera.clibrary.net.model.response

/**
 * 奖励时长实体
 *
 * [taskId] 任务ID
 *
 * [points] 积分数量
 *
 * [pointsStatus] 积分到账状态
 */
data class RewardTimeResponse(
    val points: Int = 0,
    val pointsStatus: String = "",
    val remainTime: Int = 0,
    val taskId: Long = 0,
    val remainCount: Int = 0
)
