/*
 * Answer reply: cash text, nullable and empty by default, plus a points preview.
 */
package com.galmera.clibrary.net.model.response

data class AnswerResponse(
    var cash:String ?= "",
    var previewModel:PointsPrivewResponse
)
