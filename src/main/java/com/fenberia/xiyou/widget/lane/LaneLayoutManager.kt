package com.fenberia.xiyou.widget.lane

import androidx.recyclerview.widget.RecyclerView

/**
 * 弹幕泳道：条目按顺序轮流放进各条横向泳道，整体向左滚动，滚出左边的条目被回收，右边按需补上
 */
class LaneLayoutManager : RecyclerView.LayoutManager() {
    private var horizontalGap = 0
    private var verticalGap = 0
    // 每条泳道最右端（下一个条目的左边）
    private var laneEnds = IntArray(0)
    // 下一个要放的条目
    private var nextPosition = 0

    fun setHorizontalGap(gap: Int) {
        horizontalGap = gap
    }

    fun setVerticalGap(gap: Int) {
        verticalGap = gap
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (childCount > 0) {
            return
        }
        val first = recycler.getViewForPosition(0)
        measureChildWithMargins(first, 0, 0)
        val laneHeight = getDecoratedMeasuredHeight(first)
        recycler.recycleView(first)
        val laneCount = if (laneHeight == 0) 1 else maxOf(1, (height + verticalGap) / (laneHeight + verticalGap))
        laneEnds = IntArray(laneCount) { paddingLeft }
        nextPosition = 0
        fill(recycler)
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        while (nextPosition < itemCount) {
            val lane = laneEnds.indices.minByOrNull { laneEnds[it] } ?: return
            if (laneEnds[lane] > width) {
                return
            }
            val view = recycler.getViewForPosition(nextPosition)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val top = paddingTop + lane * (h + verticalGap)
            layoutDecoratedWithMargins(view, laneEnds[lane], top, laneEnds[lane] + w, top + h)
            laneEnds[lane] += w + horizontalGap
            nextPosition++
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dx <= 0) {
            return 0
        }
        offsetChildrenHorizontal(-dx)
        for (i in laneEnds.indices) {
            laneEnds[i] -= dx
        }
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            if (getDecoratedRight(child) < 0) {
                removeAndRecycleView(child, recycler)
            }
        }
        fill(recycler)
        return dx
    }
}
