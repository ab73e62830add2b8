/*
 * Immutable value where only cheat and tracked are required, while source and advertiser default
 * to empty strings.
 */
package com.galmera.clibrary.net.model.response

data class Track(
        val cheat: Int,
        val tracked: Boolean,
        val source: String = "",
        val advertiser: String = ""
)
