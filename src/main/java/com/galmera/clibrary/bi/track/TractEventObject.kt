package com.galmera.clibrary.bi.track

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.util.Logger
import com.mdid.iidentifier.ui.Bi
import org.json.JSONObject

object TractEventObject {
    /**
     * elementName:埋点事件的唯一标识
     * data:需要进行埋点的参数
     */
    fun tractEventMap(elementName: String, data: Map<String, Any>) {
        try {
            Bi.track(elementName, JSONObject(data))
        } catch (e: Exception) {
            Logger.d(
                StringDecoder.a("") +
                        elementName + StringDecoder.a("") + data
            )
        }
    }
}
