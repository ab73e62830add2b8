package com.galmera.clibrary.net.model.response

import com.galmera.clibrary.StringDecoder

data class PointsInfo2(
        val pointsStatus: String
) {
    override fun toString(): String {
        return StringDecoder.decode("") + pointsStatus + StringDecoder.decode("")
    }
}
