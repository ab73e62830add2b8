/*
 * Shows a dialog fragment inflated from DialogNewPersonBinding; its button logs a "new_user" click
 * event and closes the dialog, and each call to dismiss() then runs the callback given at
 * construction.
 */
package com.fenberia.xiyou.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.bi.track.TractEventObject
import com.fenberia.xiyou.databinding.DialogNewPersonBinding

//新手福利弹框
class NewPersonDialog (private val onDisMissCallBack: () -> Unit): BaseDialogFragment<DialogNewPersonBinding>() {

    override fun createViewed() {
        binding.btnGoMoney.setOnClickListener {
            // Logged before dismiss() so the event is recorded before the callback runs.
            TractEventObject.tractEventMap("new_user", mapOf<String, Any>("click" to "点击"))
            dismiss()
        }

    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogNewPersonBinding = DialogNewPersonBinding.inflate(inflater)

    override fun dismiss() {
         super.dismiss()
        // Called after super.dismiss(), so the caller's code runs once the dialog has been
        // dismissed.
        onDisMissCallBack()
    }
}
