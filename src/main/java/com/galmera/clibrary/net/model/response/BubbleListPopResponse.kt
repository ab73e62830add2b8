/*
 * Points bubble payload. Every field has a default, so a bubble built without arguments is all
 * zeros and empty strings. Only doublePoints and title can change after creation.
 */
package com.galmera.clibrary.net.model.response

data class BubbleListPopResponse(
    val points: Int = 0,
    val pointsStatus: String = "",
    val remainTime: Int = 0,
    val taskId: Long = 0L,
    val remainCount: Int = 0,
    val doubleCashId: Long = 0L,
    val doublePointsId: Long = 0L,
    val gainTotalPoints: Long = 0L,
    var doublePoints: Long = 0L,
    val bubbleType: String = "",
    var title:String = ""
)
