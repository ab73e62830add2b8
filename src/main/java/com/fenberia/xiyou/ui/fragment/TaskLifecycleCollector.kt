/*
 * Reloads the task fragment's list each time the host fragment reaches RESUMED, by running a fresh
 * loader inside repeatOnLifecycle.
 */
package com.fenberia.xiyou.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class TaskLifecycleCollector(
    private val fragment: Fragment,
    val taskFragment: TaskFragment
) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TaskListLoader(this@TaskLifecycleCollector).load()
        }
    }
}
