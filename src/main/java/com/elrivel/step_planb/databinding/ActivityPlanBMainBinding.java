/*
 * Binds the activity_plan_b_main layout, whose LinearLayout root doubles as the llMainContainer
 * field. bind checks for two required children, a ViewPager2 and a material TabLayout, in order
 * and throws on the first one absent. Both inflate overloads end in bind, so every returned
 * binding has all fields set.
 */
package com.elrivel.step_planb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.step_planb.R$id;
import com.elrivel.step_planb.R;

public final class ActivityPlanBMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityPlanBMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull ViewPager2 mainViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it is added to below, and then must be non-null.
    View root = inflater.inflate(R.layout.activity_plan_b_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llMainContainer is the root itself rather than a looked-up child, so it needs no null
      // check; a non-LinearLayout root throws ClassCastException here, before any id lookup.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      // If main_view_pager is missing, the break happens before tab_layout is checked, and only
      // main_view_pager is reported.
      id = R$id.main_view_pager;
      ViewPager2 mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R$id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView and llMainContainer refer to the same object, so getRoot and the field are
      // interchangeable.
      return new ActivityPlanBMainBinding((LinearLayout) rootView, llMainContainer, mainViewPager,
          tabLayout);
    }
    // id can only be main_view_pager or tab_layout here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
