/*
 * Shows a full-screen dialog that reports the withdrawn amount from the given result entity and
 * closes from its close button.
 */
package com.fenberia.xiyou.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.WithDrawResultEntity
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.databinding.WithDrawalsSuccessDialogBinding

class WithdrawalsSuccessDialog(val data: WithDrawResultEntity) : BaseDialogFragment<WithDrawalsSuccessDialogBinding>() {
    override fun createViewed() {
        // Formats the cash as a plus sign, the value and a yuan suffix, so a cash of 0.3 reads
        // "+0.3元".
        binding.tvMoney.text = "+${data.cash}元"
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        val attributes = dialog?.window?.run {
            attributes
        }
        // Both sizes are set to MATCH_PARENT and written back to the window before
        // super.onResume(); if the dialog or its window is null, attributes stays null and nothing
        // changes.
        attributes?.run { width = ViewGroup.LayoutParams.MATCH_PARENT }
        attributes?.run { height = ViewGroup.LayoutParams.MATCH_PARENT }
        dialog?.window?.attributes = attributes
        super.onResume()
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): WithDrawalsSuccessDialogBinding {
        return WithDrawalsSuccessDialogBinding.inflate(inflater)
    }
}
