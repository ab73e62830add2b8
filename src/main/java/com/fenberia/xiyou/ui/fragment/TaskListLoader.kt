/*
 * Asks the collector's task fragment to fetch its task list.
 */
package com.fenberia.xiyou.ui.fragment

internal class TaskListLoader(private val parent: TaskLifecycleCollector) {
    fun load() {
        parent.taskFragment.getTaskList()
    }
}
