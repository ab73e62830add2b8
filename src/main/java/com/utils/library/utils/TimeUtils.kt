package com.utils.library.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Emits total, total - 1, ..., 0 once per second, calling onTick on each value
 * and onFinish when the flow completes.
 */
suspend fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit
): Flow<Int> {
    // Emission and delay run on IO; the later flowOn makes onTick and onFinish run on Main. A
    // negative total emits nothing, but onFinish still runs.
    return flow {
        for (i in total downTo 0) {
            emit(i)
            // This also delays after 0, so completion comes one second after the last tick.
            delay(1000)
        }
    }
        .flowOn(Dispatchers.IO)
        .onCompletion { onFinish() }
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)
}
