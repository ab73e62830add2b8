/*
 * Binds the item_lane layout: a GradientConstraintLayout root with two gradient text views for the
 * end and start titles. inflate creates the tree, and bind looks up lane_title_end before
 * lane_title_start. bind returns a holder or throws with the first missing id.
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

public final class ItemLaneBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientTextView laneTitleEnd;

  @NonNull
  public final GradientTextView laneTitleStart;

  private ItemLaneBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientTextView laneTitleEnd, @NonNull GradientTextView laneTitleStart) {
    this.rootView = rootView;
    this.laneTitleEnd = laneTitleEnd;
    this.laneTitleStart = laneTitleStart;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; the parent is attached to only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_lane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The root has no field besides rootView and is cast only at construction, so missing titles
    // are reported before a wrong root type.
    missingId: {
      id = R.id.lane_title_end;
      GradientTextView laneTitleEnd = rootView.findViewById(id);
      if (laneTitleEnd == null) {
        break missingId;
      }

      id = R.id.lane_title_start;
      GradientTextView laneTitleStart = rootView.findViewById(id);
      if (laneTitleStart == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a GradientConstraintLayout.
      return new ItemLaneBinding((GradientConstraintLayout) rootView, laneTitleEnd,
          laneTitleStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
