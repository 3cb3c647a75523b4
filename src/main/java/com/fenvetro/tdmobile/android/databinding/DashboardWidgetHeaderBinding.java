/*
 * Gives typed access to the dashboard_widget_header layout: a RelativeLayout root holding an icon
 * ImageView and a title TextView. The two children are found by the platform ids android.R.id.icon
 * and android.R.id.title rather than app ids. Both inflate overloads end in bind, which looks the
 * two children up and throws naming the first id it cannot find, or otherwise builds the binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DashboardWidgetHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Refers to the same object as rootView, since bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout widgetHeader;

  public DashboardWidgetHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull RelativeLayout widgetHeader) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.widgetHeader = widgetHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWidgetHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves id at the view just sought. With the icon present but the title
    // absent, the exception message names the platform title id.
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

      RelativeLayout widgetHeader = (RelativeLayout) rootView;

      return new DashboardWidgetHeaderBinding((RelativeLayout) rootView, icon, title, widgetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
