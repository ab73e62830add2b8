/*
 * Binds the include_mtoolbar layout, whose root is a Toolbar holding an action text, a back image
 * and a title text. inflate builds the tree, and bind looks up the three children in order. bind
 * returns a holder whose mToolbar and rootView are the same Toolbar instance, or throws with the
 * name of the first id not found.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenberia.xiyou.R;

public final class IncludeMtoolbarBinding implements ViewBinding {
  /**
   * Same object as mToolbar; getRoot returns it typed as Toolbar so callers need no cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView toolbarAction;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeMtoolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mToolbar,
      @NonNull TextView toolbarAction, @NonNull AppCompatImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false; attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_mtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMtoolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not an androidx Toolbar fails with ClassCastException
      // before any child is checked.
      Toolbar mToolbar = (Toolbar) rootView;

      id = R.id.toolbar_action;
      // findViewById's generic result is cast on assignment, so if the view in the layout is of an
      // incompatible type this throws ClassCastException rather than the missing-view error.
      TextView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeMtoolbarBinding((Toolbar) rootView, mToolbar, toolbarAction, toolbarBack,
          toolbarTitle);
    }
    // Only reached through a break, so id names a lookup that returned null, such as toolbar_title
    // when action and back were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
