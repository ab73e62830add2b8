/*
 * Fills wallet dialog rows from TaskCash items: SingleTypeListAdapter gets each row from
 * bindingLyoaut and fills it through onItemBinding.
 */
package com.fenberia.xiyou.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.TaskCash
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter
import com.fenberia.xiyou.databinding.ItemWalletDialogBinding

class WalletAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) : SingleTypeListAdapter<TaskCash, ItemWalletDialogBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemWalletDialogBinding {
        return ItemWalletDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(binding: ItemWalletDialogBinding, item: TaskCash, position: Int) {
        binding.itemTxtGold.text = item.taskName
        // Shows the cost in coins, e.g. points 500 gives "(消耗约500金币)".
        binding.itemTxtGoldSub.text = "(消耗约${item.points}金币)"
    }
}
