/*
 * Shows a random reward amount and a withdrawal countdown text. On creation it starts
 * TaskManager's countdown and stores the shown amount there. It then refreshes the countdown label
 * each time the COUNT_DOWN_TIME_CHANGE channel emits. The withdraw button dismisses the dialog,
 * then runs the caller's callback.
 */
package com.fenberia.xiyou.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.reward.TaskManager
import com.galmera.clibrary.util.Logger
import com.galmera.clibrary.util.LiveDataBus
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.databinding.DialogHomeDailyRewardBinding

class HomeDailyRewardDialog(
                            private val onWithDrawClick: () -> Unit = {}
): BaseDialogFragment<DialogHomeDailyRewardBinding>()  {
    override fun createViewed() {
        //开始倒计时，并显示随机量的钱
        TaskManager.startCountdown()
        // `Math.random` returns a value in [0,1), so the result ranges from 300 to 499; for
        // example, 0.5 gives 100 + 300 = 400.
        val randomNumber = (Math.random() * 200).toInt() + 300
        binding.tvReward.text = "${randomNumber}.00元"
        binding.countDownTv.text = "可提现时间 ${TaskManager.getTimeText()}"
        // Stored as the plain integer string, without the ".00元" suffix shown in `tvReward`.
        TaskManager.setStoredText(randomNumber.toString())
        LiveDataBus.getInstance()
            .getObjectChannel("COUNT_DOWN_TIME_CHANGE")
            .observe(viewLifecycleOwner) {
                binding.countDownTv.text = "可提现时间 ${TaskManager.getTimeText()}"
            }

        binding.btnWithDraw.setOnClickListener {
            Logger.logInfo("disMis")
            // `dismiss` runs before the callback, so the dialog is already closing when
            // `onWithDrawClick` fires.
            dismiss()
            onWithDrawClick.invoke()
        }

    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogHomeDailyRewardBinding = DialogHomeDailyRewardBinding.inflate(inflater)
}
