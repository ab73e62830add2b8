package com.utils.library.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

/**
 * One item layout for every row: bindingLyoaut makes the row's binding, onItemBinding fills it.
 */
abstract class SingleTypeListAdapter<T, VB : ViewBinding>(cRecyclerViewLayout: CRecyclerViewLayout) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    abstract fun bindingLyoaut(parent: ViewGroup): VB

    abstract fun onItemBinding(binding: VB, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(bindingLyoaut(parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onItemBinding((holder as BindingViewHolder<VB>).binding, getItem(position), position)
    }
}
