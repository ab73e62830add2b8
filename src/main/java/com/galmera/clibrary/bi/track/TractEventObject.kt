package com.galmera.clibrary.bi.track

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.util.Logger
import com.mdid.iidentifier.ui.Bi
import org.json.JSONObject

object TractEventObject {
    /**
     * eventName:埋点事件的唯一标识
     * params:需要进行埋点的参数
     */
    fun tractEventMap(eventName: String, params: Map<String, Any>) {
        try {
            Bi.track(eventName, JSONObject(params))
        } catch (e: Exception) {
            Logger.d(
                StringDecoder.a("") +
                        eventName + StringDecoder.a("") + params
            )
        }
    }
}
