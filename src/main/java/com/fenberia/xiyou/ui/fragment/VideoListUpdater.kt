package com.fenberia.xiyou.ui.fragment

internal class VideoListUpdater(
    private val parent: VideoListCallback,
    private val list: List<*>
) {
    fun update() {
        // Unchecked cast: the list must hold video entries, or a later read fails.
        parent.owner.homeFragment.videoList.addAll(list as MutableList<XiYouList.VideoData.VideoDraw?>)
        parent.owner.homeFragment.notifyAdapter()
    }
}
