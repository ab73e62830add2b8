/*
 * Holds one configuration reply as an immutable value; only moduleConfig, which may be null, and
 * whiteList, which defaults to an empty list, can be left out when constructing it.
 */
package com.galmera.clibrary.net.model.response

data class ConfigResponse(
    val allImpressions: Int,
    val channelName: String,
    val inappProtect: Boolean,
    val intervalTime: Int,
    val keyEvent: Boolean,
    val mediationType: Int,
    val moduleConfig: ModuleConfig? = null,
    val newProtect: Boolean,
    val packageName: String,
    val refreshType: Boolean,
    val status: String,
    val strategyOutTime: Int,
    val track: Track,
    val variant: Int,
    val versionNumber: String,
    val whiteList: List<White> = mutableListOf()
)
