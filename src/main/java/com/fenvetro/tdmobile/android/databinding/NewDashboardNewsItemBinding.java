/*
 * Binds the new_dashboard_news_item layout, a ConstraintLayout root holding a time TextView and a
 * title AppCompatTextView, to typed fields. Callers can inflate a fresh item through inflate or
 * bind an existing item view through bind, and both paths end in the same two lookups. A missing
 * child produces a NullPointerException naming its ID, and the first missing one is the one
 * reported.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NewDashboardNewsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dashboardNewsItemTime;

  /**
   * Typed as AppCompatTextView, unlike the time field; a view of another class under this ID fails
   * with a ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView dashboardNewsItemTitle;

  public NewDashboardNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashboardNewsItemTime,
      @NonNull AppCompatTextView dashboardNewsItemTitle) {
    this.rootView = rootView;
    this.dashboardNewsItemTime = dashboardNewsItemTime;
    this.dashboardNewsItemTitle = dashboardNewsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDashboardNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDashboardNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it rather than parent; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.new_dashboard_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDashboardNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboard_news_item_time;
      TextView dashboardNewsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNewsItemTime == null) {
        break missingId;
      }

      id = R.id.dashboard_news_item_title;
      AppCompatTextView dashboardNewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNewsItemTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here; a row lacking the time view never reaches this point and
      // reports dashboard_news_item_time instead.
      return new NewDashboardNewsItemBinding((ConstraintLayout) rootView, dashboardNewsItemTime,
          dashboardNewsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
