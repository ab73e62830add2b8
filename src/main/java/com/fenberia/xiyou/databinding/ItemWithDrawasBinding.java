/*
 * Binds the views of the item_with_drawas layout into typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up three text views by id and reuses the root itself as drawerLayout. A lookup that finds
 * nothing stops binding and throws with the missing id's resource name, so a returned binding has
 * every field set.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class ItemWithDrawasBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientConstraintLayout drawerLayout;

  @NonNull
  public final GradientTextView tvCountDown;

  @NonNull
  public final GradientTextView tvMoney;

  @NonNull
  public final GradientTextView tvTopTip;

  private ItemWithDrawasBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientConstraintLayout drawerLayout, @NonNull GradientTextView tvCountDown,
      @NonNull GradientTextView tvMoney, @NonNull GradientTextView tvTopTip) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tvCountDown = tvCountDown;
    this.tvMoney = tvMoney;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithDrawasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithDrawasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from that parent but leaves attaching to the flag below; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_with_drawas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // drawerLayout and rootView are the same object, and this cast throws ClassCastException if
      // the layout's root is not a GradientConstraintLayout.
      GradientConstraintLayout drawerLayout = (GradientConstraintLayout) rootView;

      id = R.id.tv_count_down;
      GradientTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_money;
      GradientTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      GradientTextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      return new ItemWithDrawasBinding((GradientConstraintLayout) rootView, drawerLayout,
          tvCountDown, tvMoney, tvTopTip);
    }
    // This line is reached only by a break, so id holds the lookup that failed; if tv_money is
    // absent, tv_count_down passes, id becomes tv_money, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
