/*
 * Binds the trefis_chart_layout hierarchy, rooted at a RelativeLayout, to typed fields: a reset
 * TextView, a control RelativeLayout, a DriverChartView, a SwitchCompat, and a nested
 * DriverListItemBinding for the chart title. inflate creates the views and delegates to bind. bind
 * checks five ids in order and stops at the first one that is absent. The title is found as a
 * plain View and wrapped by DriverListItemBinding.bind, so the title's own children are resolved
 * by that class, not here.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.DriverChartView;

public final class TrefisChartLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnResetChart;

  @NonNull
  public final RelativeLayout chartControlView;

  /**
   * Holds a nested binding rather than a view; its root is the view with id chart_title inside
   * this layout.
   */
  @NonNull
  public final DriverListItemBinding chartTitle;

  @NonNull
  public final DriverChartView driverChart;

  @NonNull
  public final SwitchCompat smoothLineSwitch;

  public TrefisChartLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnResetChart,
      @NonNull RelativeLayout chartControlView, @NonNull DriverListItemBinding chartTitle,
      @NonNull DriverChartView driverChart, @NonNull SwitchCompat smoothLineSwitch) {
    this.rootView = rootView;
    this.btnResetChart = btnResetChart;
    this.chartControlView = chartControlView;
    this.chartTitle = chartTitle;
    this.driverChart = driverChart;
    this.smoothLineSwitch = smoothLineSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; with attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.trefis_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisChartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reset_chart;
      TextView btnResetChart = ViewBindings.findChildViewById(rootView, id);
      if (btnResetChart == null) {
        break missingId;
      }

      id = R.id.chart_control_view;
      RelativeLayout chartControlView = ViewBindings.findChildViewById(rootView, id);
      if (chartControlView == null) {
        break missingId;
      }

      id = R.id.chart_title;
      // Looked up as a plain View because only the nested binding needs to know its concrete type
      // and children.
      View chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind propagates
      // out of this method uncaught, and driver_chart and smooth_line_switch are never checked.
      DriverListItemBinding binding_chartTitle = DriverListItemBinding.bind(chartTitle);

      id = R.id.driver_chart;
      DriverChartView driverChart = ViewBindings.findChildViewById(rootView, id);
      if (driverChart == null) {
        break missingId;
      }

      id = R.id.smooth_line_switch;
      SwitchCompat smoothLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smoothLineSwitch == null) {
        break missingId;
      }

      // Each id is assigned just before its own lookup; a new required view must also set id
      // before its null check, or the message below names the previous view instead.
      return new TrefisChartLayoutBinding((RelativeLayout) rootView, btnResetChart,
          chartControlView, binding_chartTitle, driverChart, smoothLineSwitch);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the
    // exception message, so the report names the layout child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
