/*
 * Appends a batch of video responses to the owner's list and notifies its adapter. As a suspend
 * lambda, it ignores the scope and updates directly.
 */
package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.net.model.response.VideoResponse
import kotlinx.coroutines.CoroutineScope

internal class VideoListUpdater(
    private val parent: VideoListLambda,
    private val list: List<VideoResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        update()
    }

    fun update() {
        parent.owner.videoList.addAll(list)
        parent.owner.notifyAdapter()
    }
}
