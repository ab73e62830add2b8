/*
 * Binds lists whose rows use different layouts: each item reports its own type code, which becomes
 * RecyclerView's view type, and each bind passes the item plus its holder's ViewBinding to the
 * subclass.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

/**
 * 多种Item布局的统一的泛型的Adapter
 *
 */
abstract class MultiTypeListAdapter<T : MultiTypeListAdapter.MultiTypeItem>(cRecyclerViewLayout: CRecyclerViewLayout) : AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemType()
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BindingViewHolder; any other holder type throws
        // ClassCastException here.
        val holder = holder1 as BindingViewHolder<*>
        val item = getItem(position)
        onItemBinding(item, position, holder.binding)
    }

    /**
     * 多布局
     */
    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)


    /**
     * 多布局必须实现Item接口,选择不同的布局通过[getItemType]
     */
    interface MultiTypeItem {
        fun getItemType(): Int
    }

}
