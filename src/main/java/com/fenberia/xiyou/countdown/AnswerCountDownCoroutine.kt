package com.fenberia.xiyou.countdown

import com.galmera.clibrary.util.countDownCoroutines
import kotlinx.coroutines.CoroutineScope

class AnswerCountDownCoroutine(
    private val scope: CoroutineScope,
    private val seconds: Int,
    @JvmField val onFinish: () -> Unit
) {
    /**
     * Each call overwrites CountdownTimer's tickJob with the new job, so only the latest countdown
     * stays referenced there. Ticks are discarded and only onFinish matters.
     */
    operator fun invoke() {
        CountdownTimer.setTickJob(CountdownTimer.shared, countDownCoroutines(
            total = seconds,
            scope = scope,
            onTick = { },
            onFinish = onFinish
        ))
    }
}
