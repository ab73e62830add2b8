/*
 * Withdrawal outcome holding the cash amount, cash id, points and a preview model.
 */
package com.galmera.clibrary.net.model.response

class WithDrawResultEntity {
    var cash: String = ""//提现的金额
    /**
     * Read-only alias that reads cash on each access, so later changes to cash show through.
     */
    val result: String get() = cash
    var cashId: Int = 0
    var points: Int = 0//提现的积分
    var previewModel: PointsPrivewResponse = PointsPrivewResponse()
}
