/*
 * Lets implementers supply a no-argument onRefresh; the library callback forwards to it and drops
 * the RefreshLayout.
 */
package com.utils.library.refresh.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

interface OnCRefreshListener : OnRefreshListener {
    fun onRefresh()
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }
}
