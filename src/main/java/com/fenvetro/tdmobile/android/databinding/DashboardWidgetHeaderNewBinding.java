/*
 * Gives typed access to the dashboard_widget_header_new layout: a FrameLayout root holding an icon
 * ImageView and a title TextView, found by the platform ids android.R.id.icon and
 * android.R.id.title. Its fields match the RelativeLayout-rooted header binding except for the
 * root type. Both inflate overloads end in bind, which either builds the binding or throws naming
 * the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DashboardWidgetHeaderNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Holds the same FrameLayout as rootView; bind casts the root for both fields.
   */
  @NonNull
  public final FrameLayout widgetHeader;

  public DashboardWidgetHeaderNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull FrameLayout widgetHeader) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.widgetHeader = widgetHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWidgetHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWidgetHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while still using the parent for layout parameters.
    // The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dashboard_widget_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWidgetHeaderNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run icon first, then title. The first null breaks out with id still set, so the
    // message names that view; for example, it names the platform icon id when the icon is absent.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      FrameLayout widgetHeader = (FrameLayout) rootView;

      return new DashboardWidgetHeaderNewBinding((FrameLayout) rootView, icon, title, widgetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
