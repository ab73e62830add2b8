package com.galmera.clibrary.net.model.response

class TaskInfo {
    var taskList = mutableListOf<TaskItem>()
}
