package com.fenberia.xiyou.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter
import com.fenberia.xiyou.databinding.ItemExtractBinding

class ExtractItemAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<ExtractCashHistoryResponse, ItemExtractBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemExtractBinding {
        return ItemExtractBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(
        binding: ItemExtractBinding,
        item: ExtractCashHistoryResponse,
        position: Int
    ) {
        binding.txtTitle.text = item.payMethod
        binding.txtTime.text = item.dateTime
        binding.txtTotal.text = "+${item.cash}元"
    }
}
