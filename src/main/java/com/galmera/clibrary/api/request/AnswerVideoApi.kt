package com.galmera.clibrary.api.request

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.AnswerResponse
import com.galmera.clibrary.net.model.response.VideoResponse
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestList
import com.up.una.net.KeyModel

class AnswerVideoApi {
    fun submitAnswer(
        chooseSection: Int,
        videoId: Int,
        isCorrect: Int,
        success: (AnswerResponse) -> Unit,
        failure: (String) -> Unit,
    ) {
        okhttpFlowRequest(
                url = StringDecoder.a(""),
                httpParams = KeyModel.create()
                        .of(StringDecoder.a(""), chooseSection)
                        .of(StringDecoder.a(""), videoId)
                        .of(StringDecoder.a(""), isCorrect),
                responseType = AnswerResponse::class.java,
                successCallback = AnswerResponseCallback(success),
                errorCallback = StringRouter(failure),
        )
    }


    fun getVideoList(
        success: (List<VideoResponse>) -> Unit,
        failure: (String) -> Unit,
    ) {
        okhttpFlowRequestList(
                url = StringDecoder.a(""),
                successCallback = VideoListCallback(success),
                errorCallback = StringHandoff(failure),
                responseType = VideoResponse::class.java
        )
    }
}
