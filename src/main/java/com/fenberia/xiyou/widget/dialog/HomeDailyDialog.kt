/*
 * Shows a bottom-anchored daily dialog with two step buttons, styled according to `step`. Tapping
 * the button that matches the current step increments TaskManager's prompt count, sets the reward
 * flag and closes the dialog; the close button clears the flag. `dismiss` is overridden so that
 * every close passes `isShowReward` to the caller's callback.
 */
package com.fenberia.xiyou.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.reward.TaskManager
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.fenberia.xiyou.databinding.DialogHomeDailyBinding

class HomeDailyDialog(private val step: Int,
                      private val onDisMissCallBack: (isShowReward: Boolean) -> Unit = {}
): BaseDialogFragment<DialogHomeDailyBinding>()  {
    // Stays false unless a step button is accepted; `dismiss` reads it to tell the caller whether
    // to show a reward.
    private var isShowReward = false
    override fun createViewed() {

        binding.close.setOnClickListener {
            isShowReward = false
            dismiss()
        }

        binding.stepOneBtn.setOnClickListener {
            // The step one button acts only when `step` is exactly 1; for 2 or any other value the
            // tap is ignored.
            if (step != 1){
                return@setOnClickListener
            }
            TaskManager.incrementPromptCount()
            isShowReward = true
            dismiss()
        }

        binding.stepTwoBtn.setOnClickListener {
            // This is the opposite of the check above: the step two button acts for every step
            // except 1, such as 0, 2 or 3.
            if (step == 1){
                return@setOnClickListener
            }
            TaskManager.incrementPromptCount()
            isShowReward = true
            dismiss()
        }
        // Only the buttons' looks depend on `step`; the else branch covers every value other than
        // 1.
        if (step == 1){ //第一步
            binding.stepOneBtn.setShapeBgColor(Color.parseColor("#FF9D9D"))
            binding.stepOneBtn.setStrokeWidth(0)
            binding.stepOneBtn.text = "领取"

            binding.stepTwoBtn.setShapeBgColor(Color.TRANSPARENT)
            binding.stepTwoBtn.setStrokeWidth(2)
            binding.stepTwoBtn.setStrokeColor(Color.parseColor("#FF3D3D"))
            binding.stepTwoBtn.text = "未完成"
            binding.stepTwoBtn.setTextColor(Color.parseColor("#FF6F6F"))
        }else{
            binding.stepOneBtn.setShapeBgColor(Color.GRAY)
            binding.stepOneBtn.text = "已领取"
            binding.stepOneBtn.setStrokeWidth(0)

            binding.stepTwoBtn.setShapeBgColor(Color.parseColor("#FF9D9D"))
            binding.stepTwoBtn.setStrokeWidth(2)
            binding.stepTwoBtn.setStrokeColor(Color.parseColor("#FF3D3D"))
            binding.stepTwoBtn.text = "领取"
        }
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogHomeDailyBinding = DialogHomeDailyBinding.inflate(inflater)

    override fun dismiss() {
        super.dismiss()
        // Runs after `super.dismiss`, so the close path reports false and the claim paths report
        // true.
        onDisMissCallBack.invoke(isShowReward)
    }
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(dm)

        // Width becomes the display width read into `dm`, while the window keeps its current
        // height.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        // Back presses and outside taps can't close the dialog, so closing goes through the
        // buttons, which call `dismiss`.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }
}
