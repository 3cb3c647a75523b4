/*
 * Binds a layout whose root is itself a SlidingTabLayout and exposes it through both getRoot and
 * the tabs field. inflate loads the layout and passes the root to bind, which checks for null,
 * casts the root and wraps it without any child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

public final class TabsBinding implements ViewBinding {
  @NonNull
  public final SlidingTabLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  public TabsBinding(@NonNull SlidingTabLayout rootView, @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root; attaching is then done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabs and rootView are the same object; a root of any other type throws ClassCastException.
    SlidingTabLayout tabs = (SlidingTabLayout) rootView;

    return new TabsBinding((SlidingTabLayout) rootView, tabs);
  }
}
