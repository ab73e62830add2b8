/*
 * Binds single-layout lists: each holder is cast to BindingViewHolder, and the item, position and
 * binding go to onItemBinding, so subclasses only fill views.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

abstract class SimpleViewBindingAdapter<T>(cRecyclerViewLayout: CRecyclerViewLayout) : AbstractBaseAdapter<T>(cRecyclerViewLayout) {


    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder = holder1 as BindingViewHolder<*>
        val item = getItem(position)
        onItemBinding(item, position, holder.binding)

    }

    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)

}
