package com.galmera.clibrary.net.model.response

class RewardEntity {
    var pointsBubble: RewardPointsBubble? = null
    var previewModel: PointsPrivewResponse = PointsPrivewResponse()
}
