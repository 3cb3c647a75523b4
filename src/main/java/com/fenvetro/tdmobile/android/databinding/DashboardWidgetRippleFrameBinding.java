/*
 * Gives typed access to the dashboard_widget_ripple_frame layout, whose root is a CardView and
 * which binds no child views. The inflate overloads inflate the layout with attachment deferred,
 * add it to the parent only when attachToParent is true, and hand the root to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class DashboardWidgetRippleFrameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DashboardWidgetRippleFrameBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWidgetRippleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWidgetRippleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_widget_ripple_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWidgetRippleFrameBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast. A non-null view that is
    // not a CardView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DashboardWidgetRippleFrameBinding((CardView) rootView);
  }
}
