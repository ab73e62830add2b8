/*
 * Mutable withdrawal task entry with points, a maximum and remaining count, a state and text
 * labels.
 */
package com.galmera.clibrary.net.model.response

class WithDrawalsItemEntity {
    var points: Int = 0
    var maxCount: Int = 0
    var taskExplain: String = ""
    var state: Int = 0
    var taskName: String = ""
    var remainCount: Int = 0
    var taskId: Int = 0

    companion object {
        /**
         * Fixed negative taskId value held on the companion object rather than on each instance.
         */
        val SPECIAL_TASK_ID = -100
    }
}
