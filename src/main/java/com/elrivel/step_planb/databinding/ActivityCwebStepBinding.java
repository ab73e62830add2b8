/*
 * Binds the activity_cweb_step layout, whose ConstraintLayout root must contain a single required
 * WebView with id webview. inflate builds the tree and bind checks for that one child, either
 * returning the binding or throwing with the resource name.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class ActivityCwebStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityCwebStepBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCwebStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCwebStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that attaching is done explicitly below, and only when asked;
    // a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_cweb_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCwebStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityCwebStepBinding((ConstraintLayout) rootView, webview);
    }
    // With a single lookup, a break here always means webview was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
