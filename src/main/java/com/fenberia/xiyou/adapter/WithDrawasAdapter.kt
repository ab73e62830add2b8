/*
 * Shows withdrawal options as a single-choice list in which an item's state of 1 marks the
 * selected one. The entities in the list are changed in place. A tap on an unselected row calls
 * the callback, moves the selection and refreshes both affected rows.
 */
package com.fenberia.xiyou.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmera.clibrary.net.model.response.WithDrawalsItemEntity
import com.galmera.clibrary.util.ScreenUtils
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.utils.hide
import com.utils.library.utils.show
import com.fenberia.xiyou.databinding.ItemWithDrawasBinding
import kotlin.math.abs

class WithDrawasAdapter(private val datas: List<WithDrawalsItemEntity>, val selectedChangeCallBack: (entity: WithDrawalsItemEntity, position: Int) -> Unit = { _, _ -> }) : RecyclerView.Adapter<BindingViewHolder<ItemWithDrawasBinding>>() {
    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemWithDrawasBinding>, position: Int) {
        with(holder.binding) {
            val item = datas[position]
            tvMoney.text = item.taskName
            // The selected row gets a white fill with a 1dp red outline and red text, and other
            // rows get a grey fill with no stroke.
            if (item.state == 1) {
                holder.binding.tvMoney.setShapeBgColor(Color.WHITE)
                holder.binding.tvMoney.setStrokeWidth(ScreenUtils.dpToPx(holder.binding.root.context, 1))
                holder.binding.tvMoney.setStrokeColor(Color.parseColor("#ED4F37"))
                holder.binding.tvMoney.setTextColor(Color.parseColor("#ED4F37"))
            } else {
                holder.binding.tvMoney.setShapeBgColor(Color.parseColor("#F3F2F2"))
                holder.binding.tvMoney.setStrokeWidth(0)
                holder.binding.tvMoney.setTextColor(Color.parseColor("#676767"))
            }
            // The tip shows when the magnitude of points is below 10000, e.g. -500 shows it and
            // 10000 hides it.
            if (abs(item.points) < 10000) {
                tvTopTip.show()
            } else {
                tvTopTip.hide()
            }

            // Only the entity with SPECIAL_TASK_ID shows the countdown view.
            if (item.taskId == WithDrawalsItemEntity.SPECIAL_TASK_ID) {
                tvCountDown.show()
            } else {
                tvCountDown.hide()
            }
            holder.binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing and does not call the
                // callback.
                if (item.state == 1) {
                    return@setOnClickListener
                }
                // The old selection is found before any state changes and is -1 when none exists,
                // hence the guards below. The callback runs while the list still holds the old
                // state. The position used is the one captured at bind time.
                val selectedIndex: Int = datas.indexOfFirst { withDrawalsItemEntity -> withDrawalsItemEntity.state == 1 }
                selectedChangeCallBack.invoke(item, position)
                if (selectedIndex >= 0) datas[selectedIndex].state = 0
                item.state = 1
                if (selectedIndex >= 0) notifyItemChanged(selectedIndex)
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemWithDrawasBinding> {
        return BindingViewHolder(ItemWithDrawasBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
