package com.fenberia.xiyou.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galmera.clibrary.net.model.response.TaskItem
import com.galmera.clibrary.util.ScreenUtils
import com.utils.library.ui.adapter.BindingViewHolder
import com.fenberia.xiyou.databinding.ItemTaskBinding

class TaskItemAdapter(
    val datas: List<TaskItem>,
    val onItemClickListener: ((TaskItem) -> Unit) = {}
) :
    RecyclerView.Adapter<BindingViewHolder<ItemTaskBinding>>() {
    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemTaskBinding>,
        position: Int
    ) {
        val r = datas[position]

        holder.binding.btnTaskGet.setStrokeColor(
            if (r.canGetReward()) Color.parseColor("#F84622") else Color.parseColor("#FF403F"))
        holder.binding.btnTaskGet.setShapeBgColor(
            if (r.canGetReward()) Color.parseColor(
                "#F84622"
            ) else Color.TRANSPARENT
        )
        holder.binding.btnTaskGet.setStrokeWidth(
            ScreenUtils.dpToPx(
                holder.binding.root.context,
                1
            )
        )
        holder.binding.taskTitle.text = r.getTitle().toString()
        holder.binding.btnTaskGet.setTextColor(
            if (r.canGetReward()) Color.WHITE else Color.parseColor(
                "#EB2727"
            )
        )
        holder.binding.btnTaskGet.setOnClickListener {
            onItemClickListener.invoke(r)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemTaskBinding> {
        return BindingViewHolder(
            ItemTaskBinding.inflate(
                LayoutInflater.from(parent.context), parent, false

            )
        )
    }
}
