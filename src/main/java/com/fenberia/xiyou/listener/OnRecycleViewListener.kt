package com.fenberia.xiyou.listener

/**
 * 整页滑动的 RecyclerView 回调
 */
interface OnRecycleViewListener {
    fun onInitComplete()

    fun onPageSelected(position: Int, isBottom: Boolean)

    fun onPageRelease(isBottom: Boolean, position: Int)
}
