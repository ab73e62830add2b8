package com.galmera.clibrary.api.request

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.ClockItem
import com.galmera.clibrary.net.okcore.okhttpFlowRequest

class ClockApi {
    fun getTaskInfo(success: (List<ClockItem>) -> Unit, failure: (String) -> Unit) = getClockList(success, failure)

    fun getClockList(success: (List<ClockItem>) -> Unit, failure: (String) -> Unit) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            responseType = String::class.java,
            successCallback = ClockItemListCallback(success),
            errorCallback = StringDelegate(failure)
        )
    }
}
