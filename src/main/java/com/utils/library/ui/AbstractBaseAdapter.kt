package com.utils.library.ui

import androidx.recyclerview.widget.RecyclerView

import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * List adapter over a CRecyclerViewLayout; setNewDatas replaces the items and redraws the list.
 */
abstract class AbstractBaseAdapter<T>(val cRecyclerViewLayout: CRecyclerViewLayout) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val datas: MutableList<T> = ArrayList()

    fun setNewDatas(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = datas[position]

    override fun getItemCount(): Int = datas.size
}
