package com.fenberia.xiyou.ui.fragment

class ClockTaskConnectorLoader(val owner: ClockLifecycleCollector) {
    fun load(){
        owner.clockFragment.apply {
            // Errors are ignored; results arrive through ClockItemsLambda.
            clockConnector.getTaskInfo(ClockItemsLambda(this@ClockTaskConnectorLoader),NoOpStringConsumer)
        }
    }

}
