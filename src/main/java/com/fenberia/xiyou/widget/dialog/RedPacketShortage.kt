/*
 * Shows a red packet shortage dialog that only inflates its binding and lets the user close it.
 */
package com.fenberia.xiyou.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.databinding.DialogRedPacketShortageBinding

class RedPacketShortage : BaseDialogFragment<DialogRedPacketShortageBinding>() {

    /**
     * Runs after super.onStart, so the dialog exists here. Back presses and taps outside the
     * dialog both close it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogRedPacketShortageBinding = DialogRedPacketShortageBinding.inflate(inflater)

    override fun createViewed() {

    }


}
