package com.fenberia.xiyou.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galmera.clibrary.net.model.response.ClockItem
import com.utils.library.ui.adapter.BindingViewHolder
import com.fenberia.xiyou.databinding.ItemClockBinding

class ClockItemAdapter(
    val datas: List<ClockItem>,
    val onItemClickListener: ((ClockItem) -> Unit) = {}
) :
    RecyclerView.Adapter<BindingViewHolder<ItemClockBinding>>() {
    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemClockBinding>,
        position: Int
    ) {
        val r = datas[position]
        holder.binding.clockTitle.text = "${r.days}日打卡（${r.punchDays}/${r.days}）"

        holder.binding.btnGet.text = r.info

        holder.binding.btnGet.setOnClickListener {
            onItemClickListener.invoke(r)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemClockBinding> {
        return BindingViewHolder(
            ItemClockBinding.inflate(
                LayoutInflater.from(parent.context), parent, false

            )
        )
    }


}
