package com.galmera.clibrary.net.model.response

/**
 * 广告位场景信息类
 */
data class Scenes(
    val placementId: String,
    val scenes: String
)
