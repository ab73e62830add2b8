/*
 * Immutable record of one payout entry, carrying the amount, cash text, pay method, request id and
 * succeed flag, with no field defaulted.
 */
package com.galmera.clibrary.net.model.response

data class ExtractCashHistoryResponse(
    val accountId: Int,
    val amount: Int,
    val cash: String,
    val dateTime: String,
    val id: Int,
    val payAction: String,
    val payMethod: String,
    val product: String,
    val requestId: String,
    val succeed: Boolean,
    val userId: String
)
