/*
 * Refreshes the home screen's cash total, answer counters and lucky-draw progress from a points
 * preview and the shared reward state. It compares right answers with the current step's cash
 * threshold. At or above the threshold, it flags the fragment and has it check the lucky dialog.
 * Below it, it shows the ratio as text and as a bar. It then builds a highlighted
 * remaining-answers tip, and shows a new-user dialog when both counters are zero.
 */
package com.fenberia.xiyou.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.reward.VideoRewardManager
import com.galmera.clibrary.util.Logger

internal class HomeStatsUpdater(
    private val parent: HomeFragment,
    private val response: PointsPrivewResponse
) {
    fun update() {
        parent.binding.tvTopRedMoney.text = String.format("%s元", response.totalCash)
        parent.binding.numRight.text = VideoRewardManager.getRightAnswerCount().toString()
        parent.binding.tvTotalAnswer.text =
            VideoRewardManager.preview.totalAnswer.toString()
        val rightAnswer = VideoRewardManager.getRightAnswerCount()
        val cashCount = VideoRewardManager.videoTaskInfo.currentStep.cashCount
        Logger.logDebug("rightAnswer==$rightAnswer==cashCount==$cashCount")
        // Reaching the threshold exactly counts, so 5 right of 5 needed takes this branch.
        if (rightAnswer >= cashCount) {
            parent.isNeedShowLuckyDialog = true
            parent.checkShowLuckyDialog()
        } else {
            parent.binding.luckyDrawStep.text = String.format(
                "%s/%s",
                VideoRewardManager.getRightAnswerCount(),
                VideoRewardManager.videoTaskInfo.currentStep.cashCount
            )
            // Multiplying by 1F forces float division, so 3 of 5 gives 0.6 rather than integer 0.
            parent.binding.luckyDrawStep.setPercent(
                VideoRewardManager.getRightAnswerCount() * 1F / VideoRewardManager.videoTaskInfo.currentStep.cashCount
            )
            parent.isNeedShowLuckyDialog = false
        }
        parent.initTopTip(response)

        // The tip is built in both branches, so this is zero or negative once the threshold is
        // reached.
        val number = cashCount - rightAnswer
        val str = "答对${number}题后 \n 抽奖提现"
        val spannable = SpannableStringBuilder.valueOf(str)
        // Colors the number after the first two characters: with 3 the span is 2 to 3, and with -1
        // it is 2 to 4, covering the sign.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#EE4730")),
            2,
            2 + number.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colors the last four characters of the tip.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#EE4730")),
            str.length - 4,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        parent.binding.remainNumTip.text = spannable
        // 判断作答题数，新人弹出红包
        if (VideoRewardManager.preview.totalAnswer == 0 && VideoRewardManager.getRightAnswerCount() == 0) {
            parent.showNewPersonDialog()
        }
    }
}
