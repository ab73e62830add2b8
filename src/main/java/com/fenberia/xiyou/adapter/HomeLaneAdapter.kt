package com.fenberia.xiyou.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.utils.library.ui.adapter.BindingViewHolder
import com.fenberia.xiyou.databinding.ItemLaneBinding
import com.fenberia.xiyou.model.entity.LaneItemEntity

class HomeLaneAdapter : RecyclerView.Adapter<BindingViewHolder<ItemLaneBinding>>() {
    private val datas by lazy {
        LaneItemEntity.initData()
    }

    private val randomColors = arrayListOf(
        "#E8755C",
        "#505050",
        "#44000000",
    )

    private fun getRandomColor(r: Int) = Color.parseColor(randomColors[r])

    override fun onBindViewHolder(holder: BindingViewHolder<ItemLaneBinding>, position: Int) =
        holder.binding.run {
            val entity = datas[(position) % datas.size]
            val msgContent = ("恭喜${entity.name}成功提现${entity.reward}元")
            val styStr = SpannableStringBuilder.valueOf(msgContent);
            val spanN = styStr.length - entity.reward.length - 1
            styStr.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#F9CE33")
                ), spanN, styStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            if (position % 2 == 0) {
                laneTitleStart.text = styStr
                laneTitleStart.visibility = View.VISIBLE
                laneTitleEnd.visibility = View.INVISIBLE
                laneTitleStart.setShapeBgColor(getRandomColor(position % 3))
            } else {
                laneTitleEnd.text = styStr
                laneTitleEnd.visibility = View.VISIBLE
                laneTitleStart.visibility = View.INVISIBLE
                laneTitleEnd.setShapeBgColor(getRandomColor(position % 3))

            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemLaneBinding> {
        return BindingViewHolder(
            ItemLaneBinding.inflate(
                LayoutInflater.from(parent.context), parent, false

            )
        )
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
