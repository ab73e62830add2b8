/*
 * Forwards a tracking event to Bi.track, first converting its map into a JSONObject.
 */
package com.fenberia.xiyou.bi.track

import com.galmera.clibrary.util.Logger
import com.mdid.iidentifier.ui.Bi
import org.json.JSONObject

/**
 * @description 多维度送入埋点
 */
object TractEventObject {
	/**
	 * @description 埋点通用入口
	 */
	fun tractEventMap(elementName: String, data: Map<String, Any>) {
		try {
			Bi.track(elementName, JSONObject(data))
		} catch (e: Exception) {
			// Any exception from the conversion or the call ends here, with only the event name
			// and data logged.
			Logger.d("method:tractEventMap;elementName=$elementName;data=$data")
		}
	}
}
