/*
 * Shows a reward amount, logs a display event with that amount, and closes itself one second
 * later. The pending close runnable sits on a main-looper handler and is removed when dismiss() is
 * called.
 */
package com.fenberia.xiyou.widget.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.bi.track.TractEventObject
import com.fenberia.xiyou.databinding.DialogAnswerQuestionRewardBinding

class AnswerQuestionRewardDialog(private val reward: String): BaseDialogFragment<DialogAnswerQuestionRewardBinding>() {

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Uses the state-loss variant so the timed close can still run after the host has saved its
     * instance state.
     */
    private val disMissRunnable = Runnable {
        dismissAllowingStateLoss()
    }

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): DialogAnswerQuestionRewardBinding {
        return DialogAnswerQuestionRewardBinding.inflate(inflater)
    }

    override fun createViewed() {
        // A reward of "5" shows as "+5元"; the string is not checked or formatted.
        binding.tvCash.text = "+" + reward + "元"
        // Close automatically after one second
        mHandler.postDelayed(disMissRunnable, 1000)

        TractEventObject.tractEventMap(
            "circling_reward",
            mapOf("show" to "展示", "number" to reward)
        )
    }

    override fun dismiss() {
        super.dismiss()
        mHandler.removeCallbacks(disMissRunnable)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
}
