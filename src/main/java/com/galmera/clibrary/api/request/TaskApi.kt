package com.galmera.clibrary.api.request

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.TaskInfo
import com.galmera.clibrary.net.model.response.VideoTaskInfo
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.up.una.net.KeyModel

class TaskApi {
    fun getTaskInfo(
        success: (TaskInfo) -> Unit,
        error: (String) -> Unit
    ) {
        okhttpFlowRequest(
            StringDecoder.a(""), KeyModel().of(StringDecoder.a(""), StringDecoder.a("")), TaskInfo::class.java,
            TaskInfoCallback(success), StringBridge(error)
        )
    }

    fun getVideoTaskInfo(success: (VideoTaskInfo) -> Unit, error: (String) -> Unit) {
        okhttpFlowRequest(
            StringDecoder.a(""), responseType = VideoTaskInfo::class.java,
            successCallback = VideoTaskInfoCallback(success), errorCallback = StringMapper(error)
        )
    }
}
