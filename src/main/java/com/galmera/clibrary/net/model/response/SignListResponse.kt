package com.galmera.clibrary.net.model.response

/**
 * 签到列表实体类
 *
 *
 * [checkinDays] 累计签到天数
 *
 * [checkinDaysTotal]总签到天数
 *
 * [checkinRecords] 签到列表
 *
 * [pointsInfo] 积分信息
 *
 * [todayCheckedIn]是否完成今日签到
 */
data class SignListResponse(
    val checkinDays: Int = 0,
    val checkinDaysTotal: Int = 0,
    val checkinRecords: MutableList<CheckinRecord> = mutableListOf(),
    val pointsInfo: PointsInfoX = PointsInfoX(0L, 0, ""),
    val todayCheckedIn: Boolean = false
)
