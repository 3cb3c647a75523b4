/*
 * Binds the composite_edit_columns_fragment layout: a LinearLayout root with two
 * FragmentContainerViews and a TabLayout among its descendants. The inflate overloads create the
 * tree and pass its root to bind. bind finds the three children in a fixed order and throws a
 * NullPointerException naming the first one missing. Unlike the FrameLayout bindings, the root is
 * not exposed under a second name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class CompositeEditColumnsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView columnsSettingsContainer;

  @NonNull
  public final TabLayout tabPager;

  @NonNull
  public final FragmentContainerView viewSettingsContainer;

  /**
   * rootView is the LinearLayout root itself, and the other three arguments are views found
   * beneath it.
   */
  public CompositeEditColumnsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView columnsSettingsContainer, @NonNull TabLayout tabPager,
      @NonNull FragmentContainerView viewSettingsContainer) {
    this.rootView = rootView;
    this.columnsSettingsContainer = columnsSettingsContainer;
    this.tabPager = tabPager;
    this.viewSettingsContainer = viewSettingsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeEditColumnsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeEditColumnsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching is left to addView below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.composite_edit_columns_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeEditColumnsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is columns_settings_container, tab_pager, view_settings_container. When
    // several are missing, id holds the first failure at the break, and that is the one reported.
    missingId: {
      id = R.id.columns_settings_container;
      FragmentContainerView columnsSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnsSettingsContainer == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      TabLayout tabPager = ViewBindings.findChildViewById(rootView, id);
      if (tabPager == null) {
        break missingId;
      }

      id = R.id.view_settings_container;
      FragmentContainerView viewSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. So a root that is not a LinearLayout
      // but has all the children throws ClassCastException, not the missing-view error.
      return new CompositeEditColumnsFragmentBinding((LinearLayout) rootView,
          columnsSettingsContainer, tabPager, viewSettingsContainer);
    }
    // id names the lookup that failed, and getResourceName turns it into a string such as
    // package:id/tab_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
