/*
 * Binds the dialog_lucky_draw_not_attain layout, which requires just one view beneath a
 * ConstraintLayout root; inflate creates the layout and bind wraps its root.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class DialogLuckyDrawNotAttainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTopTip;

  private DialogLuckyDrawNotAttainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTopTip) {
    this.rootView = rootView;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawNotAttainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawNotAttainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view to parent only on request, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_not_attain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup there is no labeled block: a missing tv_top_tip throws at once with its
   * full resource name, and a root that is not a ConstraintLayout throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static DialogLuckyDrawNotAttainBinding bind(@NonNull View rootView) {
    int id = R.id.tv_top_tip;
    AppCompatTextView tvTopTip = rootView.findViewById(id);
    if (tvTopTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogLuckyDrawNotAttainBinding((ConstraintLayout) rootView, tvTopTip);
  }
}
