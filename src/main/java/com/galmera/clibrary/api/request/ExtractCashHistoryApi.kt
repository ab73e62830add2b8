package com.galmera.clibrary.api.request

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.net.okcore.okhttpFlowRequest

class ExtractCashHistoryApi {
    fun getExtractCashHistory(success: (List<ExtractCashHistoryResponse>) -> Unit, failure: (String) -> Unit) {
        okhttpFlowRequest(
            url = StringDecoder.a(""),
            responseType = String::class.java,
            successCallback = ExtractCashHistoryCallback(success),
            errorCallback = StringPassthrough(failure),
        )
    }
}
