/*
 * Wraps the full-screen chart layout: a ChartView, a FixedGravityScrollView, a content FrameLayout
 * and two included layouts bound as ChartHudOverlayBinding and ProgressBinding. inflate loads the
 * layout and passes its root to bind. bind resolves the five ids in the order chart_menu,
 * chart_scroll_area, chart_view, generic_fragment_content and generic_fragment_progress. It stops
 * at the first missing one with a NullPointerException naming that id, and the root must be a
 * LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class FullScreenChartFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included layout with id chart_menu rather than the raw view.
   */
  @NonNull
  public final ChartHudOverlayBinding chartMenu;

  @NonNull
  public final FixedGravityScrollView chartScrollArea;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final FrameLayout genericFragmentContent;

  /**
   * Binding of the included layout with id generic_fragment_progress, giving access to its inner
   * views.
   */
  @NonNull
  public final ProgressBinding genericFragmentProgress;

  public FullScreenChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChartHudOverlayBinding chartMenu,
      @NonNull FixedGravityScrollView chartScrollArea, @NonNull ChartView chartView,
      @NonNull FrameLayout genericFragmentContent, @NonNull ProgressBinding genericFragmentProgress) {
    this.rootView = rootView;
    this.chartMenu = chartMenu;
    this.chartScrollArea = chartScrollArea;
    this.chartView = chartView;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenChartFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id tracks the current lookup; for example, if chart_view is missing, chart_menu is already
    // bound and chart_scroll_area found, and the message names chart_view.
    missingId: {
      id = R.id.chart_menu;
      View chartMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartMenu == null) {
        break missingId;
      }
      // The include is bound right after it is found, so its own bind runs before
      // chart_scroll_area is looked up.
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

      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FullScreenChartFragmentBinding((LinearLayout) rootView, binding_chartMenu,
          chartScrollArea, chartView, genericFragmentContent, binding_genericFragmentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
