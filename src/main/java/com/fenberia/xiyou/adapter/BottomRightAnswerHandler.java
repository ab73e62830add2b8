/*
 * Reacts to the player picking the bottom-right answer on a video item. A true argument marks the
 * item answered, grades it with adapter.isTopRight, colors the bottom question background and the
 * bottom-right icon, then locks both answer areas and hides the guides and the other icons. A
 * false argument changes nothing. All state is read through the captured VideoAdapterHolderA, so
 * its adapter, position and viewHolder must still match the bound item when the callback fires.
 */
package com.fenberia.xiyou.adapter;

import com.fenberia.xiyou.R;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.galmera.clibrary.net.model.response.VideoResponse;
import com.utils.library.utils.ViewExtKt;
import com.fenberia.xiyou.databinding.VideoItemLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BottomRightAnswerHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
   final VideoAdapterHolderA $adapterHolder;

   BottomRightAnswerHandler(VideoAdapterHolderA adapterHolder) {
      super(1);
      this.$adapterHolder = adapterHolder;
   }

   @Override
   public Unit invoke(Boolean answered) {
      this.handleAnswer(((Boolean)answered).booleanValue());
      return Unit.INSTANCE;
   }

   public final void handleAnswer(boolean answered) {
      if(answered) {
         ((VideoResponse)this.$adapterHolder.adapter.getVideoList().get(this.$adapterHolder.position)).setAnswer(true);
         VideoItemLayoutBinding binding = (VideoItemLayoutBinding)this.$adapterHolder.viewHolder.getBinding();
         int iconRes;
         AppCompatImageView resultIcon;
         // This pick is right only when the correct slot is not top-right. For example, isTopRight
         // returning true marks it wrong, sets a single-color fill and shows ic_question_error.
         if(this.$adapterHolder.adapter.isTopRight(this.$adapterHolder.position)) {
            ((VideoResponse)this.$adapterHolder.adapter.getVideoList().get(this.$adapterHolder.position)).setCorrect(false);
            binding.questionBgBottom.setColors(Color.parseColor("#FE502A"), Color.parseColor("#FE502A"));
            resultIcon = binding.bottomRightIcon;
            iconRes = R.mipmap.ic_question_error;
            resultIcon.setImageResource(iconRes);
         } else {
            ((VideoResponse)this.$adapterHolder.adapter.getVideoList().get(this.$adapterHolder.position)).setCorrect(true);
            binding.questionBgBottom.setColors(Color.parseColor("#4EB1F8"), Color.parseColor("#4EF8BB"));
            resultIcon = binding.bottomRightIcon;
            iconRes = R.mipmap.ic_question_right;
            resultIcon.setImageResource(iconRes);
         }

         // Clearing the border and disabling both backgrounds fixes the result, so another tap on
         // either answer cannot grade the item again.
         binding.questionBgBottom.setBorderColor(0);
         AppCompatImageView bottomRightIcon = binding.bottomRightIcon;
         ViewExtKt.show(bottomRightIcon);
         ViewGroup questionBgTop = binding.questionBgTop;
         questionBgTop.setEnabled(false);
         ViewGroup questionBgBottom = binding.questionBgBottom;
         questionBgBottom.setEnabled(false);
         // The five hidden views are both guide animations and every result icon except the
         // bottom-right one just shown.
         View[] views = new View[5];
         LottieAnimationView guidHand1 = binding.guidHand1;
         views[0] = guidHand1;
         LottieAnimationView guidHand2 = binding.guidHand2;
         views[1] = guidHand2;
         AppCompatImageView topLeftIcon = binding.topLeftIcon;
         views[2] = topLeftIcon;
         AppCompatImageView bottomLeftIcon = binding.bottomLeftIcon;
         views[3] = bottomLeftIcon;
         AppCompatImageView topRightIcon = binding.topRightIcon;
         views[4] = topRightIcon;
         ViewExtKt.hideViews(views);
      }
   }
}
