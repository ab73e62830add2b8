/*
 * Wraps lifecycle-bound collection in a suspend lambda that takes a CoroutineScope, so it can be
 * passed as a coroutine block. Invoking it ignores the scope and calls collect.
 */
package com.fenberia.xiyou.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ClockLifecycleCollector(
    private val fragment: Fragment,
    @JvmField val clockFragment: ClockFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    suspend fun collect() {
        // repeatOnLifecycle suspends until destruction, starting the loader block at each RESUMED
        // and cancelling it on leaving.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ClockTaskConnectorLoader(this))
    }
}
