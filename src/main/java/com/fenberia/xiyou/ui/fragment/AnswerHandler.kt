/*
 * Stores an answer response's preview model as the shared reward preview. When animation is
 * requested, it also queues the response on the home fragment and asks the fragment to try playing
 * the answer animation.
 */
package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.net.model.response.AnswerResponse
import com.galmera.clibrary.reward.VideoRewardManager

internal class AnswerHandler(
    private val parent: HomeFragment,
    private val response: AnswerResponse,
    private val animate: Boolean
) {
    fun handle() {
        VideoRewardManager.preview = response.previewModel
        if (animate) {
            parent.answerRewardsList.add(response)
            parent.tryPlayAnswerAnimation()
        }
    }
}
