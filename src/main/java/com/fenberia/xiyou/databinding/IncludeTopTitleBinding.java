/*
 * Wraps the include_top_title layout, whose root is a Toolbar holding a back image and a title
 * text. It is used standalone through inflate or bind, and also by other bindings that pass it an
 * included child view. bind checks both children and throws if either is missing.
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

public final class IncludeTopTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeTopTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar mToolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. attachToParent true adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a Toolbar. rootView and mToolbar end up as the same object.
      Toolbar mToolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      AppCompatImageView toolbarBack = (AppCompatImageView) rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeTopTitleBinding((Toolbar) rootView, mToolbar, toolbarBack, toolbarTitle);
    }
    // Turns the numeric id left by the failed lookup, for example R.id.toolbar_title, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
