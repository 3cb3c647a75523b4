/*
 * Wraps the navigation_list_header layout, whose root is a single view, in a binding whose title
 * field is that root itself. bind does no ID lookup, so it cannot fail for a missing view; it only
 * rejects a null root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class NavigationListHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View title;

  public NavigationListHeaderBinding(@NonNull View rootView, @NonNull View title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListHeaderBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception for a null root, since nothing later dereferences
    // rootView before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View title = (View) rootView;

    return new NavigationListHeaderBinding(rootView, title);
  }
}
