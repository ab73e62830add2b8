/*
 * Shows a points preview response's total cash, with a 元 suffix, in MeFragment's cash text view.
 */
package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

class CashTextUpdater(private val listener: MeFragment, private val response: PointsPrivewResponse) {

    fun update() {
        listener.binding.tvCashNum.text = "${response.totalCash}元"
    }
}
