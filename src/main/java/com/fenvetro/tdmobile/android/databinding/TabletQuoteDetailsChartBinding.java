/*
 * Binds the views of the tablet_quote_details_chart layout into typed fields, so callers reach the
 * chart, its scroll area, controls panel, image, resize button and child fragment area without
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by id and
 * wraps the chart_menu and child_fragment_progress views in their own binding classes. It builds
 * the instance only when every lookup succeeds. A missing view stops binding with a
 * NullPointerException that names the absent id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class TabletQuoteDetailsChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chartControlsPanel;

  @NonNull
  public final ImageView chartImg;

  @NonNull
  public final ChartHudOverlayBinding chartMenu;

  @NonNull
  public final FixedGravityScrollView chartScrollArea;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final LinearLayout childFragmentContent;

  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final ImageButton resizeChart;

  public TabletQuoteDetailsChartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chartControlsPanel, @NonNull ImageView chartImg,
      @NonNull ChartHudOverlayBinding chartMenu, @NonNull FixedGravityScrollView chartScrollArea,
      @NonNull ChartView chartView, @NonNull LinearLayout childFragmentContent,
      @NonNull ProgressBinding childFragmentProgress, @NonNull ImageButton resizeChart) {
    this.rootView = rootView;
    this.chartControlsPanel = chartControlsPanel;
    this.chartImg = chartImg;
    this.chartMenu = chartMenu;
    this.chartScrollArea = chartScrollArea;
    this.chartView = chartView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.resizeChart = resizeChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteDetailsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteDetailsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done separately below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.tablet_quote_details_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteDetailsChartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order. Each failure breaks out of the labelled block with id still
    // naming the view that was not found, so the code after the block is reached only on failure.
    missingId: {
      id = R.id.chart_controls_panel;
      RelativeLayout chartControlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (chartControlsPanel == null) {
        break missingId;
      }

      id = R.id.chart_img;
      ImageView chartImg = ViewBindings.findChildViewById(rootView, id);
      if (chartImg == null) {
        break missingId;
      }

      id = R.id.chart_menu;
      View chartMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartMenu == null) {
        break missingId;
      }
      // The found view is handed to ChartHudOverlayBinding.bind before the remaining lookups, so
      // this nested binding is built even when a later lookup then fails.
      ChartHudOverlayBinding binding_chartMenu = ChartHudOverlayBinding.bind(chartMenu);

      id = R.id.chart_scroll_area;
      FixedGravityScrollView chartScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (chartScrollArea == null) {
        break missingId;
      }

      id = R.id.chart_view;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.child_fragment_content;
      LinearLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      id = R.id.resize_chart;
      ImageButton resizeChart = ViewBindings.findChildViewById(rootView, id);
      if (resizeChart == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException if given a view
      // that is not a LinearLayout.
      return new TabletQuoteDetailsChartBinding((LinearLayout) rootView, chartControlsPanel,
          chartImg, binding_chartMenu, chartScrollArea, chartView, childFragmentContent,
          binding_childFragmentProgress, resizeChart);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
