/*
 * Sets ClockFragment's top money label to the response's total cash plus 元. Because it is a
 * suspend coroutine block type, it can be launched directly, and invoking it just calls update.
 */
package com.fenberia.xiyou.ui.fragment

import kotlinx.coroutines.CoroutineScope

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

class ClockCashTextUpdater(private val listener: ClockFragment, private val response: PointsPrivewResponse) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        update()
    }


    /**
     * Returns the text view itself, because apply yields its receiver.
     */
    fun update() = listener.binding.tvTopRedMoney.apply {
        text = "${response.totalCash}元"
    }
}
