/*
 * Mutable reward whose previewModel starts as a new PointsPrivewResponse, so it is never null by
 * default.
 */
package com.galmera.clibrary.net.model.response

class DailyTaskReward {
    var points = 0
    var cash = ""
    var previewModel:PointsPrivewResponse = PointsPrivewResponse()
}
