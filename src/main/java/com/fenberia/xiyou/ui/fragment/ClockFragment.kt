/*
 * Shows a check-in screen with a list of ClockItem entries, a styled day count, a red-packet
 * animation and a points header placed below the status bar. Points previews arrive on a
 * LiveDataBus channel, and ClockCashTextUpdater applies them once the fragment is resumed. Tapping
 * an allowed item queues a CLOCK_FINISH task, and tapping any other item switches the activity to
 * tab 0. CLOCK_FINISH tasks are paused in onPause and resumed in onResume, so they run only while
 * the screen is in the foreground.
 */
package com.fenberia.xiyou.ui.fragment

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.clibrary.api.request.ClockApi
import com.galmera.clibrary.net.model.response.ClockItem
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.util.LiveDataBus
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.StatusBarUtil
import com.fenberia.xiyou.adapter.ClockItemAdapter
import com.fenberia.xiyou.databinding.FragmentClockBinding
import com.fenberia.xiyou.manager.task.Task
import com.fenberia.xiyou.manager.task.TaskQueue
import com.fenberia.xiyou.manager.task.TaskType
import com.fenberia.xiyou.model.viewmodel.ClockFragmentViewModel
import com.fenberia.xiyou.nav.setCurrentTab

class ClockFragment : AbstractBaseFragment<FragmentClockBinding, ClockFragmentViewModel>() {

    internal val clockConnector: ClockApi = ApiRequestService.INSTANCES.clockConnector
    /**
     * The adapter is built on this same list instance, so changes here change what the list shows.
     * Only the first entry feeds resolveFinishTime.
     */
    internal val datas = mutableListOf<ClockItem>()

    internal fun resolveFinishTime() {
        // An empty list returns early and leaves the previous text unchanged.
        if (datas.size == 0) {
            return
        }
        // For example, punchDays 3 gives "3天". Index 0 to 1 (the digit) is coloured red, and index
        // 1 to 2 (天) is sized at 16dp. With 12 the text is "12天", so only "1" is red and "2" gets
        // the size span.
        SpannableStringBuilder("${datas[0].punchDays}天").apply {
            setSpan(AbsoluteSizeSpan(16, true), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#F54C3C")),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }.let {
            binding.clockFinishTime.text = it
        }
    }

    private fun resolveAnimationListener() = binding.redAnimationView.apply {
        // Removing listeners first stops repeated calls from stacking extra end listeners.
        removeAllAnimatorListeners()
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Hiding the view on end means it is visible only while the animation plays.
                binding.redAnimationView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    internal fun resolveStatusBar() {
        binding.topMoney.run {
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The header is pushed down by the status bar height. If the params are not margin
                // params, nothing changes.
                layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(requireContext())
            }
        }
    }

    /**
     * The listener is reset before the view becomes visible and the animation is loaded and
     * started.
     */
    fun showRedPacketAnimation() = resolveAnimationListener().also {
        binding.redAnimationView.visibility = View.VISIBLE
        binding.redAnimationView.clearAnimation()
        binding.redAnimationView.run {
            setImageAssetsFolder("float/redpacket/images")
            setAnimation("float/redpacket/data.json")
            playAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner, not the view, keeps this subscription across view
        // recreation. launchWhenResumed holds each update until the fragment is resumed.
        LiveDataBus.getInstance().getChannel("USER_POINTS_PREVIEW_RESPONSE", PointsPrivewResponse::class.java)
            .observe(this, Observer {
                lifecycleScope.launchWhenResumed(ClockCashTextUpdater(this, it))
            })
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topMoney.setOnClickListener {
            requireActivity().setCurrentTab(3)
        }
        binding.clockList.run {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = ClockItemAdapter(datas) {
                if (it.allow) {
                    TaskQueue.INSTANCE.addTask(
                        Task(
                            TaskType.CLOCK_FINISH,
                            ClockRedPacketLambda(this@ClockFragment, it)
                        )
                    )
                } else {
                    requireActivity().setCurrentTab(0)
                }
            }
        }
        // The collector runs only while the fragment is resumed and is suspended otherwise.
        lifecycleScope.launchWhenResumed(ClockLifecycleCollector(this, this))
    }

    override fun getViewModel() = ClockFragmentViewModel::class.java

    /**
     * The fragment's own layoutInflater is used and viewGroup is ignored, so the layout is
     * inflated without a parent.
     */
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentClockBinding.inflate(layoutInflater)

    override fun onPause() {
        super.onPause()
        TaskQueue.INSTANCE.pauseTypes(TaskType.CLOCK_FINISH)
    }

    override fun onResume() {
        super.onResume()
        TaskQueue.INSTANCE.resumeTypes(TaskType.CLOCK_FINISH)
    }
}
