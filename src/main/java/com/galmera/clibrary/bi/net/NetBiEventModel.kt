package com.galmera.clibrary.bi.net

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.track.TractEventObject
import com.up.una.net.KeyModel

object NetBiEventModel {

    fun track(
        actionName: String,
        successed: Boolean = false,
        message: String = "",
        requestModel: KeyModel? = null,
        responseModel: String? = null,
        start: Boolean = false,
    ) {
        try {
            TractEventObject.tractEventMap(
                NetEventType.INTERFACE_DETAILS.value, mapOf(
                    StringDecoder.a("") to (
                            if (start) StringDecoder.a("") else if (successed) StringDecoder.a(
                                ""
                            ) else StringDecoder.a("")),
                    StringDecoder.a("") to message,
                    StringDecoder.a("") to actionName,
                    StringDecoder.a("") to (requestModel?.map?.toString()
                        ?: ""),//打包请求参数
                    StringDecoder.a("") to (responseModel ?: "")
                )
            )
        } catch (e: Exception) {
        }
    }

}
