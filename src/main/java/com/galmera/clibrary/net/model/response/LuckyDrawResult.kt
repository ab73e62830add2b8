/*
 * Mutable result pairing a numeric cashId with a cash text, both settable after construction.
 */
package com.galmera.clibrary.net.model.response

class LuckyDrawResult {
    var cashId = 0
    var cash = ""
}
