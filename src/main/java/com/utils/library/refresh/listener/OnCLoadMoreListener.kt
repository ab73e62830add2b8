/*
 * Lets implementers supply a no-argument onLoadMore; the library callback forwards to it and drops
 * the RefreshLayout.
 */
package com.utils.library.refresh.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

interface OnCLoadMoreListener : OnLoadMoreListener {
    fun onLoadMore()
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadMore()
    }
}
