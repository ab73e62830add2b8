/*
 * Shows a reward bubble's countdown in a given TextView and passes taps on the bubble to a
 * CountdownCallbackListener with the bubble's task id. clickBubblePop is the entry point. It first
 * chooses how taps are handled, then either shows a fixed text when no time remains or calls
 * startCountDown. The running GoldCountDownTimer is held in countDownTimer, so a new start and
 * detaching from the window both cancel it. isRunning gates both passing on taps and starting a
 * timer.
 */
package com.galmera.clibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.util.showToast

class GoldCountDownView : LinearLayout {

    internal var countdownCallbackListener: CountdownCallbackListener? = null
    private var countDownTimer: CountDownTimer? = null
    var isRunning = false
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * When isAccoud is true, the listener is called once right away if not running, and no click
     * handler is set. Otherwise each call installs a new handler with its own lastTime, which
     * resets the throttle.
     */
    @SuppressLint("SetTextI18n")
    fun clickBubblePop(bubbleResponse: BubbleListPopResponse, textView: TextView, isAccoud: Boolean = false) {
        if (isAccoud) {
            if (!isRunning) {
                countdownCallbackListener?.onClickTapListener(bubbleResponse.taskId.toInt())
            }
        } else {
            // Throttled click: repeated taps within 1500 ms only show a toast
            var lastTime: Long = 0
            setOnClickListener(object :OnClickListener{
                override fun onClick(view: View) {
                    // 当前系统时间
                    val currentTime = System.currentTimeMillis()
                    // lastTime starts at 0, so the first tap always passes. Taps at 5000 ms and
                    // 6000 ms show the toast on the second tap; a tap at 6600 ms passes. Only
                    // accepted taps move lastTime forward.
                    if (currentTime - lastTime > 1500) {
                        lastTime = currentTime
                        if (!isRunning) {
                            countdownCallbackListener?.onClickTapListener(bubbleResponse.taskId.toInt())
                        }
                    } else {
                        showToast(context, StringDecoder.decode("2J/YZouP2c0S54nu5qO91NIf"))
                    }
                }
            })
        }

        // A remainTime of zero or less starts no timer.
        if (bubbleResponse.remainTime <= 0) {
            textView.text = StringDecoder.decode("1b/AaqK21eAV")
        } else {
            startCountDown(bubbleResponse, textView)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops ticks from reaching textView after this view has left the window.
        countDownTimer?.cancel()
        this.countDownTimer = null
        super.onDetachedFromWindow()
    }

    fun setCountDownFinishListener(countdownCallbackListener: CountdownCallbackListener) {
        this.countdownCallbackListener = countdownCallbackListener
    }

    /**
     * remainTime is taken as seconds. For example, 30 becomes a 30000 ms total with 1000 ms ticks.
     * Any earlier timer is cancelled first, so two timers never tick at once.
     */
    fun startCountDown(bubbleResponse: BubbleListPopResponse, textView: TextView) {
        // 开始运行运行之前，先判断下是不是正在运行
        if (!isRunning && bubbleResponse.remainTime > 0) {
            countDownTimer?.cancel()
            countDownTimer = GoldCountDownTimer(
                this, textView, bubbleResponse, (bubbleResponse.remainTime * 1000), 1000
            ).start()
        }
    }

    /**
     * Set through setCountDownFinishListener; taps call onClickTapListener.
     */
    interface CountdownCallbackListener {
        fun onClickTapListener(taskId: Int)
        fun countDownFinishListener(bubbleResponse: BubbleListPopResponse)
    }
}
