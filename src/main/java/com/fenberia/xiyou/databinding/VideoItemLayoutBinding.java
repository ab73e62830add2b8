/*
 * Binds video_item_layout, a ConstraintLayout item that combines a video player, animation views,
 * question panels, a title, two text buttons and corner icons, into typed fields. inflate builds
 * the tree, and bind resolves all thirteen children by id in a fixed order, keeping the root in a
 * private field returned by getRoot. Binding is all or nothing: the first missing child aborts
 * with a NullPointerException naming its resource. A caller holding an instance can therefore use
 * every field without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberia.xiyou.R;
import com.fenberia.xiyou.widget.EdgesConstraintLayout;
import com.fenberia.xiyou.widget.JzvdStdPlayer;
import com.fenberia.xiyou.widget.SlantingView;

public final class VideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomLeftIcon;

  @NonNull
  public final AppCompatImageView bottomRightIcon;

  @NonNull
  public final AppCompatTextView button1;

  @NonNull
  public final AppCompatTextView button2;

  /**
   * Both hand views are LottieAnimationView instances found by id like any other child; binding
   * neither loads nor starts their animations.
   */
  @NonNull
  public final LottieAnimationView guidHand1;

  @NonNull
  public final LottieAnimationView guidHand2;

  @NonNull
  public final SlantingView indexView;

  /**
   * The lookup is typed as the app's own JzvdStdPlayer widget, so a view with this id of another
   * class fails the cast instead of binding.
   */
  @NonNull
  public final JzvdStdPlayer jzVideo;

  @NonNull
  public final AppCompatTextView problemTitle;

  @NonNull
  public final EdgesConstraintLayout questionBgBottom;

  @NonNull
  public final EdgesConstraintLayout questionBgTop;

  @NonNull
  public final AppCompatImageView topLeftIcon;

  @NonNull
  public final AppCompatImageView topRightIcon;

  /**
   * The constructor is private, so every instance is built through bind, where each argument has
   * already been checked for null.
   */
  private VideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomLeftIcon, @NonNull AppCompatImageView bottomRightIcon,
      @NonNull AppCompatTextView button1, @NonNull AppCompatTextView button2,
      @NonNull LottieAnimationView guidHand1, @NonNull LottieAnimationView guidHand2,
      @NonNull SlantingView indexView, @NonNull JzvdStdPlayer jzVideo,
      @NonNull AppCompatTextView problemTitle, @NonNull EdgesConstraintLayout questionBgBottom,
      @NonNull EdgesConstraintLayout questionBgTop, @NonNull AppCompatImageView topLeftIcon,
      @NonNull AppCompatImageView topRightIcon) {
    this.rootView = rootView;
    this.bottomLeftIcon = bottomLeftIcon;
    this.bottomRightIcon = bottomRightIcon;
    this.button1 = button1;
    this.button2 = button2;
    this.guidHand1 = guidHand1;
    this.guidHand2 = guidHand2;
    this.indexView = indexView;
    this.jzVideo = jzVideo;
    this.problemTitle = problemTitle;
    this.questionBgBottom = questionBgBottom;
    this.questionBgTop = questionBgTop;
    this.topLeftIcon = topLeftIcon;
    this.topRightIcon = topRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container, while false
    // defers attaching; attachToParent true adds the root at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields, so when several views are missing the exception
    // names the earliest, for example bottom_left_icon before top_right_icon.
    missingId: {
      id = R.id.bottom_left_icon;
      AppCompatImageView bottomLeftIcon = rootView.findViewById(id);
      if (bottomLeftIcon == null) {
        break missingId;
      }

      id = R.id.bottom_right_icon;
      AppCompatImageView bottomRightIcon = rootView.findViewById(id);
      if (bottomRightIcon == null) {
        break missingId;
      }

      id = R.id.button1;
      AppCompatTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.guid_hand1;
      LottieAnimationView guidHand1 = rootView.findViewById(id);
      if (guidHand1 == null) {
        break missingId;
      }

      id = R.id.guid_hand2;
      LottieAnimationView guidHand2 = rootView.findViewById(id);
      if (guidHand2 == null) {
        break missingId;
      }

      id = R.id.index_view;
      SlantingView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      // The player is only located here like the other children; bind configures none of the
      // views, leaving any setup to the caller.
      id = R.id.jz_video;
      JzvdStdPlayer jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.problem_title;
      AppCompatTextView problemTitle = rootView.findViewById(id);
      if (problemTitle == null) {
        break missingId;
      }

      id = R.id.question_bg_bottom;
      EdgesConstraintLayout questionBgBottom = rootView.findViewById(id);
      if (questionBgBottom == null) {
        break missingId;
      }

      id = R.id.question_bg_top;
      EdgesConstraintLayout questionBgTop = rootView.findViewById(id);
      if (questionBgTop == null) {
        break missingId;
      }

      id = R.id.top_left_icon;
      AppCompatImageView topLeftIcon = rootView.findViewById(id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.top_right_icon;
      AppCompatImageView topRightIcon = rootView.findViewById(id);
      if (topRightIcon == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point; the root is cast to ConstraintLayout,
      // which fails with ClassCastException if the layout's root has another type.
      return new VideoItemLayoutBinding((ConstraintLayout) rootView, bottomLeftIcon,
          bottomRightIcon, button1, button2, guidHand1, guidHand2, indexView, jzVideo, problemTitle,
          questionBgBottom, questionBgTop, topLeftIcon, topRightIcon);
    }
    // The labelled block is left only by a break, so this runs only on failure; getResourceName
    // turns the numeric id into a name such as package:id/jz_video for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
