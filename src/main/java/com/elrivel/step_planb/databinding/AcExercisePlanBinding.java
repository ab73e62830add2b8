/*
 * Builds typed references to the views of the ac_exercise_plan layout. Both inflate overloads
 * produce the view tree and pass it to bind. bind looks up eight required children by id in a
 * fixed order and hands them to the private constructor. An instance therefore exists only when
 * every lookup succeeded and the root is a LinearLayout; otherwise bind throws and no binding is
 * created.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class AcExercisePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbRemind;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutTitlebar;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final EditText tvStepNumber;

  @NonNull
  public final WebView wv;

  private AcExercisePlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbRemind, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutTitlebar, @NonNull TextView tvRemindTime,
      @NonNull EditText tvStepNumber, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbRemind = cbRemind;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutTitlebar = layoutTitlebar;
    this.tvRemindTime = tvRemindTime;
    this.tvStepNumber = tvStepNumber;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExercisePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExercisePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater derive layout params from
    // parent without adding the view; adding is done in the next step, and only on request.
    View root = inflater.inflate(R.layout.ac_exercise_plan, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExercisePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both cb_remind and wv are
      // missing, the error names cb_remind only.
      id = R$id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R$id.cb_remind;
      CheckBox cbRemind = rootView.findViewById(id);
      if (cbRemind == null) {
        break missingId;
      }

      id = R$id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R$id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R$id.layout_titlebar;
      LinearLayout layoutTitlebar = rootView.findViewById(id);
      if (layoutTitlebar == null) {
        break missingId;
      }

      id = R$id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R$id.tv_step_number;
      EditText tvStepNumber = rootView.findViewById(id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R$id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new AcExercisePlanBinding((LinearLayout) rootView, btnSave, cbRemind, ivLeft, ivRight,
          layoutTitlebar, tvRemindTime, tvStepNumber, wv);
    }
    // Reached only through a break, when id still holds the constant whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
