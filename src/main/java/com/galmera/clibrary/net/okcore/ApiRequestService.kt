package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.api.request.AnswerVideoApi
import com.galmera.clibrary.api.request.ClockApi
import com.galmera.clibrary.api.request.ExtractCashHistoryApi
import com.galmera.clibrary.api.request.TaskApi
import com.galmera.clibrary.api.request.TaskRewardApi

/**
 * Hands the library's request classes to the app; one shared instance.
 */
class ApiRequestService private constructor() {
    val taskConnector = TaskApi()
    val clockConnector = ClockApi()
    val homeVideoConnector = AnswerVideoApi()
    val rewardedConnector = TaskRewardApi()
    val cashConnector = ExtractCashHistoryApi()

    companion object {
        val INSTANCES: ApiRequestService by lazy { ApiRequestService() }
    }
}
