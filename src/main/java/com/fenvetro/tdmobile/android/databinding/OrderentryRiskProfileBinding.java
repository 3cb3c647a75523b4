/*
 * Binds the orderentry_risk_profile layout: a LinearLayout root holding a label plus included
 * chart and table layouts. bind finds the label, takes riskProfile from the root itself, and wraps
 * the chart and table views in their own binding classes. The first missing id stops it with a
 * NullPointerException naming that id.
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

public final class OrderentryRiskProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView riskLabel;

  /**
   * Same object as rootView, exposed under the layout's own name for the root.
   */
  @NonNull
  public final LinearLayout riskProfile;

  @NonNull
  public final RiskProfileChartBinding riskProfileChart;

  @NonNull
  public final RiskProfileTableBinding riskProfileTable;

  public OrderentryRiskProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskLabel, @NonNull LinearLayout riskProfile,
      @NonNull RiskProfileChartBinding riskProfileChart,
      @NonNull RiskProfileTableBinding riskProfileTable) {
    this.rootView = rootView;
    this.riskLabel = riskLabel;
    this.riskProfile = riskProfile;
    this.riskProfileChart = riskProfileChart;
    this.riskProfileTable = riskProfileTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderentryRiskProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderentryRiskProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orderentry_risk_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderentryRiskProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.risk_label;
      TextView riskLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskLabel == null) {
        break missingId;
      }

      // The root carries this view's id, and findChildViewById looks only at descendants, so the
      // root is cast here instead of searched. No null check is needed for it.
      LinearLayout riskProfile = (LinearLayout) rootView;

      id = R.id.risk_profile_chart;
      View riskProfileChart = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileChart == null) {
        break missingId;
      }
      // The chart's inner views are resolved by RiskProfileChartBinding; this binding only keeps
      // the resulting object.
      RiskProfileChartBinding binding_riskProfileChart = RiskProfileChartBinding.bind(riskProfileChart);

      id = R.id.risk_profile_table;
      View riskProfileTable = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileTable == null) {
        break missingId;
      }
      // The table is checked last, so if both chart and table are missing, the message names
      // risk_profile_chart.
      RiskProfileTableBinding binding_riskProfileTable = RiskProfileTableBinding.bind(riskProfileTable);

      return new OrderentryRiskProfileBinding((LinearLayout) rootView, riskLabel, riskProfile,
          binding_riskProfileChart, binding_riskProfileTable);
    }
    // getResourceName turns the failing int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
