package com.galmera.clibrary.utils.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Live data of event lists: each list set is handed to the observers once, then the events are
 * taken as handled and a later observer does not get them again.
 */
class SingleLiveEvents<T> : MutableLiveData<List<T>>() {
    private var version = 0
    private var handledVersion = 0

    override fun setValue(value: List<T>?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in List<T>>) {
        var seen = handledVersion
        super.observe(owner) { events ->
            if (seen < version) {
                seen = version
                handledVersion = version
                observer.onChanged(events)
            }
        }
    }
}
