/*
 * Wraps the all_order_event_list layout, whose only bound view is its LinearLayout root. No child
 * is looked up, so bind cannot fail because of a missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over all_order_event_list.xml layout
 */
public final class AllOrderEventListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AllOrderEventListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrderEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrderEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the view is attached below when asked.
    View root = inflater.inflate(R.layout.all_order_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrderEventListBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because the @NonNull annotation is not enforced at run
    // time; the exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AllOrderEventListBinding((LinearLayout) rootView);
  }
}
