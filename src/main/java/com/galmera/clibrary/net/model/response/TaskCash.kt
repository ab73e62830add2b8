package com.galmera.clibrary.net.model.response

/**
 * Describe: 现金激励任务
 */
data class TaskCash
    (
    val display: Boolean,
    val maxCount: Int,
    val points: Int,
    val pointsInfo: PointsInfo2,
    val pointsType: String,
    val remainCount: Int,
    val taskExplain: String,
    val taskId: Int,
    val taskName: String,
    val taskType: String
)
