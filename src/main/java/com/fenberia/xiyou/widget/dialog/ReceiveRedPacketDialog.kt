/*
 * Shows a reward dialog that plays a rewarded video, claims the reward from the server and then
 * shows the cash amount won. For most types, createViewed waits one second and switches to the
 * receive tip. The tip shows the expected reward and starts a countdown; when the countdown
 * reaches zero, or the user taps the tip, playVideo runs. A granted ad calls getRewardByType,
 * whose success handler stores points and yuan and switches to the success page.
 * HOME_DOUBLE_PACKET skips the tip and plays the video at once. All delayed work shares one
 * main-thread handler.
 */
package com.fenberia.xiyou.widget.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.bi.track.TractEventObject
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.reward.VideoRewardManager
import com.galmera.clibrary.util.Storage
import com.galmera.clibrary.util.showToast
import com.up.una.net.KeyModel
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.hide
import com.utils.library.utils.show
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.databinding.ReceiveRedPacketBinding
import com.fenberia.xiyou.manager.task.TaskQueue
import com.fenberia.xiyou.reward.WithdrawSuccessCallback

/**
 * type picks the branch in every when block here; onDisMissCallBack receives isShowAnimation when
 * the dialog closes.
 */
class ReceiveRedPacketDialog(
    val type: String = "",
    val punchId: Int = 0,//打卡的type,typeid
    private val taskId: Int = 0,//日常任务的 typeid
    private val ecpm: Int = 0,
    private val reward: Int = 0,
    val onDisMissCallBack: (Boolean) -> Unit,
) : BaseDialogFragment<ReceiveRedPacketBinding>() {
    private var currentState: DialogState? = null
    /**
     * Reset before each video load and set when the ad grants its reward, so onAdDismiss leaves
     * the progress spinner up while the reward request is still running.
     */
    private var isOnAdRewarded = false//广告是否激励
    private var rewardPoints = 0//奖励金币
    /**
     * Cleared only by the receive tip's close icon, so every other close reports true to
     * onDisMissCallBack.
     */
    private var isShowAnimation = true
    private var delayHandler = Handler(Looper.getMainLooper())
    private var yuan = ""
    private var delayTime = 3
    /**
     * Each tick runs one second after the last: 3 becomes 2 and the label shows "2s", then 1 shows
     * "1s", then 0 starts the video about three seconds after the tip appears.
     */
    private val delayRunnableNew = Runnable {
        delayTime--
        if (delayTime == 0) {
            playVideo()
            binding.stateReceiveTip.btnGet.text = "领取奖励"
        } else {
            resolveDelayTime()
        }
    }
    /**
     * Built on first use, so it needs the fragment to be attached to a context by then.
     */
    private val progress by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }
    private val rewardConnector =
        ApiRequestService.INSTANCES.rewardedConnector


    private var delegate: WithdrawSuccessCallback = WithdrawSuccessCallback.getInstance()


    /**
     * DialogStateError leads to an empty handler, so only Idle and Loading change the view.
     */
    private fun changeState(state: DialogState) {
        currentState = state
        when (state) {
            DialogStateError.INSTANCE -> resolveStartTip()
            DialogStateIdle.INSTANCE -> resolveReceiveTip()
            DialogStateLoading.INSTANCE -> resolveReceiveSuccess()
        }
    }

    /**
     * Amount shown on the receive tip before the ad. For OPEN_RED_PACKET it is the nextPoints
     * saved by the previous claim, or 388 if none was saved. Other types show 0.
     */
    private fun getReward(): Int {
        return when (type) {
            "OPEN_RED_PACKET" -> Storage.getLazyInstance()
                .getInt("next_points", 388)//获取的金币
            "DAILY_TASK_RED_PACKET" -> reward//获取的金币
            "CLOCK_RED_PACKET" -> reward//获取的金币
            else -> 0
        }
    }

    private fun getRewardByType() {
        when (type) {
            "DAILY_TASK_RED_PACKET" -> {//完成任务
                val model = KeyModel.create().of("taskId", taskId)
                rewardConnector.getDailyTaskReward(
                    {
                        rewardPoints = it.points
                        yuan = it.cash
                        VideoRewardManager.setPreview(it.previewModel)
                        changeState(DialogStateLoading.INSTANCE)
                        progress.dismiss()
                        TractEventObject.tractEventMap(
                            "task_id",
                            mapOf("state" to "领取成功")
                        )
                    },
                    {
                        progress.dismiss()
                    }, model
                )
            }

            "CLOCK_RED_PACKET" -> {//打卡领取
                val model = KeyModel.create().of("punchId", punchId)
                rewardConnector.getPunchReward(
                    {
                        rewardPoints = it.points
                        // The cash value is points divided by the preview's exchange rate,
                        // formatted with two decimals.
                        yuan = "%.2f".format(it.points / it.previewModel.exchange)
                        VideoRewardManager.setPreview(it.previewModel)
                        changeState(DialogStateLoading.INSTANCE)
                        progress.dismiss()
                        TractEventObject.tractEventMap(
                            "punch_list",
                            mapOf("state" to "完成：id = ${punchId}")
                        )
                    },
                    {
                        progress.dismiss()
                    }, model
                )
            }

            "OPEN_RED_PACKET", "HOME_DOUBLE_PACKET" -> {
                rewardConnector.getRewardEntity(
                    {
                        rewardPoints = it.pointsBubble?.points ?: 0
                        yuan = it.pointsBubble?.yuan ?: "0"
                        VideoRewardManager.setPreview(it.previewModel)
                        changeState(DialogStateLoading.INSTANCE)
                        progress.dismiss()
                        // Saves nextPoints for the next dialog's getReward. For example, a
                        // returned 500 makes the next tip show "+500"; a missing bubble stores 0.
                        Storage.getLazyInstance()
                            .putInt(
                                "next_points",
                                it.pointsBubble?.nextPoints ?: 0
                            )
                    },
                    {
                        progress.dismiss()
                    }
                )
            }
        }
    }

    /**
     * r is true only on the HOME_DOUBLE_PACKET path, which has no tip page to fall back to, so an
     * ad error closes the dialog.
     */
    private fun playVideo(r: Boolean = false) {
        when(type){
            "HOME_DOUBLE_PACKET"->{

            }
            "OPEN_RED_PACKET"->{
                TractEventObject.tractEventMap(
                    "open_lucky",
                    mapOf("click" to "领取福袋")
                )
            }
        }
        progress.show()
        isOnAdRewarded = false
        delegate.loadRewardVideo(
            context = this,
            onAdReward = {
                getRewardByType()
                isOnAdRewarded = true
            },
            onAdDismiss = {
                if (!isOnAdRewarded) progress.dismiss()
            },
            onError = {
                progress.dismiss()
                requireContext().showToast("广告加载失败,请稍后重试")
                if (r) {
                    // The dialog is closed only when r is true; otherwise it stays open so the
                    // user can try again.
                    dismiss()
                }
            }
        )
    }

    private fun resolveStartTip() {
    }

    /**
     * Shows the seconds left, then queues the next tick of the countdown.
     */
    private fun resolveDelayTime() {
        binding.stateReceiveTip.btnGet.text = "领取奖励 ${delayTime}s"
        delayHandler.postDelayed(delayRunnableNew, 1000)
    }

    private fun resolveReceiveSuccess() {
        binding.stateReceiveTip.root.hide()
        binding.stateReceiveSuccess.root.show()
        binding.stateReceiveSuccess.tvFinalReward.text = "+${yuan}元"
        when(type){
            "HOME_DOUBLE_PACKET"->{
                TractEventObject.tractEventMap(
                    "double_reward",
                    mapOf("click" to "双倍领取按钮","number" to rewardPoints,"state" to "成功")
                )
            }
            "OPEN_RED_PACKET"->{
                TractEventObject.tractEventMap(
                    "lucky_reward",
                    mapOf(
                        "show" to "福袋奖励页",
                        "number" to rewardPoints
                    )
                )
            }
        }
    }

    private fun resolveReceiveTip() {
        binding.stateStartTip.root.hide()
        binding.stateReceiveTip.root.show()
        binding.stateReceiveTip.tvDoubleCash.text = "+${getReward()}"
        // Stops the countdown so the video cannot start after the user has closed the dialog.
        binding.stateReceiveTip.iconClose.setOnClickListener {
            isShowAnimation = false
            delayHandler.removeCallbacks(delayRunnableNew)
            dismiss()
            when(type){
                "OPEN_RED_PACKET" -> {
                    TractEventObject.tractEventMap(
                        "close_lucky",
                        mapOf("click" to "关闭福袋")
                    )
                }
            }
        }
        // The first tick is one second away, so the label keeps its layout text until then.
        delayHandler.postDelayed(delayRunnableNew, 1000)
        binding.stateReceiveTip.rewardTitle.text = when (type) {
            "DAILY_TASK_RED_PACKET" -> "每日奖励"
            "CLOCK_RED_PACKET" -> "打卡奖励"
            "OPEN_RED_PACKET" -> "福袋奖励"
            else -> "红包奖励"
        }
    }


    override fun createViewed() {
        // This type starts the video as soon as the view is created, and its start tip is hidden.
        if (type == "HOME_DOUBLE_PACKET") {
            binding.stateStartTip.root.hide()
            playVideo(true)
        } else {
            //延迟 切换页面状态
            delayHandler.postDelayed({ changeState(DialogStateIdle.INSTANCE) }, 1000)
        }
        //领取奖励
        binding.stateReceiveTip.root.setOnClickListener {
            // The countdown is removed first so a manual tap and the countdown cannot both start a
            // video.
            delayHandler.removeCallbacks(delayRunnableNew)
            playVideo()
        }
        binding.stateReceiveTip.btnGet.setOnClickListener {
            delayHandler.removeCallbacks(delayRunnableNew)
            playVideo()
        }
        binding.stateReceiveSuccess.ivClose.setOnClickListener {
            dismiss()
        }
        when (type) {
            "RED_PACKET_RAIN" -> {
                TractEventObject.tractEventMap(
                    "circling_red",
                    mapOf("show" to "展示")
                )
            }
        }
    }

    /**
     * Every close (a cancel too) stops the pending page switch and countdown and removes the first
     * running task from TaskQueue, so the next queued task can run after this dialog.
     */
    override fun dismiss() {
        super.dismiss()
        delayHandler.removeCallbacksAndMessages(null)
        onDisMissCallBack.invoke(isShowAnimation)
        TaskQueue.INSTANCE.removeFirstRunning()
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ReceiveRedPacketBinding = ReceiveRedPacketBinding.inflate(inflater)

}
