/*
 * Exposes the five text view entries of the chart eyes menu as fields: alerts, drawings, orders,
 * positions and studies. inflate produces the root and hands it to bind. bind checks for each
 * entry under the root in that order and returns an instance only when all five exist; otherwise
 * it throws a NullPointerException with the first missing id's resource name.
 * ChartHudOverlayBinding builds one of these from its chart_eyes_menu child, so a missing entry
 * here also stops the overlay from binding.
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

/**
 * A view binding class for the layout file {@code chart_eyes_menu.xml}.
 */
public final class ChartEyesMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the menu's root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chartViewAlerts;

  @NonNull
  public final TextView chartViewDrawings;

  @NonNull
  public final TextView chartViewOrders;

  @NonNull
  public final TextView chartViewPositions;

  @NonNull
  public final TextView chartViewStudies;

  public ChartEyesMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartViewAlerts, @NonNull TextView chartViewDrawings,
      @NonNull TextView chartViewOrders, @NonNull TextView chartViewPositions,
      @NonNull TextView chartViewStudies) {
    this.rootView = rootView;
    this.chartViewAlerts = chartViewAlerts;
    this.chartViewDrawings = chartViewDrawings;
    this.chartViewOrders = chartViewOrders;
    this.chartViewPositions = chartViewPositions;
    this.chartViewStudies = chartViewStudies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartEyesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartEyesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind gets the menu's own root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.chart_eyes_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartEyesMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing entry. If
    // chart_view_orders and chart_view_studies are both absent, chart_view_orders is reported
    // because it is checked first.
    missingId: {
      id = R.id.chart_view_alerts;
      TextView chartViewAlerts = ViewBindings.findChildViewById(rootView, id);
      if (chartViewAlerts == null) {
        break missingId;
      }

      id = R.id.chart_view_drawings;
      TextView chartViewDrawings = ViewBindings.findChildViewById(rootView, id);
      if (chartViewDrawings == null) {
        break missingId;
      }

      id = R.id.chart_view_orders;
      TextView chartViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (chartViewOrders == null) {
        break missingId;
      }

      id = R.id.chart_view_positions;
      TextView chartViewPositions = ViewBindings.findChildViewById(rootView, id);
      if (chartViewPositions == null) {
        break missingId;
      }

      id = R.id.chart_view_studies;
      TextView chartViewStudies = ViewBindings.findChildViewById(rootView, id);
      if (chartViewStudies == null) {
        break missingId;
      }

      // Reached only when all five entries were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChartEyesMenuBinding((LinearLayout) rootView, chartViewAlerts, chartViewDrawings,
          chartViewOrders, chartViewPositions, chartViewStudies);
    }
    // getResourceName converts the numeric id into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
