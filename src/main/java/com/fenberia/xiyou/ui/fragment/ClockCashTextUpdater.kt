package com.fenberia.xiyou.ui.fragment

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

class ClockCashTextUpdater(private val listener: ClockFragment.PointsPreviewObserver, private val response: PointsPrivewResponse) {

    /**
     * Returns the TextView after setting its text, so a caller can chain on it.
     */
    fun update() = listener.owner.binding.tvTopRedMoney.apply {
        text = "${response.totalCash}元"
    }
}
