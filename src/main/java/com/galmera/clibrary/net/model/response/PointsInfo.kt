package com.galmera.clibrary.net.model.response

import com.galmera.clibrary.StringDecoder

data class PointsInfo(
    val id: Long,
    val point: Int,
    val pointsStatus: String
) {
    override fun toString(): String {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + point + StringDecoder.decode("") + pointsStatus + StringDecoder.decode("")
    }
}
