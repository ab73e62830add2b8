/*
 * Shows the user's profile, the withdrawal tiers and the red envelope balance tips, and sends
 * withdrawal requests from the selected tier. Login state comes from VideoRewardManager when the
 * view is created and from the WX_LOGIN bus channel later, and it decides whether a tap on the
 * avatar starts a WeChat login. taskList is shared with the grid adapter: getWithDrawTaskList
 * fills it, and countDownObserver may drop its last tile. A tile tap stores selectItem, which the
 * withdraw button then checks against the balance, the 3000-point cap and the right-answer count.
 * Each resume refreshes the answer tip and the level, and every second resume shows an
 * interstitial.
 */
package com.fenberia.xiyou.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.bumptech.glide.Glide
import com.galmera.clibrary.api.request.TaskRewardApi
import com.fenberia.xiyou.bi.track.EventType
import com.galmera.clibrary.bi.track.TractEventObject
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.WithDrawalsItemEntity
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.limitLayered
import com.galmera.clibrary.reward.VideoRewardManager
import com.galmera.clibrary.util.LiveDataBus
import com.galmera.clibrary.util.Logger
import com.galmera.clibrary.util.showToast
import com.renrolin.did.FAdsInterstitial
import com.renrolin.did.FAdsInterstitialListener
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.ktxKillAppDialog
import com.fenberia.xiyou.R
import com.fenberia.xiyou.adapter.WithDrawasAdapter
import com.fenberia.xiyou.databinding.FragmentMeBinding
import com.fenberia.xiyou.helper.SoundEffects
import com.fenberia.xiyou.model.viewmodel.MeFragmentViewModel
import com.fenberia.xiyou.nav.WeChatLoginHelper
import com.fenberia.xiyou.nav.setCurrentTab
import com.fenberia.xiyou.ui.activity.setting.SettingActivity
import com.fenberia.xiyou.widget.dialog.ExtractListDialog
import com.fenberia.xiyou.widget.dialog.RedPacketShortage

class MeFragment : AbstractBaseFragment<FragmentMeBinding, MeFragmentViewModel>() {

    /**
     * Created in onFragmentViewCreated, so it is null until the view exists; countDownObserver
     * relies on this to skip updates that arrive early.
     */
    private var withDrawsAdapter: WithDrawasAdapter? = null
    val taskList = mutableListOf<WithDrawalsItemEntity>()
    /**
     * Set by the adapter's click callback and read by the withdraw button, which refuses to
     * proceed while it is null.
     */
    var selectItem: WithDrawalsItemEntity? = null
    private var selectIndex = 0
    /**
     * Counts resumes so that onResume shows an ad only on even counts.
     */
    private var isShowedUI: Int = 0
    private var wxLogin = false
    val rewardedConnector: TaskRewardApi = ApiRequestService.INSTANCES.rewardedConnector

    override fun getViewModel(): Class<MeFragmentViewModel> = MeFragmentViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers use the fragment, not its view, as lifecycle owner, so they stay
        // registered across view recreation; launchWhenResumed holds each update until the
        // fragment is resumed.
        LiveDataBus.getInstance()
            .getChannel("USER_POINTS_PREVIEW_RESPONSE", PointsPrivewResponse::class.java)
            .observe(this) {
                lifecycleScope.launchWhenResumed {
                    CashTextUpdater(this@MeFragment, it).update()
                }
            }

        // Any value on this channel counts as a login, since the Boolean payload is never read.
        LiveDataBus.getInstance().getChannel("WX_LOGIN", Boolean::class.java).observe(this) {
            wxLogin = true
            resolveUserInfo()
        }
    }

    /**
     * The error callback is empty, so on failure taskList keeps whatever it already holds.
     */
    fun getWithDrawTaskList() {
        rewardedConnector.getWithDrawList({
            lifecycleScope.launchWhenResumed {
                WithdrawTaskUpdater(this@MeFragment, it).update()
            }
        }, {})
    }

    /**
     * Acts only when the last tile is the special task. It writes the countdown text into that
     * tile's tv_count_down, which happens only if the tile is currently laid out. An empty string
     * ends the countdown, and the tile is removed from the list and the grid.
     */
    val countDownObserver = Observer<String> { res ->
        if (withDrawsAdapter == null) {
            return@Observer
        }
        binding.withdrawalsList.apply {
            if (taskList.last().taskId == WithDrawalsItemEntity.SPECIAL_TASK_ID) {
                val view =
                    this.layoutManager?.findViewByPosition(taskList.size - 1)?.findViewById<AppCompatTextView>(
                        R.id.tv_count_down
                    )
                view?.text = res
                if (res.isEmpty()) {
                    taskList.removeLast()
                    withDrawsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Built lazily on the first withdrawal attempt, when a context is certain to be attached.
     */
    val simpleCircleProgress by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            withdrawalsList.layoutManager = GridLayoutManager(this@MeFragment.requireContext(), 3)
            // The adapter keeps the same taskList instance, so changes made elsewhere appear after
            // notifyDataSetChanged. A tap records the tier and its position, shows that tier's
            // explanation and logs the amount.
            withDrawsAdapter = WithDrawasAdapter(taskList) { item, position ->
                selectItem = item
                selectIndex = position
                resolveEachRewardTip(item)
                TractEventObject.tractEventMap(
                    eventName = "cash_threshold",
                    params = mapOf("cash" to item.taskName)
                )
            }
            withdrawalsList.adapter = withDrawsAdapter

            if (VideoRewardManager.hasWithdrawalAccount()) {
                wxLogin = true
                resolveUserInfo()
            } else {
                userNickName.text = "未登录"
            }
            // Clicks on these views are handled by id in onClick.
            val views = arrayOf<View>(
                ivSetting,
                btnMeGet,
                ivSetting,
                ivUserIcon,
                btnToAnswer,
                tvWithDrawUrl,
                ivRecord
            )
            setViewClickListener(views)
        }
        resolveStatusBar()
        lifecycleScope.launchWhenResumed {
            MeRepeatOnResumedCoroutine(this@MeFragment, this@MeFragment).repeatOnResumed()
        }
    }

    fun resolveEachRewardTip(item: WithDrawalsItemEntity) {
        binding.rewardTipTitle.text = "${item.taskName}元提现说明："
        binding.rewardTipContent.text = item.taskExplain
    }

    /**
     * Uses the stored withdrawal info's token as the nickname and its phone field as the avatar
     * image source. With no stored info, the view is left unchanged.
     */
    private fun resolveUserInfo() {
        binding.apply {
            VideoRewardManager.getWithdrawalInfo()?.let {
                userNickName.text = it.token
                Glide.with(requireContext())
                    .load(it.phone)
                    .placeholder(R.mipmap.icon_last_xiyou_icon)
                    .into(ivUserIcon)
            }
        }
    }

	override fun onClick(view: View) {
		when (view.id) {
			R.id.iv_record -> {
				val dialog = ExtractListDialog()
                dialog.show(
                    requireFragmentManager(),
                    "record"
                )
			}
			R.id.iv_user_icon -> {
				// Once logged in, tapping the avatar does nothing.
				if (!wxLogin) {
					WeChatLoginHelper.login(requireActivity(), false)
				}
			}
			R.id.btn_to_answer -> {
				activity?.setCurrentTab(0)
				TractEventObject.tractEventMap(
					eventName = "cash_tips",
					params = mapOf("show" to "展示")
				)
			}
			// Checks run in a fixed order: a bound account, a chosen tier, and then a balance that
			// covers the tier's points. For example, with redEnvelopes 5000 and points 3500, the
			// balance check passes but the 3000 cap stops it with sound three. Fewer than 5 right
			// answers stops it the same way.
			R.id.btn_me_get -> {
				if (!VideoRewardManager.hasWithdrawalAccount()) {
					showToast(requireContext(), "登录微信后，才能正常提现哦！")
					return
				}
				if (selectItem == null) {
					Toast.makeText(requireContext(), "请选择提现金额", Toast.LENGTH_SHORT).show()
					return
				}
				if (VideoRewardManager.getPreview().redEnvelopes >= selectItem!!.points) {
					//提现红包
					if ((selectItem?.points ?: 3001) > 3000) {
						SoundEffects.shared.playSoundThree(requireContext())
						return
					}
					if (VideoRewardManager.getRightAnswerCount() < 5) {
						SoundEffects.shared.playSoundThree(requireContext())
						return
					}
					simpleCircleProgress.show()
					// limitLayered receives two callbacks. The first shows the ktxKillAppDialog
					// dialog and logs weixin_cash2 as failed with the points and user id. The
					// second runs WithdrawRequester once the fragment is at least created.
					limitLayered({
						requireContext().ktxKillAppDialog()
						TractEventObject.tractEventMap(
							eventName = "weixin_cash2",
							params = mapOf(
								"number" to selectItem!!.points,
								"state" to "提现失败",
								"id" to VideoRewardManager.getWithdrawalInfo()?.userId.orEmpty()
							)
						)
					}, {
						lifecycleScope.launchWhenCreated {
							WithdrawRequester(this@MeFragment).request()
						}
					})

				} else {
					// If the balance is below the tier's points, the shortage dialog opens and
					// sound two plays.
					RedPacketShortage().show(requireFragmentManager(), "RedPacketShortage")
					SoundEffects.shared.playSoundTwo(requireContext())
				}
			}
			R.id.iv_setting -> {
				TractEventObject.tractEventMap(
					eventName = "set_up",
					params = mapOf("click" to "点击设置按钮")
				)
				val intent = Intent(requireContext(), SettingActivity::class.java)
				startActivity(intent)
			}
			R.id.tv_with_draw_url -> {
                CbWebViewActivity.open(
                    requireContext(),
                    "https://terms.example/product/terms/app/shuoming.html",
                    "提现须知"
                )
            }
			else -> {}
		}
	}

    /**
     * Closing the ad does nothing further, and a failure to show it is only logged.
     */
    private fun showAds() {
        FAdsInterstitial.show(requireActivity(), "YOUR_INTERSTITIAL_AD_ID", object :
            FAdsInterstitialListener {
            override fun onInterstitialAdClosed() {

            }

            override fun onInterstitialAdShowFailed(message: String?) {
                Logger.logError(message.toString())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventMap(
            eventName = EventType.ME_TAB.value,
            params = mapOf("click" to "点击")
        )
        // For example, the first resume gives 1 and shows no ad, and the second gives 2 and shows
        // one.
        isShowedUI++
        if (isShowedUI % 2 == 0) {
            showAds()
        }
        // The remaining count is cashCount minus right answers, for example 10 - 7 = 3, giving
        // "再答对3题…". The span starts after the three characters of "再答对" and covers as many
        // characters as the number has, so a negative value such as -2 colors both characters.
        val rightAnswerCount = VideoRewardManager.getRightAnswerCount()
        val surplusCount =
            VideoRewardManager.getVideoTaskInfo().currentStep.cashCount - rightAnswerCount
        val spannableBuilder =
            SpannableStringBuilder.valueOf("再答对" + surplusCount + "题，即可进行下一次现金抽奖！")
        spannableBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#EE4730")),
            "再答对".length,
            "再答对".length + surplusCount.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvRightNumTip.text = spannableBuilder

        VideoRewardManager.getPreview().let {
            // One level per 30 answers, starting at 1 and capped at 29. For example, 95 answers
            // gives 95/30 + 1 = 4, and 900 answers gives 31, which is shown as 29.
            val currentLevel = (it.totalAnswer / 30) + 1
            binding.tvUserLeve.text = "等级: " + (if (currentLevel > 29) 29 else currentLevel)
        }
    }

    private fun resolveStatusBar() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        // Inflated without the container, so the root's layout parameters are not resolved against
        // a parent.
        return FragmentMeBinding.inflate(inflater)
    }
}
