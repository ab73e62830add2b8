/*
 * Coroutine block that asks the owner's ClockFragment connector for task info, passing a
 * ClockItemsLambda around this loader and NoOpStringConsumer as the two callbacks.
 */
package com.fenberia.xiyou.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class ClockTaskConnectorLoader(@JvmField val owner: ClockLifecycleCollector) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    fun load(){
        owner.clockFragment.apply {
            clockConnector.getTaskInfo(ClockItemsLambda(this@ClockTaskConnectorLoader),NoOpStringConsumer)
        }
    }

}
