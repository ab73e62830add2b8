/*
 * Handles a pick of the top-right answer on a video item, with the grading the other way round
 * from the bottom-right handler. A true argument marks the item answered and counts it correct
 * exactly when adapter.isTopRight is true. It then colors the top question background and the
 * top-right icon, disables both answer areas, and hides the guides and the remaining icons. A
 * false argument does nothing. The captured VideoAdapterHolderA supplies the adapter, position and
 * view holder, so these must still match the bound item when the callback runs.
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

final class TopRightAnswerHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
   final VideoAdapterHolderA $adapterHolder;

   TopRightAnswerHandler(VideoAdapterHolderA adapterHolder) {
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
         // For example, with isTopRight true the item is set correct and the top background gets a
         // two-color gradient; otherwise it is set incorrect with a single-color fill.
         if(this.$adapterHolder.adapter.isTopRight(this.$adapterHolder.position)) {
            ((VideoResponse)this.$adapterHolder.adapter.getVideoList().get(this.$adapterHolder.position)).setCorrect(true);
            binding.questionBgTop.setColors(Color.parseColor("#4EB1F8"), Color.parseColor("#4EF8BB"));
            resultIcon = binding.topRightIcon;
            // The correct-answer icon; the wrong branch uses the error icon.
            iconRes = R.mipmap.ic_question_right;
            resultIcon.setImageResource(iconRes);
         } else {
            ((VideoResponse)this.$adapterHolder.adapter.getVideoList().get(this.$adapterHolder.position)).setCorrect(false);
            binding.questionBgTop.setColors(Color.parseColor("#FE502A"), Color.parseColor("#FE502A"));
            resultIcon = binding.topRightIcon;
            iconRes = R.mipmap.ic_question_error;
            resultIcon.setImageResource(iconRes);
         }

         // Removing the border and disabling both backgrounds freeze the graded state, so the item
         // cannot be answered twice.
         binding.questionBgTop.setBorderColor(0);
         AppCompatImageView topRightIcon = binding.topRightIcon;
         ViewExtKt.show(topRightIcon);
         ViewGroup questionBgTop = binding.questionBgTop;
         questionBgTop.setEnabled(false);
         ViewGroup questionBgBottom = binding.questionBgBottom;
         questionBgBottom.setEnabled(false);
         // The hidden views are both guide animations plus the three result icons other than
         // top-right.
         View[] views = new View[5];
         LottieAnimationView guidHand1 = binding.guidHand1;
         views[0] = guidHand1;
         LottieAnimationView guidHand2 = binding.guidHand2;
         views[1] = guidHand2;
         AppCompatImageView topLeftIcon = binding.topLeftIcon;
         views[2] = topLeftIcon;
         AppCompatImageView bottomLeftIcon = binding.bottomLeftIcon;
         views[3] = bottomLeftIcon;
         AppCompatImageView bottomRightIcon = binding.bottomRightIcon;
         views[4] = bottomRightIcon;
         ViewExtKt.hideViews(views);
      }
   }
}
