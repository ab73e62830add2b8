/*
 * Pairs a bubble with a points preview; both default to empty instances.
 */
package com.galmera.clibrary.net.model.response

data class BubbleResponse(
    val pointsBubble: BubbleListPopResponse = BubbleListPopResponse(),
    val previewModel: PointsPrivewResponse = PointsPrivewResponse()
)
