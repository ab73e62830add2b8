package com.galmera.clibrary.net.model.response

class PunchReward {
    /**
     * 奖励积分
     */
    var points = 0
    /**
     * 数据展示
     */
    var previewModel: PointsPrivewResponse = PointsPrivewResponse()
}
