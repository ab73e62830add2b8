/*
 * Runs the home screen: a vertically paged list of quiz videos, a horizontally scrolling lane
 * list, a streak counter and several reward dialogs. onCreate subscribes to two LiveDataBus
 * channels and requests task info, then onFragmentViewCreated builds both lists, wires the paging
 * and answer listeners and fetches videos into videoList, which the video adapter reads. Each page
 * change autoplays the new page, ends the streak if a wrong answer was left unrevived, and fetches
 * more videos at the bottom. Each answer goes through answer(), which updates the streak or starts
 * a revive countdown and submits the result. One main-thread handler drives the 5 s lane scroll,
 * started in onResume and stopped in onPause, and also the 1.5 s reward-popup chain.
 */
package com.fenberia.xiyou.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.galmera.clibrary.api.request.AnswerVideoApi
import com.galmera.clibrary.api.request.TaskApi
import com.galmera.clibrary.net.model.response.AnswerResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.VideoResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.reward.TaskManager
import com.galmera.clibrary.reward.VideoRewardManager
import com.galmera.clibrary.util.LiveDataBus
import com.galmera.clibrary.util.Logger
import com.galmera.clibrary.util.countDownCoroutines
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.hide
import com.utils.library.utils.setListeners
import com.utils.library.utils.show
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.fenberia.xiyou.R
import com.fenberia.xiyou.adapter.HomeLaneAdapter
import com.fenberia.xiyou.adapter.VideoAdapter
import com.fenberia.xiyou.bi.track.TractEventObject
import com.fenberia.xiyou.databinding.FragmentHomeBinding
import com.fenberia.xiyou.listener.OnRecycleViewListener
import com.fenberia.xiyou.listener.VideoQuestionListener
import com.fenberia.xiyou.countdown.CountdownTimer
import com.fenberia.xiyou.manager.task.Task
import com.fenberia.xiyou.manager.task.TaskQueue
import com.fenberia.xiyou.manager.task.TaskType
import com.fenberia.xiyou.model.viewmodel.HomeFragmentViewModel
import com.fenberia.xiyou.nav.setCurrentTab
import com.fenberia.xiyou.nav.updateTaskTotalReward
import com.fenberia.xiyou.reward.AdPlayHelper
import com.fenberia.xiyou.widget.JzvdStdPlayer
import com.fenberia.xiyou.widget.MyLayoutManager
import com.fenberia.xiyou.widget.dialog.HomeDailyDialog
import com.fenberia.xiyou.widget.dialog.HomeDailyRewardDialog
import com.fenberia.xiyou.widget.dialog.LuckyDrawDialog
import com.fenberia.xiyou.widget.dialog.LuckyDrawNotAttainDialog
import com.fenberia.xiyou.widget.dialog.NewPersonDialog
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog
import com.fenberia.xiyou.widget.lane.LaneLayoutManager
import kotlinx.coroutines.Job

class HomeFragment : AbstractBaseFragment<FragmentHomeBinding, HomeFragmentViewModel>() {

    private val homeVideoConnector: AnswerVideoApi = ApiRequestService.INSTANCES.getHomeVideoConnector()
    /**
     * Adapter position of the selected page; onPageSelected compares against it to drop repeat
     * callbacks, and onPageRelease uses it to decide whether to stop playback.
     */
    private var mCurrentPosition = 0
    /**
     * Main-looper handler shared by the lane auto-scroll runnable and the reward-popup chain;
     * onPause removes only the runnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    lateinit var videoAdapter: VideoAdapter
    private val taskConnector: TaskApi = ApiRequestService.INSTANCES.getTaskConnector()
    var isGetVideoInfo = false
    /**
     * Backing list for the video pages; initVideoRecyclerView hands this list to the adapter, and
     * the page callbacks index it by adapter position.
     */
    var videoList = ArrayList<VideoResponse>()
    private var isVideoPlaying = false
    /**
     * Set by the first notifyAdapter call made after task info succeeded; from then on every
     * notifyAdapter call refreshes the list.
     */
    private var isFirstNotify = false
    var isGetVideoInfoSuccess = false // 视频列表和任务都获取到

    internal var isNeedShowLuckyDialog = false // 是否需要弹出大转盘的弹窗
    private var luckyDrawIsShow = false

    private var currentIsError = false // 本次播放，当前视频是否回答错误

    private var isShowNewPersonDialog = false

    /**
     * Built on first use, so that first use must happen while the fragment is attached, or
     * requireContext throws.
     */
    val simpleCircleProgressDialog: SimpleCircleProgressDialog by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }

    /**
     * FIFO queue of answer rewards waiting for their popup; tryPlayAnswerAnimation removes index
     * 0, one entry every 1.5 s.
     */
    internal val answerRewardsList: MutableList<AnswerResponse> = ArrayList()

    var myLayoutManager: MyLayoutManager? = null
    /**
     * Page that was selected before the latest change, kept so an unanswered previous page can be
     * rebound.
     */
    var preSelectedIndex = 0

    override fun onFragmentViewCreated(parent: View?, savedInstanceState: Bundle?) {
        val laneLayoutManager = LaneLayoutManager()
        // 设置横排排列间隔
        laneLayoutManager.setHorizontalGap(100);
        // 设置竖排排列间隔
        laneLayoutManager.setVerticalGap(30);
        binding.laneList.setLayoutManager(laneLayoutManager);
        // 设置适配器
        val laneAdapter = HomeLaneAdapter()
        binding.laneList.setAdapter(laneAdapter);
        binding.glContainerGet.setOnClickListener(this)
        binding.doubleRedLay.setOnClickListener(this)

        // initVideoRecyclerView must run before initListener: the latter reads the lateinit
        // videoAdapter, which throws if unset, and the nullable myLayoutManager, whose paging
        // listener would silently not be attached.
        initVideoRecyclerView()
        initListener()
        getVideoList()
        resolveTodayRightNum()
        resolveDoubleView()

        setListeners(
            this,
            binding.homeDailyIcon,
            binding.tvDaulyTip,
            binding.tvTodayRightNum,

            binding.doubleMaxRewardTip,
            binding.doubleRedCountDownTime,
            binding.doubleRedLay,

            binding.resurrectionBottomTip,
            binding.resurrectionCountDownTime,
            binding.resurrectionLay,

            binding.luckyDrawIcon,
            binding.luckyDrawStep,
            binding.remainNumTip,
        )
        initRepeatAnimation()
    }

    /**
     * Scrolls the lane list 400 px to the right, then reschedules itself 5 s later, so it keeps
     * looping until onPause removes it.
     */
    private val runnable = Runnable {
        binding.laneList.smoothScrollBy(400, 0, LinearInterpolator())
        resolveLooper()
    }

    /**
     * Wires the paging callbacks from myLayoutManager, stops playback when the playing page is
     * detached, and routes the adapter's answer callback into answer().
     */
    private fun initListener() {
        myLayoutManager?.setOnViewPagerListener(object : OnRecycleViewListener {
            override fun onInitComplete() {
                //初始化的时候调用。 //滑到第0个的时候显示答对答错的框
                autoPlayVideo()
                shouGuideAnimation()
                CountdownTimer.shared.startCountdown(3, FirstTipHandAction(this@HomeFragment))

                // Indexes videoList[0], so the list must hold at least one video when the layout
                // manager reports its first layout.
                TractEventObject.tractEventMap("video_id", mapOf("show" to videoList[0].id))
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Repeat callbacks for the page already selected are ignored, so the streak reset
                // and tip countdown run once per real page change.
                if (mCurrentPosition == position) {
                    return
                }

                // A wrong answer left unrevived on the page being left ends the streak: the count
                // goes back to 0, both banners hide, and the revive countdown's finish step is
                // cancelled.
                if (currentIsError) {
                    pairsRightNum = 0
                    binding.pairsRightGroup.hide()
                    binding.resurrectionGroup.hide()
                    CountdownTimer.shared.cancelFinishJob()
                }

                // Any tick countdown running on the shared timer, such as the revive countdown
                // text, stops on every page change.
                CountdownTimer.shared.cancelTickJob()

                // 监听每一个视频的滑动 在滑动到某一个视频的时候埋点
                TractEventObject.tractEventMap("video_id", mapOf("show" to videoList[position].id))

                // 结束了,重新拉取
                if (isBottom) {
                    // Reaching the last page requests more videos; the existing list is not
                    // cleared here.
                    getVideoList()
                }

                // Order matters: the old position has to be saved before mCurrentPosition is
                // overwritten.
                preSelectedIndex = mCurrentPosition
                mCurrentPosition = position // 当前选中的index

                // 当前视频还没作答时，切换为未作答状态
                var currentView = myLayoutManager!!.findViewByPosition(position)
                // Only an unanswered page that is already laid out gets the no-answer state and a
                // 3-count TipHandAction countdown; an answered page keeps its result.
                if (currentView != null && !videoList[position].isAnswer) {
                    videoAdapter.changeNoAnswerState(
                        myLayoutManager!!.findViewByPosition(position)!!,
                        isSelectedItem = true,
                        position
                    )
                    CountdownTimer.shared.startCountdown(3, TipHandAction(this@HomeFragment, position))
                }
                // The previous page is rebound to clear its selected-state UI, but only if it was
                // left unanswered.
                if (!videoList[preSelectedIndex].isAnswer) {
                    videoAdapter.notifyItemChanged(preSelectedIndex)
                }

                autoPlayVideo()
                hideDoubleRedLay()
                hideGuideAnimation()
            }

            //释放视频动画
            override fun onPageRelease(isBottom: Boolean, position: Int) {
                // Playback is released only when the released page is the selected one.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos()
                }
                hideGuideAnimation()
            }
        })

        binding.videoRecyclerview.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvdStd: JzvdStdPlayer = view.findViewById(R.id.jz_video)!!
                val jzvdCurr = Jzvd.CURRENT_JZVD
                // Playback is released only when the detached page's player holds the URL now
                // playing, and not while that player's screen mode is 1.
                if (jzvdCurr != null && jzvdStd.jzDataSource.containsTheUrl(jzvdCurr.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })

        videoAdapter.setOnQuestionListener(object : VideoQuestionListener {
            override fun onAnswer(
                isTrue: Boolean,
                videoResponse: VideoResponse,
                changeStateCallBack: (Boolean) -> Unit
            ) {
                TractEventObject.tractEventMap("answer_or", mapOf("state" to if (isTrue) "F" else "T"))

                // Wrong answer: it is submitted at once, the double-packet banner is dropped, and
                // the adapter is told it may show the result.
                if (!isTrue) {
                    answer(videoResponse.id, isTrue, false)
                    hideDoubleRedLay()
                    changeStateCallBack.invoke(true)
                } else {
                    requireContext().updateTaskTotalReward(TaskManager.totalTaskReward())

                    // The stored count does not yet include this answer, so stored 4 gives 5 and
                    // stored 9 gives 10: every fifth right answer is gated behind a rewarded
                    // video.
                    val rightAnswerCount = VideoRewardManager.getRightAnswerCount() + 1
                    if (VideoRewardManager.getRightAnswerCount() != 0 && rightAnswerCount % 5 == 0) {
                        TractEventObject.tractEventMap("answer_video", mapOf("click" to "答题看视频按钮"))

                        simpleCircleProgressDialog.show()
                        isVideoPlaying = true
                        // Only videoContinueAction submits the answer with the video flag, records
                        // it and shows the banner; failAction reports false to the adapter without
                        // submitting, and dismissAction checks for the lucky-draw dialog.
                        AdPlayHelper.getInstance()
                            .playRewardVideo(this@HomeFragment, dismissAction = {
                                simpleCircleProgressDialog.dismiss()
                                isVideoPlaying = false
                                checkShowLuckyDialog()
                            }, failAction = {
                                isVideoPlaying = false
                                simpleCircleProgressDialog.hide()
                                changeStateCallBack.invoke(false)
                            }, videoContinueAction = {
                                simpleCircleProgressDialog.dismiss()
                                isVideoPlaying = false
                                answer(videoResponse.id, isTrue, true)
                                showDoubleRedLay()
                                VideoRewardManager.recordRightAnswer()
                                TaskManager.addTaskCount()
                                changeStateCallBack.invoke(true)
                            })
                        // Returns so that the plain right-answer path below does not also submit
                        // the answer.
                        return
                    }

                    // Plain right answer: the banner shows, the answer is submitted without video
                    // reward, and the local right-answer and task counters go up.
                    showDoubleRedLay()
                    answer(videoResponse.id, isTrue, false)
                    VideoRewardManager.recordRightAnswer()
                    TaskManager.addTaskCount()

                    changeStateCallBack.invoke(true)
                }
            }
        })
    }

    /**
     * Pulses the daily icon for 1500 ms per cycle, with progress doubled by
     * DoubleSpeedInterpolator, around its centre, repeating 3000 times.
     */
    private fun initRepeatAnimation() {
        YoYo.with(Techniques.Pulse)
            .duration(1500)
            .interpolate(DoubleSpeedInterpolator)
            .repeatMode(2)
            .pivot(0.5f, 0.5f)
            .repeat(3000)
            .playOn(binding.homeDailyIcon)
    }

    /**
     * Marks the request as started and holds the call until the fragment is resumed; isRefresh is
     * passed on to VideoInfoLambda.
     */
    private fun getVideoTaskList(isRefresh: Boolean = false) {
        isGetVideoInfo = true
        lifecycleScope.launchWhenResumed {
            taskConnector.getVideoTaskInfo(VideoInfoLambda(this@HomeFragment, isRefresh), VideoInfoFailureLambda(this@HomeFragment))
        }
    }

    /**
     * Updates the streak or revive UI locally before the server call, so the screen reacts even if
     * submission fails.
     */
    fun answer(id: Int, isRight: Boolean, isVideoReward: Boolean) {
        // Cleared on every answer, so only the latest answer decides whether leaving the page ends
        // the streak.
        currentIsError = false
        if (isRight) {
            pairsRightNum += 1
            showPairsNumAnimation()
        } else {
            currentIsError = true
            binding.resurrectionGroup.show()
            // Ten-count revive window; each tick colours only the number, e.g. 10 gives "10s后消失",
            // length 6, and the span covers [0, 2).
            CountdownTimer.shared.startCountdownWithTick(
                10, { minute ->
                    val text = "${minute}s后消失"
                    val spannableString = SpannableStringBuilder.valueOf(text)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F25801")), 0,
                        text.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.resurrectionCountDownTime.text = spannableString
                },
                {
                    binding.resurrectionGroup.hide()
                },
            )
        }

        // Result code 1 means right and 2 means wrong, and the second code is 1 for a
        // video-rewarded answer, else 2; success is handled only while resumed, and failures are
        // ignored.
        homeVideoConnector.submitAnswer(id, if (isRight) 1 else 2, if (isVideoReward) 1 else 2, {
            lifecycleScope.launchWhenResumed {
                AnswerHandler(this@HomeFragment,it, isRight).handle()
            }
        }, NoOpStringConsumer)
    }

    // 全局弹窗处理
    fun checkShowLuckyDialog() {
        Logger.logDebug("checkShowLuckyDialog==isNeedShowLuckyDialog=$isNeedShowLuckyDialog")
        // luckyDrawIsShow keeps a second draw dialog from stacking while one is open.
        if (isNeedShowLuckyDialog && !luckyDrawIsShow) {
            luckyDrawIsShow = true
            val wheelSurfDialog = LuckyDrawDialog {
                luckyDrawIsShow = false
                isNeedShowLuckyDialog = false
                // Closing the draw clears both flags and refetches task info with isRefresh false.
                getVideoTaskList()
            }
            wheelSurfDialog.show(requireFragmentManager(), "LuckyDrawDialog")
        }
    }

    // 动效
    private fun showPairsNumAnimation() {
        binding.pairsRightGroup.show()
        // With a streak of 3 the text is "X3", only the "X" at 14dp, and the tip reads "收益：+6%".
        val text = "X" + pairsRightNum
        val spannableString = SpannableStringBuilder.valueOf(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.animFrame.text = spannableString
        binding.addPercentTip.text = "收益：+${getPairsPercent()}%"
    }

    /**
     * Bonus percent by streak: 1 to 4 give 2, 4, 6, 8; 5 to 15 give 10; 16 to 30 give 20; 31 to 50
     * give 30; anything else, e.g. 51 or more, gives 50.
     */
    private fun getPairsPercent(): Int {
        return if (pairsRightNum == 1) {
            2
        } else if (pairsRightNum == 2) {
            4
        } else if (pairsRightNum == 3) {
            6
        } else if (pairsRightNum == 4) {
            8
        } else if (5 <= pairsRightNum && 15 >= pairsRightNum) {
            10
        } else if (16 <= pairsRightNum && 30 >= pairsRightNum) {
            20
        } else if (31 <= pairsRightNum && 50 >= pairsRightNum) {
            30
        } else {
            50
        }
    }

    /**
     * Current right-answer streak; answer() raises it, and a page change after an unrevived wrong
     * answer resets it to 0.
     */
    private var pairsRightNum = 0


    /**
     * Deferred until resumed; any failure message is dropped by NoOpStringConsumer.
     */
    private fun getVideoList() {
        Logger.logDebug("getVideoList")
        lifecycleScope.launchWhenResumed {
            homeVideoConnector.getVideoList(VideoListLambda(this@HomeFragment), NoOpStringConsumer)
        }
    }

    fun notifyAdapter() {
        Logger.logDebug("HOMEFragment:notifyAdapter")
        // Until task info has succeeded, calls do nothing; the first call after that marks the
        // first pass done but refreshes only if videos exist, and later calls always refresh.
        if (!isFirstNotify) {
            if (isGetVideoInfoSuccess) {
                if (videoList.isNotEmpty()) {
                    binding.videoRecyclerview.adapter?.notifyDataSetChanged()
                }
                isFirstNotify = true
            }
        } else {
            binding.videoRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    private fun autoPlayVideo() {
        // Plays the player in the RecyclerView's first attached child, returning silently when no
        // child is attached.
        if (binding.videoRecyclerview.getChildAt(0) == null) return
        val jzvdStdPlayer: JzvdStdPlayer = binding.videoRecyclerview
            .getChildAt(0).findViewById(R.id.jz_video)!!
        jzvdStdPlayer.startVideo()
    }

    fun tryPlayAnswerAnimation() {
        Logger.logDebug("tryPlayAnswerAnimation==" + answerRewardsList.size)
        // An empty queue ends the chain and hides the popup.
        if (answerRewardsList.isEmpty()) {
            binding.answerRewardContainer.root.visibility = View.GONE
            return
        }
        // A popup is already showing; its delayed callback will pick up this entry later.
        if (isAnswerRewardAnimation) {
            return
        }
        isAnswerRewardAnimation = true

        val answerResponse = answerRewardsList.removeAt(0)
        binding.answerRewardContainer.root.visibility = View.VISIBLE

        val text = "+" + answerResponse.cash + "元"
        val spannableString = SpannableStringBuilder.valueOf(text)
        // Only the leading "+" is drawn at 40dp, e.g. "+0.5元".
        spannableString.setSpan(
            AbsoluteSizeSpan(40, true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.answerRewardContainer.tvCash.text = spannableString
        binding.answerRewardContainer.tvCashBorder.text = spannableString

        TractEventObject.tractEventMap("circling_reward", mapOf("show" to "展示", "number" to (answerResponse.cash ?: "")))

        // 第一步，撒红包雨
        showRedPacketAnimation()

        // 第二步，1.5秒后播放下一个奖励动画
        handler.postDelayed({
            // Clears the guard before recursing, so the next queued reward plays, or the popup
            // hides once the queue is empty.
            isAnswerRewardAnimation = false
            tryPlayAnswerAnimation()
        }, 1500)
    }

    /**
     * True while one reward popup is showing, so rewards from new answers wait in the queue
     * instead of overlapping.
     */
    private var isAnswerRewardAnimation = false

    fun showRedPacketAnimation() {
        binding.redPacketsView1.startRain()
    }


    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<HomeFragmentViewModel> {
        return HomeFragmentViewModel::class.java
    }

    private fun initVideoRecyclerView() {
        videoAdapter = VideoAdapter()
        myLayoutManager = MyLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.videoRecyclerview.layoutManager = myLayoutManager
        binding.videoRecyclerview.adapter = videoAdapter
        videoAdapter.videoList = videoList
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers use the fragment as lifecycle owner, and the stats update waits until
        // resumed.
        LiveDataBus.getInstance()
            .getChannel("USER_POINTS_PREVIEW_RESPONSE", PointsPrivewResponse::class.java)
            .observe(this, {
                lifecycleScope.launchWhenResumed {
                    HomeStatsUpdater(this@HomeFragment, it).update()
                }
            })

        LiveDataBus.getInstance().getChannel("LOCAL_USER_INFO_CHANGE", Boolean::class.java)
            .observe(this, {
                resolveTodayRightNum()
            })

        // Task info is requested with isRefresh true; launchWhenResumed holds the call until the
        // first resume.
        getVideoTaskList(true)
    }

    fun initTopTip(it: PointsPrivewResponse) {

        binding.topTip.visibility = View.VISIBLE
        // The remaining amount is truncated, not rounded, to two decimals: totalCash 12.5 gives
        // 287.5, then 28750, then 287.5, shown as "再赚287.5,可提现300元".
        val totalTip = 300 - it.totalCash
        val text = "再赚" + (((totalTip * 100).toInt()) / 100.0f) + ",可提现300元"
        val spannableString = SpannableStringBuilder.valueOf(text)
        // The range length-4 to length-1 covers "300" and leaves out the final "元"; all three
        // spans share that range.
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            text.length - 4,
            text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5656")), text.length - 4,
            text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            text.length - 4,
            text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.topTip.text = spannableString
    }

    private fun resolveTodayRightNum() {
        // E.g. 3 tasks done of a threshold of 10 shows "3/10" and sets progress to 0.3.
        binding.tvTodayRightNum.text = String.format("%s/%s", TaskManager.getTaskCount(), TaskManager.getNextThreshold())
        binding.tvTodayRightNum.setPercent(TaskManager.getTaskCount() * 1.0f / TaskManager.getNextThreshold() * 1.0f)
    }

    // 双倍红包view
    private fun resolveDoubleView() {
        // Index 7 is the "8" in this text, so these span indices must change with the wording.
        val spannableString = SpannableStringBuilder.valueOf("翻倍后最高可得8元")
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            7,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#F25801")), 7,
            8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.doubleMaxRewardTip.text = spannableString
    }

    private fun resolveLooper(isDelay: Boolean = true) {
        // 5000 ms between scrolls, or 0 for an immediate first scroll.
        handler.postDelayed(runnable, if (isDelay) (5 * 1000).toLong() else 0)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with pauseTypes in onPause, so queued tasks of these two types are held only while
        // the fragment is paused.
        TaskQueue.INSTANCE.resumeTypes(TaskType.VIDEO_DOUBLE, TaskType.HOME_FU)
        //循环任务。5秒轮询
        resolveLooper(false)
    }

    override fun onPause() {
        super.onPause()

        TaskQueue.INSTANCE.pauseTypes(TaskType.VIDEO_DOUBLE, TaskType.HOME_FU)

        // Stops the lane loop; onResume restarts it with no delay.
        handler.removeCallbacks(runnable)

        // Playback never continues while the home screen is paused.
        Jzvd.releaseAllVideos()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The daily dialog opens only when TaskManager allows a prompt; its callback opens the
            // reward dialog only when passed true.
            R.id.tv_dauly_tip, R.id.home_daily_icon, R.id.tv_today_right_num -> {
                if (TaskManager.canShowPrompt()) {
                    TractEventObject.tractEventMap("100_red", mapOf("click" to "点击"))
                    val homeDailyDialog = HomeDailyDialog(TaskManager.getPromptCount()) { isShowReward ->
                        if (isShowReward) {
                        val dailyRewardDialog = HomeDailyRewardDialog(OpenPageAction(this))
                        dailyRewardDialog.show(requireFragmentManager(), "HomeDailyRewardDialog")
                        }
                    }
                    homeDailyDialog.show(requireFragmentManager(), "HomeDailyDialog")
                }
            }

            R.id.double_red_lay,R.id.double_max_reward_tip,R.id.double_red_count_down_time -> {
                // The packet dialog is not shown directly; it runs when TaskQueue executes this
                // VIDEO_DOUBLE task.
                val task = Task(TaskType.VIDEO_DOUBLE) {
                    val receiveRedPacketDialog = ReceiveRedPacketDialog("HOME_DOUBLE_PACKET", onDisMissCallBack = DoubleRedPacketLambda(this))
                    receiveRedPacketDialog.show(requireFragmentManager(), "home_fu")
                }
                TaskQueue.INSTANCE.addTask(task)
            }

            R.id.gl_container_get -> {
                TractEventObject.tractEventMap("balance_home", mapOf("click" to "点击"))
                requireActivity().setCurrentTab(3)
            }

            R.id.lucky_draw_icon, R.id.lucky_draw_step, R.id.remain_num_tip -> {
                TractEventObject.tractEventMap("big_turntable", mapOf("click" to "点击"))
                var remainNum = VideoRewardManager.getRightAnswerCount()
                // Shows how many more right answers the current step needs, e.g. cashCount 20 with
                // 7 right answers gives 13.
                val luckyDrawNotAttainDialog = LuckyDrawNotAttainDialog(VideoRewardManager.getVideoTaskInfo().currentStep.cashCount - remainNum)
                luckyDrawNotAttainDialog.show(requireFragmentManager(), "LuckyDrawNotAttainDialog")
            }

            R.id.resurrection_lay,R.id.resurrection_bottom_tip,R.id.resurrection_count_down_time -> {
                TractEventObject.tractEventMap("winning_streak", mapOf("click" to "点击"))
                simpleCircleProgressDialog.show()
                // Revive costs a rewarded video; failure only closes the progress dialog and keeps
                // the wrong-answer state.
                AdPlayHelper.getInstance().playRewardVideo(this,
                    failAction = {
                        simpleCircleProgressDialog.dismiss()
                    }) {
                    // Clearing the error keeps the streak when the user next changes page; the
                    // countdown's finish is cancelled because the banner is already hidden.
                    currentIsError = false
                    simpleCircleProgressDialog.dismiss()
                    binding.resurrectionGroup.hide()
                    CountdownTimer.shared.cancelFinishJob()
                }
            }
        }
    }

    /**
     * Job of the double-packet countdown; hideDoubleRedLay cancels it.
     */
    private var mCountdownJob: Job? = null
    fun showDoubleRedLay() {
        binding.doubleGroup.show()
        // Ten-count banner timer on lifecycleScope; each tick colours only the number, as in the
        // revive countdown, and the banner hides when it ends.
        mCountdownJob = countDownCoroutines(10, lifecycleScope,
            onTick = { minute ->
                val text = "${minute}s后消失"
                val spannableString = SpannableStringBuilder.valueOf(text)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F25801")),
                    0,
                    text.length - 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.doubleRedCountDownTime.text = spannableString
            },
            onStart = NoOpAction,
            onFinish = {
                hideDoubleRedLay()
            }
        )
    }

    fun hideDoubleRedLay() {
        // Null-tolerant, so it can run when no banner countdown was ever started.
        mCountdownJob?.cancel()
        binding.doubleGroup.hide()
    }

    fun hideGuideAnimation() {
        binding.guideAnimationVie.visibility = View.GONE
        binding.guideAnimationVie.clearAnimation()
    }

    /**
     * Clears any running animation before loading and playing the hand guide from the given asset
     * paths.
     */
    fun shouGuideAnimation() {
        binding.guideAnimationVie.clearAnimation()
        binding.guideAnimationVie.setAnimation("guide/home/hand.json")
        binding.guideAnimationVie.setImageAssetsFolder("guide/home/images")
        binding.guideAnimationVie.playAnimation()
    }

    fun showNewPersonDialog() {
        // The flag keeps repeat calls from stacking dialogs until the dialog's callback resets it.
        if (isShowNewPersonDialog) return
        isShowNewPersonDialog = true
        TractEventObject.tractEventMap("new_user", mapOf("show" to "展示"))
        val newPersonDialog = NewPersonDialog {
            isShowNewPersonDialog = false
        }
        newPersonDialog.show(requireFragmentManager(), "NewPersonDialog")
    }

}
