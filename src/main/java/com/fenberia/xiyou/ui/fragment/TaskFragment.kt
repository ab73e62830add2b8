/*
 * Shows the task list and starts reward claims. onCreate requests task info before the view
 * exists. The response sums a reward total, hands the tasks to TaskManager and, once resumed,
 * refills datas for the adapter set up in onFragmentViewCreated. Tapping a claimable item queues a
 * TASK_FINISH task. The resume and pause callbacks switch that task type on and off, and onResume
 * also binds the bus's points preview to the top cash label.
 */
package com.fenberia.xiyou.ui.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.TaskItem
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.util.LiveDataBus
import com.galmera.clibrary.reward.TaskManager
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.StatusBarUtil
import com.fenberia.xiyou.adapter.TaskItemAdapter
import com.fenberia.xiyou.bi.track.TractEventObject
import com.fenberia.xiyou.databinding.FragmentTaskBinding
import com.fenberia.xiyou.manager.task.Task
import com.fenberia.xiyou.manager.task.TaskQueue
import com.fenberia.xiyou.manager.task.TaskType
import com.fenberia.xiyou.model.viewmodel.TaskFragmentViewModel
import com.fenberia.xiyou.nav.setCurrentTab
import com.fenberia.xiyou.nav.updateTaskTotalReward

class TaskFragment : AbstractBaseFragment<FragmentTaskBinding, TaskFragmentViewModel>() {

    /**
     * Backing list for the task adapter; changed only by clear plus addAll in getTaskList's
     * resumed block.
     */
    private val datas = mutableListOf<TaskItem>()

    private val taskConnector = ApiRequestService.INSTANCES.taskConnector

    override fun getViewModel() = TaskFragmentViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTaskList()
    }

    /**
     * Parses taskExplain as an integer for each item whose maxCount is at most the single
     * TaskManager count. Example: with a count of 5, items (3, "20"), (8, "50") and (2, "x") give
     * 20 + 0 = 20. An empty list reports 0.
     */
    private fun computeTotalReward(list: List<TaskItem>){
        var datas = list
        var total = 0
        datas.forEach {
            if (TaskManager.getTaskCount() >= it.maxCount) {
                total += try {
                    Integer.parseInt(it.taskExplain)
                } catch (e: Exception) {
                    0
                }
            }
        }
        // Needs an attached context; skipped if the fragment is detached when the response
        // arrives.
        context?.updateTaskTotalReward(total)
    }

    /**
     * The first two steps run at once in the callback. The list change waits for RESUMED, because
     * the first call comes from onCreate, before the view is created.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getTaskList() {
        taskConnector.getTaskInfo({

            computeTotalReward(it.taskList)

            TaskManager.setTasks(it.taskList)

            lifecycleScope.launchWhenResumed {
                datas.clear()
                datas.addAll(it.taskList)
                binding.taskList.adapter?.notifyDataSetChanged()
            }

        }, NoOpStringCallback)
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.taskList.layoutManager = LinearLayoutManager(binding.root.context)
        // Claimable items log a tracking event and queue a reward task; any other item logs a
        // different event and switches the activity to tab 0.
        binding.taskList.adapter = TaskItemAdapter(datas) { taskItem ->
            if (taskItem.canGetReward()) {
                TractEventObject.tractEventMap("task_id",mapOf("领取按钮" to "click"))
                // Rewards are claimed through the TASK_FINISH queue, which is paused in onPause,
                // so the red packet dialog only opens while the fragment is visible.
                TaskQueue.INSTANCE.addTask(Task(TaskType.TASK_FINISH, TaskRedPacketLambda(this, taskItem)))
            } else {
                TractEventObject.tractEventMap("task_id",mapOf("去完成按钮" to "click"))
                requireActivity().setCurrentTab(0)
            }
        }

        binding.topMoney.setOnClickListener {
            requireActivity().setCurrentTab(3)
        }

        resolveStatusBar()
        // launchWhenResumed suspends the collector, rather than cancelling it, whenever the
        // fragment drops below RESUMED.
        lifecycleScope.launchWhenResumed {
            TaskLifecycleCollector(this@TaskFragment, this@TaskFragment).collect()
        }
    }

    private fun resolveStatusBar() {
        (binding.topMoney.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = StatusBarUtil.getStatusBarHeight(requireContext())
        }
    }

    /**
     * Shows the view, clears any previous animation, then loads and plays the red packet assets;
     * the listener added first hides the view when the animation ends.
     */
    fun showRedPacketAnimation() {

        resolveAnimationListener()

        binding.redAnimationView.visibility = View.VISIBLE
        binding.redAnimationView.clearAnimation()
        binding.redAnimationView.setImageAssetsFolder("float/redpacket/images")
        binding.redAnimationView.setAnimation("float/redpacket/data.json")
        binding.redAnimationView.playAnimation()
    }

    private fun resolveAnimationListener() {

        // Removing old listeners first keeps one listener however often the animation is shown. A
        // cancel leaves the view visible; only the end hides it.
        binding.redAnimationView.removeAllAnimatorListeners()
        binding.redAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.redAnimationView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeTypes in onResume.
        TaskQueue.INSTANCE.pauseTypes(TaskType.TASK_FINISH)
    }

    override fun onResume() {
        super.onResume()
        TaskQueue.INSTANCE.resumeTypes(TaskType.TASK_FINISH)
        // The observer gets the latest bus value while the fragment is at least STARTED, and the
        // label write is deferred further until RESUMED.
        LiveDataBus.get().with("USER_POINTS_PREVIEW_RESPONSE", PointsPrivewResponse::class.java)
            .observe(this, Observer { response ->
                lifecycleScope.launchWhenResumed {
                    binding.tvTopRedMoney.text = "${response.totalCash}元"
                }
            })
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTaskBinding {
        return FragmentTaskBinding.inflate(inflater)
    }

}
