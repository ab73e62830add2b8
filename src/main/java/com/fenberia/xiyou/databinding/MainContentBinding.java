/*
 * Binds the main_content layout, whose root is a LinearLayout, into typed fields for a guideline,
 * a ViewPager2, a TabLayout and a reward text view. The inflate overloads create the tree and
 * delegate to bind. bind checks the children in a fixed order and exposes the root twice, through
 * getRoot and as llMainContainer. The first child not found ends binding with a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.fenberia.xiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.utils.library.widget.GradientTextView;
import com.fenberia.xiyou.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GradientTextView taskTotalReward;

  private MainContentBinding(@NonNull LinearLayout rootView, @NonNull Guideline guidLine,
      @NonNull LinearLayout llMainContainer, @NonNull ViewPager2 mainViewPager,
      @NonNull TabLayout tabLayout, @NonNull GradientTextView taskTotalReward) {
    this.rootView = rootView;
    this.guidLine = guidLine;
    this.llMainContainer = llMainContainer;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.taskTotalReward = taskTotalReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params; the root is attached below only
    // when asked, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guid_line;
      Guideline guidLine = rootView.findViewById(id);
      if (guidLine == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; this cast, like the one at
      // construction, fails if the root is not a LinearLayout.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      // This id comes from the utility library's resource class rather than the app's, so the
      // layout must give the tab strip that library id for the lookup to succeed.
      id = com.utils.library.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_total_reward;
      GradientTextView taskTotalReward = rootView.findViewById(id);
      if (taskTotalReward == null) {
        break missingId;
      }

      return new MainContentBinding((LinearLayout) rootView, guidLine, llMainContainer,
          mainViewPager, tabLayout, taskTotalReward);
    }
    // id still holds the value set just before the failed lookup; for a missing tab strip the name
    // printed is the library id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
