/*
 * Base for view models: subclasses post events into a one-shot event source and reach the request
 * service, fetched lazily on first use.
 */
package com.galmera.clibrary.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLiveEvents
import com.galmera.clibrary.util.asLiveData

abstract class InlandBaseViewModel<Event> : ViewModel() {
    protected val  apiRequestService:ApiRequestService by lazy { ApiRequestService.INSTANCES }
    //SingleLiveEvent 保证观察者只能收到一次数据
    protected val  _viewEvnet = SingleLiveEvents<Event>()
    /**
     * Read-only view that delivers events as lists, so only subclasses can post them.
     */
    val viewEvent: LiveData<List<Event>> = _viewEvnet.asLiveData()
}
