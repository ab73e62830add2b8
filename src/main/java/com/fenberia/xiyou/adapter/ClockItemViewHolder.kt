package com.fenberia.xiyou.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ClockItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
