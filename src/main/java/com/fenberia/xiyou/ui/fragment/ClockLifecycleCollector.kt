package com.fenberia.xiyou.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ClockLifecycleCollector(
    private val fragment: Fragment,
    val clockFragment: ClockFragment
) {
    suspend fun collect() {
        // The block starts each time the fragment reaches RESUMED and is cancelled when it falls
        // below.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ClockTaskConnectorLoader(this))
    }
}
