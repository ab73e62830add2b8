package com.fenberia.xiyou.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenberia.xiyou.manager.ids.IdRegistry
import com.fenberia.xiyou.ui.fragment.HomeFragment
import com.renrolin.did.FAdsRewardedVideo
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.coroutines.launch

/**
 * Plays rewarded videos. The reward ids of [IdRegistry] are loaded in turn until one is available;
 * that id becomes the user layer under which later videos show.
 */
class AdPlayHelper private constructor() {

	constructor(marker: DefaultConstructorMarker?) : this()

	/** Set when a reward was already reported, so the next reward only clears it. */
	var isHandled = false

	/** The last reply of the reward report. */
	var redirect: String? = null
		private set

	private var resultListener: ((Boolean) -> Unit)? = null

	fun postRedirect(value: String) {
		redirect = value
	}

	/** Ends a load started for a show: true once an id is available, false when every id failed. */
	fun notifyResult(success: Boolean) {
		val listener = resultListener
		resultListener = null
		listener?.invoke(success)
	}

	fun hideLoading(fragment: Fragment) {
		(fragment as? HomeFragment)?.simpleCircleProgressDialog?.dismiss()
	}

	@Suppress("UNCHECKED_CAST")
	fun preload(activity: FragmentActivity, showAds: Boolean = false, onComplete: () -> Unit = AvailNoOpAction.instance as () -> Unit) {
		playRewardVideo(activity, IdRegistry.INSTANCE.ids, 0, showAds, onComplete)
	}

	private fun playRewardVideo(activity: FragmentActivity, rewardList: List<String>, index: Int, showAds: Boolean, onComplete: () -> Unit) {
		val rewardId = rewardList[index]
		FAdsRewardedVideo.load(activity, rewardId, RewardedLoadListener(this, rewardId, onComplete, showAds, index, rewardList, activity))
	}

	@Suppress("UNCHECKED_CAST")
	fun playRewardVideo(
		fragment: Fragment,
		showAction: () -> Unit = ShowNoOpAction.instance as () -> Unit,
		dismissAction: () -> Unit = CloseNoOpAction.instance as () -> Unit,
		failAction: () -> Unit = FailNoOpAction.instance as () -> Unit,
		videoContinueAction: () -> Unit = RewardNoOpAction.instance as () -> Unit,
	) {
		val launcher = LifecycleRewardLauncher(fragment, this, fragment, showAction, { videoContinueAction() }, dismissAction, failAction, failAction)
		if (userLayer.isNotEmpty()) {
			fragment.lifecycleScope.launch { launcher.run() }
			return
		}
		// No id has been found available yet: load along the list first, then show.
		resultListener = { available ->
			if (available) {
				fragment.lifecycleScope.launch { launcher.run() }
			} else {
				hideLoading(fragment)
				failAction()
			}
		}
		preload(fragment.requireActivity(), true)
	}

	companion object {
		@JvmField
		val rewardManagerHolder = RewardManagerHolder(null)

		@JvmField
		val lazyInstance: Lazy<AdPlayHelper> = lazy(RewardManagerFactory.instance)

		@JvmField
		var userLayer: String = ""

		@JvmStatic
		fun getInstance(): AdPlayHelper = rewardManagerHolder.getInstance()

		@JvmStatic
		fun `access$getLazyInstance`(): Lazy<AdPlayHelper> = lazyInstance

		@JvmStatic
		fun `access$getUserLayer$p`(): String = userLayer

		@JvmStatic
		fun `access$setUserLayer$p`(value: String) {
			userLayer = value
		}

		/** The defaulted form: bit 8 of [mask] takes showAds = false, bit 16 onComplete = no-op. */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun `access$playRewardVideo`(
			helper: AdPlayHelper, activity: FragmentActivity, rewardList: List<String>, index: Int,
			showAds: Boolean, onComplete: (() -> Unit)?, mask: Int, marker: Any?
		) {
			helper.playRewardVideo(
				activity, rewardList, index,
				if (mask and 8 != 0) false else showAds,
				if (mask and 16 != 0 || onComplete == null) AvailNoOpAction.instance as () -> Unit else onComplete
			)
		}
	}
}
