/*
 * Binds the navigation_host_dialog_fragment layout, whose LinearLayout root contains a
 * FrameLayout, to typed fields. inflate creates the layout and delegates to bind. bind needs only
 * one child lookup because the second LinearLayout field is the root itself.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NavigationHostDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout childFragment;

  /**
   * Refers to the same object as rootView; both are set from the single root view in bind.
   */
  @NonNull
  public final LinearLayout genericDialogFragment;

  public NavigationHostDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childFragment, @NonNull LinearLayout genericDialogFragment) {
    this.rootView = rootView;
    this.childFragment = childFragment;
    this.genericDialogFragment = genericDialogFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHostDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_host_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHostDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FrameLayout is the only view that must be found; if it is absent the method falls
      // through to the exception naming child_fragment.
      id = R.id.child_fragment;
      FrameLayout childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this role, and a root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view error.
      LinearLayout genericDialogFragment = (LinearLayout) rootView;

      return new NavigationHostDialogFragmentBinding((LinearLayout) rootView, childFragment,
          genericDialogFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
