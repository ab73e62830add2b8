package com.fenberia.xiyou.listener

import com.galmera.clibrary.net.model.response.VideoResponse

/**
 * 视频题作答回调；changeStateCallBack 告诉条目作答是否生效
 */
interface VideoQuestionListener {
    fun onAnswer(isTrue: Boolean, videoResponse: VideoResponse, changeStateCallBack: (Boolean) -> Unit)
}
