/*
 * Cash extraction list: exchange value, cash tasks and total points, all required.
 */
package com.galmera.clibrary.net.model.response

data class CashExtractListResponse(
    val exchange: Double,
    val taskList: List<TaskCash>,
    val totalPoints: Int
)
