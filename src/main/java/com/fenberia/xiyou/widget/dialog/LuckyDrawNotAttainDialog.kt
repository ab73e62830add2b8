/*
 * Shows a dialog telling how many answers must be right, with that number in red, then closes
 * itself two seconds after its view is created.
 */
package com.fenberia.xiyou.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.databinding.DialogLuckyDrawNotAttainBinding

class LuckyDrawNotAttainDialog(private val num: Int) :
    BaseDialogFragment<DialogLuckyDrawNotAttainBinding>() {
    override fun createViewed() {
        val ssb: SpannableStringBuilder = SpannableStringBuilder.valueOf("答对${num}题后")
        // The span skips the two leading characters and covers the number's digits: num 12 gives
        // "答对12题后" and colors indices 2 to 4, the "12".
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#EE4730")),
            2,
            num.toString().length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTopTip.text = ssb
        // Allowing state loss lets this timed dismissal run even after state was saved.
        binding.tvTopTip.postDelayed({
            dismissAllowingStateLoss()
        }, 2000)
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogLuckyDrawNotAttainBinding {
        return DialogLuckyDrawNotAttainBinding.inflate(inflater)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Width takes the display width read above; height stays unchanged.
        dialog!!.window!!.setLayout(
            metrics.widthPixels, dialog!!.window!!.attributes.height
        )
        // Color 0 is fully transparent.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
}
