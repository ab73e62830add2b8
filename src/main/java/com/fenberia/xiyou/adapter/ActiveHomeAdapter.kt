package com.fenberia.xiyou.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvitro.cblibrary.activity.FullScreenWebViewActivity
import com.utils.library.ui.adapter.BindingViewHolder
import com.fenberia.xiyou.databinding.ItemActiveBinding
import com.fenberia.xiyou.model.entity.ActiveItemEntity

class ActiveHomeAdapter() :
    RecyclerView.Adapter<BindingViewHolder<ItemActiveBinding>>() {

    val list = ActiveItemEntity.initData()

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BindingViewHolder<ItemActiveBinding>, position: Int) =
        holder.binding.run {
            val entity = list[position]
            imgActive.setImageResource(entity.img)
            root.setOnClickListener {
                FullScreenWebViewActivity.open(root.context, entity.url, "")
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemActiveBinding> {
        return BindingViewHolder(
            ItemActiveBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
