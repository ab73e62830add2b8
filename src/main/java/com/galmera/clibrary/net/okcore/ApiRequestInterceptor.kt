package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.bi.net.NetBiEventModel
import com.galmera.clibrary.bi.track.TractEventObject
import com.galmera.clibrary.data.session.RiskLevel
import com.galmera.clibrary.device.DeviceInfo
import com.galmera.clibrary.util.Logger
import com.galmera.clibrary.reward.DeviceIdManager
import com.up.una.RxCallback
import com.up.una.RxError
import com.up.una.RxListCallback
import com.up.una.RxModelCallback
import com.up.una.RxRequest
import com.up.una.net.KeyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONObject

val interceptorActions = listOf("")

/**
 * Requests the device id, then its risk level; a black-listed device is reported through [onFailed].
 */
fun limitLayered(
    onFailed: (String) -> Unit = {},
    onSuccess: (deviceToken: String) -> Unit = {},
) {
    TractEventObject.tractEventMap(
        StringDecoder.decode(""), mapOf(
            StringDecoder.decode("") to StringDecoder.decode("")
        )
    )
    DeviceIdManager.requestQueryId({
        RxRequest.with(DeviceInfo.instance.context).setAction(StringDecoder.decode(""))
            .setKeyModel(KeyModel.create().of(StringDecoder.decode(""), it)).request(object : RxCallback() {
                override fun success(data: String?) {
                    val level = JSONObject((data ?: "{}").toString()).getString(StringDecoder.decode(""))
                    TractEventObject.tractEventMap(
                        StringDecoder.decode(""), mapOf(
                            StringDecoder.decode("") to (if (level == RiskLevel.HIGH.name) StringDecoder.decode("") else (
                                    if (level == RiskLevel.MIDDLE.name) StringDecoder.decode("") else (
                                            if (level == RiskLevel.LOW.name) StringDecoder.decode("") else StringDecoder.decode(
                                                        ""
                                                    )))))
                    )
                    if (level == RiskLevel.BLACK.name){
                        onFailed(StringDecoder.decode(""))
                    }
                    else {
                        onSuccess(it)
                    }
                    Logger.logWarning(StringDecoder.decode("") + level)
                }

                override fun failed(error: String?, err: String?) {
                    onFailed(error ?: "")
                    Logger.logWarning(StringDecoder.decode(""))
                }
            })
    }, {
        Logger.logWarning(StringDecoder.decode(""))
        onFailed(StringDecoder.decode(""))
    })
}

suspend fun <T> Flow<T>.next(bloc: suspend (T) -> Unit) {
    catch {}.collect {
        bloc(it)
    }
}

fun <T> okhttpFlowRequest(
    url: String, httpParams: KeyModel? = KeyModel.create(), responseType: Class<T>,
    successCallback: (T) -> Any? = {}, errorCallback: (error: String) -> Any? = {}
) {
    Logger.logInfo(StringDecoder.decode("") + url + StringDecoder.decode(""))
    RxRequest.with(DeviceInfo.instance.context).setAction(url).setKeyModel(httpParams)
        .request(object : RxModelCallback<T> {
            override fun success(successData: T?) {
                Logger.logInfo(
                    StringDecoder.decode("") + url + StringDecoder.decode(
                        ""
                    ) + successData.toString() + StringDecoder.decode("") + Thread.currentThread().name
                )
                if (successData == null) {
                    errorCallback(StringDecoder.decode(""))
                } else {
                    successCallback(successData)
                }
            }

            override fun failed(error: RxError?) {
                Logger.logInfo(
                    StringDecoder.decode("") + url + StringDecoder.decode(
                        ""
                    ) + error?.error
                ) // 请求错误
                errorCallback(error?.toString() ?: "")
            }
        }, responseType)
}

fun <T> okhttpFlowRequestList(
    url: String,
    httpParams: KeyModel? = KeyModel.create(),
    successCallback: (List<T>) -> Any? = {},
    errorCallback: (error: String) -> Any? = {},
    responseType: Class<T>,
) {
    Logger.logInfo(StringDecoder.decode("") + url + StringDecoder.decode(""))

    NetBiEventModel.track(
        actionName = url,
        requestModel = httpParams, start = true
    )

    RxRequest.with(DeviceInfo.instance.context).setAction(url).setKeyModel(httpParams)
        .request(object : RxListCallback<List<T>>() {
            override fun success(successData: List<T>?) {
                if (successData == null) {
                    errorCallback(StringDecoder.decode(""))
                } else {
                    Logger.logInfo(
                        StringDecoder.decode("") + url + StringDecoder.decode(
                            ""
                        ) + successData
                    )
                    successCallback(successData)
                }
            }

            override fun failed(error: RxError?) {
                Logger.logInfo(
                    StringDecoder.decode("") + url + StringDecoder.decode(
                        ""
                    ) + error?.error
                ) // 请求错误
                errorCallback(error?.toString() ?: "")
            }
        }, responseType)
}


fun okhttpFlowRequestString(
    url: String,
    httpParams: KeyModel? = KeyModel.create(),
    successCallback: (successData: String) -> Any? = {},
    errorCallback: (error: String) -> Any? = {},
) {
    Logger.logInfo(StringDecoder.decode("") + url + StringDecoder.decode(""))

    NetBiEventModel.track(
        actionName = url,
        requestModel = httpParams, start = true
    )

    RxRequest.with(DeviceInfo.instance.context).setAction(url).setKeyModel(httpParams)
        .request(object : RxCallback() {
            override fun success(successData: String) {
                Logger.logInfo(
                    StringDecoder.decode("") + url + StringDecoder.decode(
                        ""
                    ) + successData
                )
                successCallback(successData)
            }

            override fun failed(error: String?, err: String?) {
                Logger.logInfo(
                    StringDecoder.decode("") + url + StringDecoder.decode(
                        ""
                    ) + err
                )
                errorCallback(error ?: "")
                // 请求错误
            }
        })
}
