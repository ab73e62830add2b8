package com.fenberia.xiyou.reward

import androidx.fragment.app.Fragment

/**
 * Plays a rewarded video for a dialog: onAdReward after the reward, onAdDismiss on close, onError
 * when no video could be shown.
 */
class WithdrawSuccessCallback private constructor() {

	fun loadRewardVideo(context: Fragment, onAdReward: () -> Unit = {}, onAdDismiss: () -> Unit = {}, onError: () -> Unit = {}) {
		AdPlayHelper.getInstance().playRewardVideo(context, dismissAction = onAdDismiss, failAction = onError, videoContinueAction = onAdReward)
	}

	companion object {
		private val lazyInstance by lazy { WithdrawSuccessCallback() }

		@JvmStatic
		fun getInstance(): WithdrawSuccessCallback = lazyInstance
	}
}
