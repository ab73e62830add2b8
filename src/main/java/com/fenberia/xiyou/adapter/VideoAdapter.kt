/*
 * Binds each quiz item to a row holding a question, a proxied video with a Glide poster and two
 * answer buttons, and the right answer alternates by position: even rows put it in button1, odd
 * rows in button2. Taps on either answer area go to the VideoQuestionListener, with a flag saying
 * whether the tapped side holds the right answer. An item whose isAnswer is false is bound as
 * open, with both areas enabled and the hint icons set from VideoRewardManager counts. An answered
 * item is bound locked, and setBtnState colours the chosen side. videoList must be assigned before
 * the RecyclerView asks for the item count.
 */
package com.fenberia.xiyou.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.galmera.clibrary.net.model.response.VideoResponse
import com.galmera.clibrary.reward.VideoRewardManager
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.utils.hide
import com.utils.library.utils.hideViews
import com.utils.library.utils.show
import com.fenberia.xiyou.MainApplication
import com.fenberia.xiyou.R
import com.fenberia.xiyou.databinding.VideoItemLayoutBinding
import com.fenberia.xiyou.listener.VideoQuestionListener
import com.fenberia.xiyou.widget.EdgesConstraintLayout

class VideoAdapter : RecyclerView.Adapter<BindingViewHolder<VideoItemLayoutBinding>>() {
    /**
     * Assigned from outside; reading it, even through getItemCount, before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoList: ArrayList<VideoResponse>
    private var onRecyItemQuestionListener: VideoQuestionListener? = null
    private var mContext: Context? = null
    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Parity rule used by every layout choice in this adapter, e.g. position 4 puts the right
     * answer on top and position 3 puts it on the bottom.
     */
    fun isTopRight(i: Int): Boolean {
        return i % 2 == 0
    }

    /**
     * The right-answer background comes from position parity, and the icon goes on the side the
     * user chose. Example: position 1 answered wrongly makes topRightIcon the error icon and
     * paints the top area red, while the bottom area holding the right answer is dimmed. The other
     * icon is always hidden.
     */
    private fun setBtnState(holder: BindingViewHolder<VideoItemLayoutBinding>, videoResponse: VideoResponse, position: Int) {
        val rightBgCl: EdgesConstraintLayout
        val errorBgCl: EdgesConstraintLayout
        val rightImage: AppCompatImageView
        val errorImage: AppCompatImageView
        if (isTopRight(position)) {
            rightBgCl = holder.binding.questionBgTop
            errorBgCl = holder.binding.questionBgBottom
            if (videoResponse.isCorrect) {
                rightImage = holder.binding.topRightIcon
                errorImage = holder.binding.bottomRightIcon
            } else {
                rightImage = holder.binding.bottomRightIcon
                errorImage = holder.binding.topRightIcon
            }
        } else {
            rightBgCl = holder.binding.questionBgBottom
            errorBgCl = holder.binding.questionBgTop
            if (videoResponse.isCorrect) {
                rightImage = holder.binding.bottomRightIcon
                errorImage = holder.binding.topRightIcon
            } else {
                rightImage = holder.binding.topRightIcon
                errorImage = holder.binding.bottomRightIcon
            }
        }
        // Correct answer: the right side gets a blue-green gradient with no border, and the other
        // side is dimmed. Wrong answer: the right side is dimmed and the chosen side turns solid
        // red.
        if (videoResponse.isCorrect) {
            rightBgCl.setColors(Color.parseColor("#4EB1F8"), Color.parseColor("#4EF8BB"))
            rightBgCl.setBorderColor(Color.TRANSPARENT)

            errorBgCl.setColors(Color.parseColor("#66000000"), Color.parseColor("#66000000"))
            rightImage.setImageResource(R.mipmap.ic_question_right)
            errorImage.hide()
        } else {
            rightBgCl.setColors(Color.parseColor("#66000000"), Color.parseColor("#66000000"))
            errorBgCl.setColors(Color.parseColor("#FE502A"), Color.parseColor("#FE502A"))
            errorBgCl.setBorderColor(Color.TRANSPARENT)
            rightImage.setImageResource(R.mipmap.ic_question_error)
            errorImage.hide()
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun setBtnListener(holder: BindingViewHolder<VideoItemLayoutBinding>, position: Int) {
        holder.binding.questionBgTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRecyItemQuestionListener?.onAnswer(isTopRight(position), videoList[position], TopRightAnswerHandler(VideoAdapterHolderA(this@VideoAdapter, position, holder)))
            }

        })
        holder.binding.questionBgBottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRecyItemQuestionListener?.onAnswer(!isTopRight(position), videoList[position], BottomRightAnswerHandler(VideoAdapterHolderA(this@VideoAdapter, position, holder)))
            }

        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: BindingViewHolder<VideoItemLayoutBinding>, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.problemTitle.text = videoList[position].question
        // If getProxy returns null, proxyUrl is null and is still passed to setUp.
        val proxy = MainApplication.instance.getProxy()
        val proxyUrl: String? = proxy?.getProxyUrl(videoList[position].videoUrl)
        holder.binding.jzVideo.setUp(
            proxyUrl, ""
        )
        holder.binding.root.context.let { Glide.with(it).load(videoList[position].imageUrl)?.into(holder.binding.jzVideo.posterImageView) }
        holder.binding.button1.text = if (isTopRight(position)) videoList[position].rightAnswer else videoList[position].errorAnswer
        holder.binding.button2.text = if (!isTopRight(position)) videoList[position].rightAnswer else videoList[position].errorAnswer
        setBtnListener(holder, position)
        // Open items are re-enabled and reset to a dimmed fill with a cyan border. Answered items
        // are disabled, so a second answer can't be sent.
        if (!videoList[position].isAnswer) {
            holder.binding.questionBgTop.isEnabled = true
            holder.binding.questionBgTop.setColors(Color.parseColor("#66000000"), Color.parseColor("#66000000"))
            holder.binding.questionBgTop.setBorderColor(Color.parseColor("#4EEDF8"))
            holder.binding.questionBgBottom.isEnabled = true
            holder.binding.questionBgBottom.setColors(Color.parseColor("#66000000"), Color.parseColor("#66000000"))
            holder.binding.questionBgBottom.setBorderColor(Color.parseColor("#4EEDF8"))
            // Only position 0 counts as the selected item for the hint icons.
            changeNoAnswerState(holder.binding.root, position == 0, position)
        } else {
            holder.binding.questionBgTop.isEnabled = false
            holder.binding.questionBgBottom.isEnabled = false
            setBtnState(holder, videoList[position], position)
        }
        // Both guide hands are hidden on every bind, and only showTipHand makes one visible again.
        holder.binding.guidHand1.visibility = View.GONE
        holder.binding.guidHand2.visibility = View.GONE
        holder.binding.indexView.setColor(Color.parseColor("#4EEDF8"))
        // The number continues from answers already counted, e.g. a total of 12 at position 0
        // gives "第13题".
        holder.binding.indexView.text = String.format("第%s题", VideoRewardManager.getTotalAnswer() + position + 1)
    }

    /**
     * A hint icon appears only when all three conditions in the check hold. For example, a
     * right-answer count of 4 shows it, because (4+1)%5 is 0, while counts of 0 or 5 hide it. The
     * icon goes on the side holding the right answer, and the two left icons are always hidden.
     * Each `!!` throws if the layout lacks that id.
     */
    fun changeNoAnswerState(itemView: View, isSelectedItem: Boolean, position: Int) {

        val leftHintIcon = itemView.findViewById<AppCompatImageView>(R.id.top_right_icon)!!
        val leftButtonHintIcon = itemView.findViewById<AppCompatImageView>(R.id.bottom_right_icon)!!
        val rightHintIcon = itemView.findViewById<AppCompatImageView>(R.id.top_left_icon)!!
        val rightButtonHintIcon = itemView.findViewById<AppCompatImageView>(R.id.bottom_left_icon)!!
        // The hint is shown on the selected item only when the next right answer completes a group of five
        if (VideoRewardManager.getRightAnswerCount() == 0 || ((VideoRewardManager.getRightAnswerCount() + 1) % 5 != 0) || !isSelectedItem) {
            leftHintIcon.hide()
            leftButtonHintIcon.hide()
        } else {
            if (position % 2 == 0) {
                leftHintIcon.show()
                leftButtonHintIcon.hide()
            } else {
                leftHintIcon.hide()
                leftButtonHintIcon.show()
            }
        }
        hideViews(rightHintIcon, rightButtonHintIcon)
    }

    fun setOnQuestionListener(onRecyItemQuestionListener: VideoQuestionListener?) {
        this.onRecyItemQuestionListener = onRecyItemQuestionListener
    }

    /**
     * Shows the one Lottie hand beside the right answer by parity and hides the other.
     */
    fun showTipHand(itemView: View, position: Int) {
        val leftTopHand = itemView.findViewById<LottieAnimationView>(R.id.guid_hand1)!!
        val leftBottomHand = itemView.findViewById<LottieAnimationView>(R.id.guid_hand2)!!
        if (position % 2 == 0) {
            leftTopHand.visibility = View.VISIBLE
            leftBottomHand.visibility = View.GONE
        } else {
            leftTopHand.visibility = View.GONE
            leftBottomHand.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VideoItemLayoutBinding> {
        mContext = parent.context

        return BindingViewHolder<VideoItemLayoutBinding>(VideoItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
