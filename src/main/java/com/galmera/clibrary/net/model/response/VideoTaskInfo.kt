/*
 * Groups a take flag with step and preview objects, each created eagerly at construction.
 */
package com.galmera.clibrary.net.model.response

class VideoTaskInfo {
    var takeFlag = false
    var currentStep = CurrentStep()
    var previewModel: PointsPrivewResponse = PointsPrivewResponse()
}
