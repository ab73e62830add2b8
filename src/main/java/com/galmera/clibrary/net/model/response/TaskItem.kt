package com.galmera.clibrary.net.model.response

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.reward.TaskManager

class TaskItem {
    var maxCount = 0
    var points =0
    var pointsInfo: TaskPointsInfo? = null
    var remainCount = 0
    var taskId = 0
    var taskExplain = ""
    var taskName = ""
    var pointsType = ""

    fun canGetReward(): Boolean {
        val taskCount = TaskManager.getTaskCount()
        return taskCount >= maxCount
    }

    fun finishCount(): Int {
        return if (maxCount - remainCount > 0) {
            maxCount - remainCount
        } else {
            0
        }
    }

    // 按积分类型拼出任务标题
    fun getTitle(): String {
        return when (pointsType) {
            StringDecoder.decode("") -> {
                StringDecoder.decode("") + maxCount + StringDecoder.decode("") + taskExplain + StringDecoder.decode(
                    ""
                )
            }
            StringDecoder.decode("") -> {
                StringDecoder.decode("")
            }
            else -> {
                StringDecoder.decode("")
            }
        }
    }

}
