package com.galmera.clibrary.net.model.response

class PointsRedTakeMoreResponse {
    var previewModel: PointsPrivewResponse = PointsPrivewResponse()
    var doublePointsModel: DoubleBubbleResponse = DoubleBubbleResponse()
}
