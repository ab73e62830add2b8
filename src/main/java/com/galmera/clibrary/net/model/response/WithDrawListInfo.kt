/*
 * Holds the withdrawal task list and a point total, defaulting to an empty list and zero.
 */
package com.galmera.clibrary.net.model.response

class WithDrawListInfo {
    var taskList: List<WithDrawalsItemEntity> = ArrayList()
    var totalPoints: Int = 0
}
