/*
 * Gives typed access to the dashboard_widget_frame layout, whose root is a CardView and which
 * binds no child views. The inflate overloads inflate the layout, add it to the parent only when
 * asked, and pass it to bind, which only checks for null and casts the root.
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

public final class DashboardWidgetFrameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DashboardWidgetFrameBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWidgetFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWidgetFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_widget_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWidgetFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied view is not a CardView, so bind must only
    // be given a root inflated from this layout.
    return new DashboardWidgetFrameBinding((CardView) rootView);
  }
}
