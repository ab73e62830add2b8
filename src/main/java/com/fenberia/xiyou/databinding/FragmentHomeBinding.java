/*
 * Holds typed references to every view in the home screen layout, found once so callers need not
 * search the view tree again. The inflate overloads build the tree from R.layout.fragment_home and
 * pass its root to bind. bind looks up each required id in a fixed order, stops at the first one
 * not found and throws a NullPointerException naming it. Only when every lookup succeeds does bind
 * call the private constructor, so each public field of a built instance refers to a view inside
 * the tree returned by getRoot. The answer reward container is exposed as a nested binding, not a
 * plain view.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.utils.library.widget.TriangleView;
import com.fenberia.xiyou.R;
import com.fenberia.xiyou.widget.AnimFrameText;
import com.fenberia.xiyou.widget.SingleSlant;
import com.fenberia.xiyou.widget.ThreeGradientCornerView;
import com.fenberia.xiyou.widget.redrain.BezierRedPacket;

/**
 * Fields are final and set once, so they keep pointing at the views found at bind time even if the
 * tree is changed later.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPercentTip;

  @NonNull
  public final AnimFrameText animFrame;

  /**
   * This is the binding of another layout, not a view: bind wraps the view found under
   * answer_reward_container with DialogAnswerQuestionRewardBinding.bind, so that layout's children
   * are reached through this field.
   */
  @NonNull
  public final DialogAnswerQuestionRewardBinding answerRewardContainer;

  /**
   * A ConstraintLayout Group has no children of its own; setting its visibility applies to the
   * views it references, and it is still looked up and required like any other view.
   */
  @NonNull
  public final Group doubleGroup;

  @NonNull
  public final AppCompatTextView doubleMaxRewardTip;

  @NonNull
  public final AppCompatTextView doubleRedCountDownTime;

  @NonNull
  public final GradientConstraintLayout doubleRedLay;

  @NonNull
  public final AppCompatImageView doubleRedPacket;

  @NonNull
  public final AppCompatTextView doubleRedPacketTip;

  @NonNull
  public final GradientConstraintLayout glContainerGet;

  @NonNull
  public final LottieAnimationView guideAnimationVie;

  /**
   * The four Guideline fields are layout anchors rather than visible content, yet bind treats them
   * as required, so removing any of them from the layout makes bind fail.
   */
  @NonNull
  public final Guideline h30;

  @NonNull
  public final Guideline h35;

  @NonNull
  public final Guideline h49;

  @NonNull
  public final Guideline h62;

  @NonNull
  public final AppCompatImageView homeDailyIcon;

  @NonNull
  public final AppCompatImageView iconTopRed;

  @NonNull
  public final RecyclerView laneList;

  @NonNull
  public final LottieAnimationView luckyDrawIcon;

  @NonNull
  public final ThreeGradientCornerView luckyDrawStep;

  @NonNull
  public final TriangleView luckyDrawTriangle;

  @NonNull
  public final AppCompatTextView numRight;

  @NonNull
  public final Group pairsRightGroup;

  @NonNull
  public final BezierRedPacket redPacketsView1;

  @NonNull
  public final GradientTextView remainNumTip;

  @NonNull
  public final AppCompatTextView resurrectionBottomTip;

  @NonNull
  public final AppCompatTextView resurrectionCountDownTime;

  @NonNull
  public final Group resurrectionGroup;

  @NonNull
  public final GradientConstraintLayout resurrectionLay;

  @NonNull
  public final AppCompatImageView resurrectionPacket;

  @NonNull
  public final AppCompatTextView resurrectionTip;

  @NonNull
  public final SingleSlant rewardAddBaseBg;

  @NonNull
  public final GradientTextView topTip;

  @NonNull
  public final TriangleView topTriangle;

  @NonNull
  public final AppCompatTextView totalTip;

  @NonNull
  public final AppCompatTextView tvCoiled;

  @NonNull
  public final GradientTextView tvDaulyTip;

  @NonNull
  public final AppCompatTextView tvNumRightTip;

  @NonNull
  public final ThreeGradientCornerView tvTodayRightNum;

  @NonNull
  public final AppCompatTextView tvTopRedMoney;

  @NonNull
  public final AppCompatTextView tvTotalAnswer;

  @NonNull
  public final RecyclerView videoRecyclerview;

  /**
   * Private, so only bind can create an instance, and only after it has checked every lookup. The
   * parameter order must match the argument order at the single call in bind; many parameters
   * share a type, so a swap there would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPercentTip, @NonNull AnimFrameText animFrame,
      @NonNull DialogAnswerQuestionRewardBinding answerRewardContainer, @NonNull Group doubleGroup,
      @NonNull AppCompatTextView doubleMaxRewardTip,
      @NonNull AppCompatTextView doubleRedCountDownTime,
      @NonNull GradientConstraintLayout doubleRedLay, @NonNull AppCompatImageView doubleRedPacket,
      @NonNull AppCompatTextView doubleRedPacketTip,
      @NonNull GradientConstraintLayout glContainerGet,
      @NonNull LottieAnimationView guideAnimationVie, @NonNull Guideline h30,
      @NonNull Guideline h35, @NonNull Guideline h49, @NonNull Guideline h62,
      @NonNull AppCompatImageView homeDailyIcon, @NonNull AppCompatImageView iconTopRed,
      @NonNull RecyclerView laneList, @NonNull LottieAnimationView luckyDrawIcon,
      @NonNull ThreeGradientCornerView luckyDrawStep, @NonNull TriangleView luckyDrawTriangle,
      @NonNull AppCompatTextView numRight, @NonNull Group pairsRightGroup,
      @NonNull BezierRedPacket redPacketsView1, @NonNull GradientTextView remainNumTip,
      @NonNull AppCompatTextView resurrectionBottomTip,
      @NonNull AppCompatTextView resurrectionCountDownTime, @NonNull Group resurrectionGroup,
      @NonNull GradientConstraintLayout resurrectionLay,
      @NonNull AppCompatImageView resurrectionPacket, @NonNull AppCompatTextView resurrectionTip,
      @NonNull SingleSlant rewardAddBaseBg, @NonNull GradientTextView topTip,
      @NonNull TriangleView topTriangle, @NonNull AppCompatTextView totalTip,
      @NonNull AppCompatTextView tvCoiled, @NonNull GradientTextView tvDaulyTip,
      @NonNull AppCompatTextView tvNumRightTip, @NonNull ThreeGradientCornerView tvTodayRightNum,
      @NonNull AppCompatTextView tvTopRedMoney, @NonNull AppCompatTextView tvTotalAnswer,
      @NonNull RecyclerView videoRecyclerview) {
    this.rootView = rootView;
    this.addPercentTip = addPercentTip;
    this.animFrame = animFrame;
    this.answerRewardContainer = answerRewardContainer;
    this.doubleGroup = doubleGroup;
    this.doubleMaxRewardTip = doubleMaxRewardTip;
    this.doubleRedCountDownTime = doubleRedCountDownTime;
    this.doubleRedLay = doubleRedLay;
    this.doubleRedPacket = doubleRedPacket;
    this.doubleRedPacketTip = doubleRedPacketTip;
    this.glContainerGet = glContainerGet;
    this.guideAnimationVie = guideAnimationVie;
    this.h30 = h30;
    this.h35 = h35;
    this.h49 = h49;
    this.h62 = h62;
    this.homeDailyIcon = homeDailyIcon;
    this.iconTopRed = iconTopRed;
    this.laneList = laneList;
    this.luckyDrawIcon = luckyDrawIcon;
    this.luckyDrawStep = luckyDrawStep;
    this.luckyDrawTriangle = luckyDrawTriangle;
    this.numRight = numRight;
    this.pairsRightGroup = pairsRightGroup;
    this.redPacketsView1 = redPacketsView1;
    this.remainNumTip = remainNumTip;
    this.resurrectionBottomTip = resurrectionBottomTip;
    this.resurrectionCountDownTime = resurrectionCountDownTime;
    this.resurrectionGroup = resurrectionGroup;
    this.resurrectionLay = resurrectionLay;
    this.resurrectionPacket = resurrectionPacket;
    this.resurrectionTip = resurrectionTip;
    this.rewardAddBaseBg = rewardAddBaseBg;
    this.topTip = topTip;
    this.topTriangle = topTriangle;
    this.totalTip = totalTip;
    this.tvCoiled = tvCoiled;
    this.tvDaulyTip = tvDaulyTip;
    this.tvNumRightTip = tvNumRightTip;
    this.tvTodayRightNum = tvTodayRightNum;
    this.tvTopRedMoney = tvTopRedMoney;
    this.tvTotalAnswer = tvTotalAnswer;
    this.videoRecyclerview = videoRecyclerview;
  }

  /**
   * Returns the view that bind received, so after inflate it is the top of the fragment_home tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself. With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is never asked to attach, even when attachToRoot is true. With attach set,
    // inflate would return the parent instead of the layout's root, and bind needs the root.
    // parent is still passed so the root gets LayoutParams for that container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching requires a non-null parent; with attachToRoot true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * the tree holds every id below. findViewById searches rootView and all its descendants, so a
   * duplicated id binds whichever copy the search reaches first.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labelled block used as a jump target. Each failed check breaks out of it, skipping the
    // return so control reaches the throw below, and id still holds the value set just before the
    // failed lookup.
    missingId: {
      // id is assigned before each lookup rather than inside the check, since the code after the
      // block reads it to name the missing view.
      id = R.id.add_percent_tip;
      AppCompatTextView addPercentTip = rootView.findViewById(id);
      if (addPercentTip == null) {
        break missingId;
      }

      id = R.id.anim_frame;
      AnimFrameText animFrame = rootView.findViewById(id);
      if (animFrame == null) {
        break missingId;
      }

      id = R.id.answer_reward_container;
      View answerRewardContainer = rootView.findViewById(id);
      if (answerRewardContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the later checks; if
      // one of those fails, it is discarded along with the other locals.
      DialogAnswerQuestionRewardBinding bindingAnswerRewardContainer = DialogAnswerQuestionRewardBinding.bind(answerRewardContainer);

      id = R.id.double_group;
      Group doubleGroup = rootView.findViewById(id);
      if (doubleGroup == null) {
        break missingId;
      }

      id = R.id.double_max_reward_tip;
      AppCompatTextView doubleMaxRewardTip = rootView.findViewById(id);
      if (doubleMaxRewardTip == null) {
        break missingId;
      }

      id = R.id.double_red_count_down_time;
      AppCompatTextView doubleRedCountDownTime = rootView.findViewById(id);
      if (doubleRedCountDownTime == null) {
        break missingId;
      }

      id = R.id.double_red_lay;
      GradientConstraintLayout doubleRedLay = rootView.findViewById(id);
      if (doubleRedLay == null) {
        break missingId;
      }

      id = R.id.double_red_packet;
      AppCompatImageView doubleRedPacket = rootView.findViewById(id);
      if (doubleRedPacket == null) {
        break missingId;
      }

      id = R.id.double_red_packet_tip;
      AppCompatTextView doubleRedPacketTip = rootView.findViewById(id);
      if (doubleRedPacketTip == null) {
        break missingId;
      }

      id = R.id.gl_container_get;
      GradientConstraintLayout glContainerGet = rootView.findViewById(id);
      if (glContainerGet == null) {
        break missingId;
      }

      id = R.id.guide_animation_vie;
      LottieAnimationView guideAnimationVie = rootView.findViewById(id);
      if (guideAnimationVie == null) {
        break missingId;
      }

      id = R.id.h_30;
      Guideline h30 = rootView.findViewById(id);
      if (h30 == null) {
        break missingId;
      }

      id = R.id.h_35;
      Guideline h35 = rootView.findViewById(id);
      if (h35 == null) {
        break missingId;
      }

      id = R.id.h_49;
      Guideline h49 = rootView.findViewById(id);
      if (h49 == null) {
        break missingId;
      }

      id = R.id.h_62;
      Guideline h62 = rootView.findViewById(id);
      if (h62 == null) {
        break missingId;
      }

      id = R.id.home_daily_icon;
      AppCompatImageView homeDailyIcon = rootView.findViewById(id);
      if (homeDailyIcon == null) {
        break missingId;
      }

      id = R.id.icon_top_red;
      AppCompatImageView iconTopRed = rootView.findViewById(id);
      if (iconTopRed == null) {
        break missingId;
      }

      // Example: if lane_list is absent, the seventeen lookups before it succeed and this check
      // breaks out with id equal to R.id.lane_list. The exception text then ends with that id's
      // full resource name, of the form package:id/lane_list. Views later in the order are never
      // searched, so a second missing view further down stays unreported until this one is
      // restored.
      id = R.id.lane_list;
      RecyclerView laneList = rootView.findViewById(id);
      if (laneList == null) {
        break missingId;
      }

      id = R.id.lucky_draw_icon;
      LottieAnimationView luckyDrawIcon = rootView.findViewById(id);
      if (luckyDrawIcon == null) {
        break missingId;
      }

      id = R.id.lucky_draw_step;
      ThreeGradientCornerView luckyDrawStep = rootView.findViewById(id);
      if (luckyDrawStep == null) {
        break missingId;
      }

      id = R.id.lucky_draw_triangle;
      TriangleView luckyDrawTriangle = rootView.findViewById(id);
      if (luckyDrawTriangle == null) {
        break missingId;
      }

      id = R.id.num_right;
      AppCompatTextView numRight = rootView.findViewById(id);
      if (numRight == null) {
        break missingId;
      }

      id = R.id.pairs_right_group;
      Group pairsRightGroup = rootView.findViewById(id);
      if (pairsRightGroup == null) {
        break missingId;
      }

      id = R.id.red_packets_view1;
      BezierRedPacket redPacketsView1 = rootView.findViewById(id);
      if (redPacketsView1 == null) {
        break missingId;
      }

      id = R.id.remain_num_tip;
      GradientTextView remainNumTip = rootView.findViewById(id);
      if (remainNumTip == null) {
        break missingId;
      }

      id = R.id.resurrection_bottom_tip;
      AppCompatTextView resurrectionBottomTip = rootView.findViewById(id);
      if (resurrectionBottomTip == null) {
        break missingId;
      }

      id = R.id.resurrection_count_down_time;
      AppCompatTextView resurrectionCountDownTime = rootView.findViewById(id);
      if (resurrectionCountDownTime == null) {
        break missingId;
      }

      id = R.id.resurrection_group;
      Group resurrectionGroup = rootView.findViewById(id);
      if (resurrectionGroup == null) {
        break missingId;
      }

      id = R.id.resurrection_lay;
      GradientConstraintLayout resurrectionLay = rootView.findViewById(id);
      if (resurrectionLay == null) {
        break missingId;
      }

      id = R.id.resurrection_packet;
      AppCompatImageView resurrectionPacket = rootView.findViewById(id);
      if (resurrectionPacket == null) {
        break missingId;
      }

      id = R.id.resurrection_tip;
      AppCompatTextView resurrectionTip = rootView.findViewById(id);
      if (resurrectionTip == null) {
        break missingId;
      }

      id = R.id.reward_add_base_bg;
      SingleSlant rewardAddBaseBg = rootView.findViewById(id);
      if (rewardAddBaseBg == null) {
        break missingId;
      }

      id = R.id.top_tip;
      GradientTextView topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.top_triangle;
      TriangleView topTriangle = rootView.findViewById(id);
      if (topTriangle == null) {
        break missingId;
      }

      id = R.id.total_tip;
      AppCompatTextView totalTip = rootView.findViewById(id);
      if (totalTip == null) {
        break missingId;
      }

      id = R.id.tv_coiled;
      AppCompatTextView tvCoiled = rootView.findViewById(id);
      if (tvCoiled == null) {
        break missingId;
      }

      id = R.id.tv_dauly_tip;
      GradientTextView tvDaulyTip = rootView.findViewById(id);
      if (tvDaulyTip == null) {
        break missingId;
      }

      id = R.id.tv_num_right_tip;
      AppCompatTextView tvNumRightTip = rootView.findViewById(id);
      if (tvNumRightTip == null) {
        break missingId;
      }

      id = R.id.tv_today_right_num;
      ThreeGradientCornerView tvTodayRightNum = rootView.findViewById(id);
      if (tvTodayRightNum == null) {
        break missingId;
      }

      id = R.id.tv_top_red_money;
      AppCompatTextView tvTopRedMoney = rootView.findViewById(id);
      if (tvTopRedMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_answer;
      AppCompatTextView tvTotalAnswer = rootView.findViewById(id);
      if (tvTotalAnswer == null) {
        break missingId;
      }

      // Last of the 42 lookups; reaching the return below means every required view was found.
      id = R.id.video_recyclerview;
      RecyclerView videoRecyclerview = rootView.findViewById(id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException only once all ids have been found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addPercentTip, animFrame,
          bindingAnswerRewardContainer, doubleGroup, doubleMaxRewardTip, doubleRedCountDownTime,
          doubleRedLay, doubleRedPacket, doubleRedPacketTip, glContainerGet, guideAnimationVie, h30,
          h35, h49, h62, homeDailyIcon, iconTopRed, laneList, luckyDrawIcon, luckyDrawStep,
          luckyDrawTriangle, numRight, pairsRightGroup, redPacketsView1, remainNumTip,
          resurrectionBottomTip, resurrectionCountDownTime, resurrectionGroup, resurrectionLay,
          resurrectionPacket, resurrectionTip, rewardAddBaseBg, topTip, topTriangle, totalTip,
          tvCoiled, tvDaulyTip, tvNumRightTip, tvTodayRightNum, tvTopRedMoney, tvTotalAnswer,
          videoRecyclerview);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name,
    // so the message names the view to add to the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
