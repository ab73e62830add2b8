/*
 * Holds a gold-claim result whose bonus amount is derived from num.
 */
package com.fenberia.xiyou.model.entity

/**
 * 领取金币
 */
class ReceiveGoldEntity {
    var num: Int = 150    // 默认为150
    /**
     * Always reads num * 3, so 150 gives 450; assigning it changes nothing read.
     */
    var moreNum: Int = 0
        get() = num * 3
    var totalNum: Int = 0
    var totalCash: Double = 0.0
    var taskId: Long = 0
}
