/*
 * One check-in entry pairing a date string with its points info.
 */
package com.galmera.clibrary.net.model.response

data class CheckinRecord(
    val date: String,
    val pointsInfo: PointsInfo
)
