/*
 * Wraps the dialog_lucky_draw_result layout in typed references to its withdraw button, top cash
 * icon and cash text. Callers get an instance either by inflating the layout or by passing an
 * already inflated view to bind. bind checks the three children in a fixed order and throws on the
 * first one missing.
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

import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class DialogLuckyDrawResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnWithDraw;

  @NonNull
  public final AppCompatImageView iconCashTop;

  @NonNull
  public final AppCompatTextView tvCash;

  private DialogLuckyDrawResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnWithDraw, @NonNull AppCompatImageView iconCashTop,
      @NonNull AppCompatTextView tvCash) {
    this.rootView = rootView;
    this.btnWithDraw = btnWithDraw;
    this.iconCashTop = iconCashTop;
    this.tvCash = tvCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. If
    // icon_cash_top is absent, the exception reports that resource name, and tv_cash is never
    // searched.
    missingId: {
      id = R.id.btn_with_draw;
      // A view that exists with this id but is not a GradientTextView fails this cast with
      // ClassCastException, not with the missing-view message.
      GradientTextView btnWithDraw = (GradientTextView) rootView.findViewById(id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.icon_cash_top;
      AppCompatImageView iconCashTop = (AppCompatImageView) rootView.findViewById(id);
      if (iconCashTop == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      AppCompatTextView tvCash = (AppCompatTextView) rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it must be a ConstraintLayout.
      return new DialogLuckyDrawResultBinding((ConstraintLayout) rootView, btnWithDraw, iconCashTop,
          tvCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
