/*
 * Holds typed references to the views of the fragment_me layout, whose root is a NestedScrollView.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds fifteen required
 * ids in a fixed order and throws a NullPointerException naming the first one absent. Only a
 * complete set reaches the private constructor, and every field is a plain view with no nested
 * binding.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.widget.CircleImageView;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the root passed in must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GradientTextView btnMeGet;

  @NonNull
  public final GradientTextView btnToAnswer;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LottieAnimationView redAnimationView;

  @NonNull
  public final AppCompatTextView rewardTipContent;

  @NonNull
  public final AppCompatTextView rewardTipTitle;

  @NonNull
  public final AppCompatTextView tvCashNum;

  @NonNull
  public final AppCompatTextView tvRightNumTip;

  @NonNull
  public final GradientTextView tvUserLeve;

  @NonNull
  public final AppCompatTextView tvWithDrawTip;

  @NonNull
  public final GradientTextView tvWithDrawUrl;

  @NonNull
  public final AppCompatTextView userNickName;

  @NonNull
  public final RecyclerView withdrawalsList;

  /**
   * Private; reached only from bind once all fifteen views are found, with arguments in the same
   * order as these parameters.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull GradientTextView btnMeGet,
      @NonNull GradientTextView btnToAnswer, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivSetting, @NonNull CircleImageView ivUserIcon,
      @NonNull LottieAnimationView redAnimationView, @NonNull AppCompatTextView rewardTipContent,
      @NonNull AppCompatTextView rewardTipTitle, @NonNull AppCompatTextView tvCashNum,
      @NonNull AppCompatTextView tvRightNumTip, @NonNull GradientTextView tvUserLeve,
      @NonNull AppCompatTextView tvWithDrawTip, @NonNull GradientTextView tvWithDrawUrl,
      @NonNull AppCompatTextView userNickName, @NonNull RecyclerView withdrawalsList) {
    this.rootView = rootView;
    this.btnMeGet = btnMeGet;
    this.btnToAnswer = btnToAnswer;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.redAnimationView = redAnimationView;
    this.rewardTipContent = rewardTipContent;
    this.rewardTipTitle = rewardTipTitle;
    this.tvCashNum = tvCashNum;
    this.tvRightNumTip = tvRightNumTip;
    this.tvUserLeve = tvUserLeve;
    this.tvWithDrawTip = tvWithDrawTip;
    this.tvWithDrawUrl = tvWithDrawUrl;
    this.userNickName = userNickName;
    this.withdrawalsList = withdrawalsList;
  }

  /**
   * Returns the NestedScrollView handed to bind, not a child of it, so callers attach or detach
   * this view as a whole.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is always false here, so the call returns the layout's own root, which bind needs;
    // parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToRoot true needs a non-null parent, or addView throws a NullPointerException before
    // bind runs.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed check breaks out of this block with id still set to the id just searched for,
    // which the code after the block turns into the message.
    missingId: {
      id = R.id.btn_me_get;
      GradientTextView btnMeGet = rootView.findViewById(id);
      if (btnMeGet == null) {
        break missingId;
      }

      id = R.id.btn_to_answer;
      GradientTextView btnToAnswer = rootView.findViewById(id);
      if (btnToAnswer == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.red_animation_view;
      LottieAnimationView redAnimationView = rootView.findViewById(id);
      if (redAnimationView == null) {
        break missingId;
      }

      id = R.id.reward_tip_content;
      AppCompatTextView rewardTipContent = rootView.findViewById(id);
      if (rewardTipContent == null) {
        break missingId;
      }

      id = R.id.reward_tip_title;
      AppCompatTextView rewardTipTitle = rootView.findViewById(id);
      if (rewardTipTitle == null) {
        break missingId;
      }

      // Example: if tv_cash_num is absent, the eight views before it have been found and the break
      // leaves id equal to R.id.tv_cash_num. The exception names that id, and the six views after
      // it are never searched.
      id = R.id.tv_cash_num;
      AppCompatTextView tvCashNum = rootView.findViewById(id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_right_num_tip;
      AppCompatTextView tvRightNumTip = rootView.findViewById(id);
      if (tvRightNumTip == null) {
        break missingId;
      }

      id = R.id.tv_user_leve;
      GradientTextView tvUserLeve = rootView.findViewById(id);
      if (tvUserLeve == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_tip;
      AppCompatTextView tvWithDrawTip = rootView.findViewById(id);
      if (tvWithDrawTip == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_url;
      GradientTextView tvWithDrawUrl = rootView.findViewById(id);
      if (tvWithDrawUrl == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      AppCompatTextView userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.withdrawals_list;
      RecyclerView withdrawalsList = rootView.findViewById(id);
      if (withdrawalsList == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root of another type fails with a
      // ClassCastException rather than the missing-view exception.
      return new FragmentMeBinding((NestedScrollView) rootView, btnMeGet, btnToAnswer, ivRecord,
          ivSetting, ivUserIcon, redAnimationView, rewardTipContent, rewardTipTitle, tvCashNum,
          tvRightNumTip, tvUserLeve, tvWithDrawTip, tvWithDrawUrl, userNickName, withdrawalsList);
    }
    // Turns the numeric id into its resource name so the message is readable, then throws rather
    // than returning null, keeping bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
