/*
 * Extraction progress: whether it is allowed and the percent, kept as text.
 */
package com.galmera.clibrary.net.model.response

data class CashExtractProgressResponse(
    val allow: Boolean,
    val percent: String
)
