package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

/**
 * Holds the views of the extract list dialog. The line view is looked up through the library's R
 * class while the other IDs come from the app's R class, so the layout must contain IDs from both.
 */
public final class ExtractListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View line;

  @NonNull
  public final CRecyclerViewLayout recyclerview;

  @NonNull
  public final TextView txtTitle;

  private ExtractListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull View line, @NonNull CRecyclerViewLayout recyclerview,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line = line;
    this.recyclerview = recyclerview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from the app's R class because the plain R import in this file points at
    // the library. Inflation never attaches directly; addView below does it only when asked, and a
    // null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(com.fenberia.xiyou.R.layout.extract_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You should consider the code a bit ugly, but it's not directly maintained. If
    // you edit this method your changes will be lost the next time you modify the layout.
    //
    // The "missingId" is used to point you to the ID that wasn't properly matched to a view.
    int missingId;
    // The lookups run in a fixed order: close image, line, recycler view, title. missingId always
    // holds the ID being checked, so the exception names the first absent view.
    missingId: {
      missingId = com.fenberia.xiyou.R.id.img_close;
      ImageView imgClose = rootView.findViewById(com.fenberia.xiyou.R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      // This ID resolves through the library R import, not the app's R. If the layout's line view
      // uses an app-only ID, this lookup returns null and bind throws.
      missingId = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = com.fenberia.xiyou.R.id.recyclerview;
      CRecyclerViewLayout recyclerview = rootView.findViewById(com.fenberia.xiyou.R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = com.fenberia.xiyou.R.id.txt_title;
      TextView txtTitle = rootView.findViewById(com.fenberia.xiyou.R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new ExtractListDialogBinding((ConstraintLayout) rootView, imgClose, line, recyclerview,
          txtTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException instead if the ID is not known to these resources.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
