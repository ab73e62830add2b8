package com.galmera.clibrary.widget

import android.os.CountDownTimer
import android.widget.TextView
import com.galmera.clibrary.net.model.response.BubbleListPopResponse

/**
 * Counts a bubble's remaining time down in the given text view (seconds left) and tells the view's
 * listener when the time is up.
 */
class GoldCountDownTimer(
    private val view: GoldCountDownView,
    private val textView: TextView,
    private val bubbleResponse: BubbleListPopResponse,
    millisInFuture: Int,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture.toLong(), countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        view.countdownCallbackListener?.countDownFinishListener(bubbleResponse)
    }
}
