package com.fenberia.xiyou.countdown

import com.galmera.clibrary.util.countDownCoroutines
import kotlinx.coroutines.CoroutineScope

class ResurrectionCountDownCoroutine(private val scope: CoroutineScope,
                                     private val seconds: Int,
                                     @JvmField val onTick: (Int) -> Unit,
                                     @JvmField val onResurrectionEnd: () -> Unit) {
    operator fun invoke() {
        // The job goes in CountdownTimer's finishJob, separate from tickJob, so this countdown and
        // the answer countdown are held apart. A repeated call replaces the stored reference.
        CountdownTimer.setFinishJob(CountdownTimer.shared, countDownCoroutines(
            total = seconds,
            scope = scope,
            onTick = { onTick(it) },
            onFinish = onResurrectionEnd
        ))
    }
}
