/*
 * Gives typed access to the dashboard_widgets_layout layout: a LinearLayout root that holds two
 * logout TextViews and a NewDashboardView list. Both inflate overloads end in bind, which looks up
 * the children in order and throws naming the first id it cannot find. The root is exposed twice,
 * as rootView and as dashboardContainer.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardView;

public final class DashboardWidgetsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnLogoutSubText;

  /**
   * Holds the same LinearLayout as rootView; bind takes it from the root by cast, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout dashboardContainer;

  @NonNull
  public final NewDashboardView list;

  public DashboardWidgetsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull TextView btnLogoutSubText, @NonNull LinearLayout dashboardContainer,
      @NonNull NewDashboardView list) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnLogoutSubText = btnLogoutSubText;
    this.dashboardContainer = dashboardContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWidgetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWidgetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_widgets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWidgetsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run btn_logout, then btn_logout_sub_text, then list. For example, if both TextViews
    // exist but list does not, id is android.R.id.list when the block exits, and the message names
    // that platform resource.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_logout_sub_text;
      TextView btnLogoutSubText = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutSubText == null) {
        break missingId;
      }

      // This cast sits between the lookups but cannot break out of the block. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      LinearLayout dashboardContainer = (LinearLayout) rootView;

      id = android.R.id.list;
      NewDashboardView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DashboardWidgetsLayoutBinding((LinearLayout) rootView, btnLogout, btnLogoutSubText,
          dashboardContainer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
