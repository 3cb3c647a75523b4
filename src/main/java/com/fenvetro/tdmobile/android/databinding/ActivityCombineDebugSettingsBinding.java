/*
 * Binds the activity_combine_debug_settings layout into typed final fields: a LinearLayout holding
 * a spinner, a close button, a tab strip, a ViewPager2 pager and a toolbar. Inflation and binding
 * are split: inflate builds the tree, and bind resolves every required child in a fixed order
 * before constructing the binding. If any child is absent, bind throws a NullPointerException
 * naming the first id that failed, so it never returns a partially filled binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCombineDebugSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner blueDomainSpinner;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final TabLayout debugTabs;

  @NonNull
  public final ViewPager2 debugViewpager;

  @NonNull
  public final Toolbar toolBar;

  public ActivityCombineDebugSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner blueDomainSpinner, @NonNull AppCompatButton closeButton,
      @NonNull TabLayout debugTabs, @NonNull ViewPager2 debugViewpager,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.blueDomainSpinner = blueDomainSpinner;
    this.closeButton = closeButton;
    this.debugTabs = debugTabs;
    this.debugViewpager = debugViewpager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombineDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCombineDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_combine_debug_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombineDebugSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: blueDomainSpinner, close_button, debug_tabs, debug_viewpager,
    // toolBar. If both debug_tabs and toolBar are missing, id still holds debug_tabs at the break,
    // so only that one is reported.
    missingId: {
      id = R.id.blueDomainSpinner;
      Spinner blueDomainSpinner = ViewBindings.findChildViewById(rootView, id);
      if (blueDomainSpinner == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.debug_tabs;
      TabLayout debugTabs = ViewBindings.findChildViewById(rootView, id);
      if (debugTabs == null) {
        break missingId;
      }

      id = R.id.debug_viewpager;
      ViewPager2 debugViewpager = ViewBindings.findChildViewById(rootView, id);
      if (debugViewpager == null) {
        break missingId;
      }

      // Here toolBar is a plain Toolbar widget, not an included layout, so it is stored directly
      // without a nested binding.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityCombineDebugSettingsBinding((LinearLayout) rootView, blueDomainSpinner,
          closeButton, debugTabs, debugViewpager, toolBar);
    }
    // This resolves id to its resource name for the message and runs only after a break out of the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
