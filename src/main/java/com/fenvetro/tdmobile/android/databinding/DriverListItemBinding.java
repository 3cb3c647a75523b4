/*
 * Binds the driver_list_item layout: a RelativeLayout root with a TextView, a DriverSmallChartView
 * and an ImageView, held in final fields. Both inflate overloads end in bind. bind resolves the
 * three children in the order division_name, driver_small_chart, icon_chevron and builds the
 * binding only when all are found; otherwise it throws. The binding only holds references, so
 * callers set text, chart data or icons through the fields after creation.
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
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.DriverSmallChartView;

public final class DriverListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView divisionName;

  @NonNull
  public final DriverSmallChartView driverSmallChart;

  @NonNull
  public final ImageView iconChevron;

  public DriverListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView divisionName,
      @NonNull DriverSmallChartView driverSmallChart, @NonNull ImageView iconChevron) {
    this.rootView = rootView;
    this.divisionName = divisionName;
    this.driverSmallChart = driverSmallChart;
    this.iconChevron = iconChevron;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the item's root layout_* attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the parent only lends layout
    // params unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.driver_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverListItemBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips construction and id tells which view was
    // missing. With the chart absent, for example, the message names driver_small_chart even
    // though division_name was found.
    missingId: {
      id = R.id.division_name;
      TextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      id = R.id.driver_small_chart;
      // The generic lookup result is typed by this assignment. A view with this ID of another
      // class fails with ClassCastException rather than returning null.
      DriverSmallChartView driverSmallChart = ViewBindings.findChildViewById(rootView, id);
      if (driverSmallChart == null) {
        break missingId;
      }

      id = R.id.icon_chevron;
      ImageView iconChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconChevron == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DriverListItemBinding((RelativeLayout) rootView, divisionName, driverSmallChart,
          iconChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
