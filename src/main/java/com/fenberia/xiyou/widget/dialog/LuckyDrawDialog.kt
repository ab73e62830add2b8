/*
 * Runs a lucky-draw dialog in which a highlight steps around eight reward cells while a withdrawal
 * request is in flight, then stops on a cell and shows either a cash panel or a no-reward panel. A
 * draw starts from the draw button or when the countdown ends, and both paths need a withdrawal
 * account, otherwise a WeChat login prompt appears. randomRunnable reposts itself on a main-thread
 * handler and stops only after withDraw has set finishIndex from the server reply. The flags
 * isLuckyDrawLoading and luckyDrawResult are shared by the button, countdown, request and
 * animation, and onResume restarts the countdown when the login state changes.
 */
package com.fenberia.xiyou.widget.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.api.request.TaskRewardApi
import com.galmera.clibrary.bi.track.TractEventObject
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.limitLayered
import com.galmera.clibrary.util.countDownCoroutines
import com.galmera.clibrary.reward.VideoRewardManager
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.hide
import com.utils.library.utils.ktxKillAppDialog
import com.utils.library.utils.show
import com.utils.library.widget.GradientConstraintLayout
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.fenberia.xiyou.R
import com.fenberia.xiyou.databinding.DialogLuckyDrawContentBinding
import com.fenberia.xiyou.nav.WeChatLoginHelper
import kotlinx.coroutines.Job

/**
 * disMissCallBack is invoked from onDismiss after the base class handles the dismissal.
 */
class LuckyDrawDialog(private val disMissCallBack: () -> Unit) :
    BaseDialogFragment<DialogLuckyDrawContentBinding>() {
    /**
     * Main-looper handler, so every random() step touches views on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val rewardedConnector: TaskRewardApi = ApiRequestService.INSTANCES.rewardedConnector

    /**
     * Amount from the last successful withdrawal; empty means no reward, which decides the result
     * panel and whether the countdown ends by dismissing.
     */
    private var luckyDrawResult = ""
    /**
     * Ever-increasing step counter; taken modulo 8 it names the highlighted cell position.
     */
    private var selectedIndex = 0

    private val simpleCircleProgress: SimpleCircleProgressDialog by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }

    /**
     * Step at which the spin stops; -1 means no server reply yet, so random() keeps spinning.
     */
    private var finishIndex = -1

    private var countDownJob: Job? = null

    /**
     * Set only on a non-null reply; switches random() from a constant 50 ms to the slowing
     * intervals of getInterval().
     */
    private var isLuckyDrawSuccess = false

    //微信是否登录过，null为第一次，false为未登录，true为已登录
    private var wxIsLogin: Boolean? = null

    /**
     * Keeps a second login prompt from opening while one is showing.
     */
    private var wxLoginTipDialogIsShow = false

    /**
     * True from the start of a draw until the request coroutine finishes, so the button and
     * countdown cannot start overlapping draws.
     */
    private var isLuckyDrawLoading = false

    private val randomRunnable = Runnable {
        random()
    }


    override fun createViewed() {
        binding.luckyDraw.luckyRewardBtn.setOnClickListener {
            // Login is checked first, so tapping without an account shows the prompt even while a
            // draw is loading.
            if (checkWxLogin() && !isLuckyDrawLoading) {
                isLuckyDrawLoading = true
                // Stops the countdown so its finishing callback cannot dismiss the dialog or start
                // another draw mid-spin.
                countDownJob?.cancel()
                val userId = VideoRewardManager.withdrawalInfo?.userId ?: ""
                TractEventObject.tractEventMap(
                    "weixin_cash", mapOf(
                        "number" to "", "state" to "开始", "id" to userId
                    )
                )
                withDraw()
                // The spin starts at once at 50 ms per step and runs with finishIndex -1 until the
                // reply arrives.
                mHandler.post(randomRunnable)
            }
        }
        startCountDown()
        binding.luckyDrawNoReward.ivClose.setOnClickListener {
            dismiss()
        }
        binding.luckyDrawHasReward.ivClose.setOnClickListener {
            dismiss()
        }
        binding.luckyDrawHasReward.btnGetMoney.setOnClickListener {
            dismiss()
        }
    }

    private fun checkWxIsLoginChange() {
        VideoRewardManager.hasWithdrawalAccount().let {
            // The first resume only records the state; a later change, such as false to true after
            // returning from WeChat login, restarts the countdown.
            if (it != wxIsLogin && wxIsLogin != null) {
                startCountDown()
            }
            wxIsLogin = it
        }
    }

    private fun checkWxLogin(): Boolean {
        if (!VideoRewardManager.hasWithdrawalAccount()) {
            wxLoginTip()
            return false
        }

        return true
    }

    /**
     * Maps step positions 0 to 7 to cells luckyReward4, 1, 2, 3, 6, 9, 8, 7 in that order so the
     * highlight walks a ring; other values fall back to luckyReward1.
     */
    private fun getChangeBgView(index: Int): GradientConstraintLayout {
        when (index) {
            0 -> {
                return binding.luckyDraw.luckyReward4
            }
            1 -> {
                return binding.luckyDraw.luckyReward1
            }
            2 -> {
                return binding.luckyDraw.luckyReward2
            }
            3 -> {
                return binding.luckyDraw.luckyReward3
            }
            4 -> {
                return binding.luckyDraw.luckyReward6
            }
            5 -> {
                return binding.luckyDraw.luckyReward9
            }
            6 -> {
                return binding.luckyDraw.luckyReward8
            }
            7 -> {
                return binding.luckyDraw.luckyReward7
            }
            else -> {
                return binding.luckyDraw.luckyReward1
            }
        }
    }

    /**
     * Same order for the top overlays; the overlay is hidden on the highlighted cell and shown
     * again once the highlight moves on.
     */
    private fun getVisibleChangeBgView(index: Int): GradientConstraintLayout {
        when (index) {
            0 -> {
                return binding.luckyDraw.luckyRewardTopBg4
            }
            1 -> {
                return binding.luckyDraw.luckyRewardTopBg1
            }
            2 -> {
                return binding.luckyDraw.luckyRewardTopBg2
            }
            3 -> {
                return binding.luckyDraw.luckyRewardTopBg3
            }
            4 -> {
                return binding.luckyDraw.luckyRewardTopBg6
            }
            5 -> {
                return binding.luckyDraw.luckyRewardTopBg9
            }
            6 -> {
                return binding.luckyDraw.luckyRewardTopBg8
            }
            7 -> {
                return binding.luckyDraw.luckyRewardTopBg7
            }
            else -> {
                return binding.luckyDraw.luckyRewardTopBg1
            }
        }
    }

    private fun random() {
        // Stops when selectedIndex reaches finishIndex, leaving the highlight on position
        // finishIndex % 8.
        if (selectedIndex >= finishIndex && finishIndex != -1) {
            mHandler.removeCallbacks(randomRunnable)
            resolveResult()
            return
        }
        val currentIndex = selectedIndex
        // Restores the cell being left before the counter advances and the next cell is
        // highlighted.
        getChangeBgView(currentIndex % 8).setShapeBgColor(Color.parseColor("#FADECD"))
        getVisibleChangeBgView(selectedIndex % 8).visibility = View.VISIBLE
        selectedIndex++
        getChangeBgView(selectedIndex % 8).setShapeBgColor(Color.parseColor("#FAD247"))
        getVisibleChangeBgView(selectedIndex % 8).visibility = View.GONE
        if (isLuckyDrawSuccess) {
            mHandler.postDelayed(randomRunnable, getInterval())
        } else {
            mHandler.postDelayed(randomRunnable, 50)
        }
    }

    /**
     * Called after the increment. With finishIndex 21, steps up to 16 wait 50 ms, step 17 waits
     * 300 ms and steps 18 to 20 wait 500 ms.
     */
    private fun getInterval(): Long {
        return if (selectedIndex >= (finishIndex - 3)) {
            500
        } else if (selectedIndex > (finishIndex - 5)) {
            300
        } else {
            50
        }
    }

    private fun resolveResult() {
        binding.luckyDraw.root.hide()
        // An empty amount, including an empty result from the server, shows the no-reward panel.
        if (luckyDrawResult.isNotEmpty()) {
            binding.luckyDraw.root.visibility = View.GONE
            binding.luckyDrawHasReward.root.show()
            binding.luckyDrawHasReward.tvGetRewardTip.text =
                "申请金额${luckyDrawResult}元，请耐心等待微信到账。"
        } else {
            binding.luckyDrawNoReward.root.show()
        }
    }

    /**
     * selectedIndex + (8 - cycle) is the next multiple of 8 (a full 8 more when already on one),
     * then one more lap plus offset 5 for no reward or 2 for a reward. From step 3: no reward
     * gives 3+5+5+8 = 21, ending on luckyReward9; a reward gives 18, ending on luckyReward2.
     */
    private fun computeFinishIndex(cash: String) {
        //计算转几圈
        val fixIndex = 8
        val cycle = selectedIndex % fixIndex
        if (cash.isEmpty()) {
            finishIndex = selectedIndex + (fixIndex - cycle) + 5 + fixIndex
        } else {
            finishIndex = selectedIndex + (fixIndex - cycle) + 2 + fixIndex
        }
    }

    private fun startCountDown() {
        lifecycleScope.launchWhenResumed {
            countDownJob?.cancel()
            // Counts from 3 and writes each tick to the countdown text of both result panels.
            countDownJob = countDownCoroutines(3,
                this,
                {
                    binding.luckyDrawNoReward.countdownTime.text = it.toString()
                    binding.luckyDrawHasReward.countdownTime.text = it.toString()
                },
                null,
                {
                    // An empty or non-numeric result parses to 0, so the dialog dismisses unless a
                    // draw is loading; a positive amount with an account starts another draw
                    // instead.
                    val result = luckyDrawResult.toFloatOrNull() ?: 0f
                    if (result > 0 && !isLuckyDrawLoading) {
                        if (checkWxLogin()) {
                            isLuckyDrawLoading = true
                            withDraw()
                            mHandler.post(randomRunnable)
                        }
                    } else if (result <= 0 && !isLuckyDrawLoading) {
                        dismiss()
                    }
                })


        }
    }

    private fun withDraw() {
        // The first block shows a dialog and records a failed-withdrawal event; the trailing block
        // passes the value limitLayered gives it as the request argument.
        limitLayered({
            requireContext().ktxKillAppDialog()
            val userId = VideoRewardManager.withdrawalInfo?.userId ?: ""
            TractEventObject.tractEventMap(
                "weixin_cash", mapOf(
                    "number" to luckyDrawResult, "state" to "提现失败", "id" to userId
                )
            )
        }) {
            lifecycleScope.launchWhenResumed {
                val cash = rewardedConnector.luckyDrawWithdrawal(it).data

                // A null reply leaves luckyDrawResult and isLuckyDrawSuccess unchanged and aims
                // the spin at the no-reward position.
                cash?.let { reward ->
                    luckyDrawResult = reward.result
                    isLuckyDrawSuccess = true
                    computeFinishIndex(reward.result)
                } ?: computeFinishIndex("")
                val userId = VideoRewardManager.withdrawalInfo?.userId ?: ""
                TractEventObject.tractEventMap(
                    "weixin_cash", mapOf(
                        "number" to (cash?.result
                            ?: ""), "state" to (if (cash != null) "提现成功" else "提现失败"), "id" to userId
                    )
                )
                // Cleared only after finishIndex is set, so a new draw cannot begin before the
                // running spin has a target.
                isLuckyDrawLoading = false
            }
        }

    }


    private fun wxLoginTip() {
        if (wxLoginTipDialogIsShow) return
        wxLoginTipDialogIsShow = true
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("大转盘")// 设置标题
        builder.setMessage("参与大转盘抽奖,需要先登录微信")// 设置内容
        builder.setIcon(R.mipmap.ic_launcher_round)// 设置图标
        // Not cancelable, so only the two buttons close the prompt.
        builder.setCancelable(false)
        builder.setPositiveButton("登录微信") { dialog, which ->
            if (VideoRewardManager.hasWithdrawalAccount()) {
                dialog?.dismiss()
            } else {
                WeChatLoginHelper.login(requireContext(), false)
                dialog?.dismiss()
                wxLoginTipDialogIsShow = false
            }
        }
        builder.setNegativeButton("取消") { dialog, which ->
            dialog?.dismiss()
            wxLoginTipDialogIsShow = false
        }

        // 创建并显示对话框
        builder.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disMissCallBack()
        // The callback runs before the countdown is cancelled.
        countDownJob?.cancel()
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogLuckyDrawContentBinding {
        return DialogLuckyDrawContentBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so a login completed outside the dialog is noticed.
        checkWxIsLoginChange()
    }

}
