/*
 * Binds the quote details chart layout. Its LinearLayout root contains a ChartView, a
 * FixedGravityScrollView, a content container and three included sub-layouts. bind walks the ids
 * in a fixed order. For the chart menu, the progress area and the top divider, it finds the
 * included root as a plain View and passes it to that sub-layout's own bind, so the instance
 * exposes nested bindings rather than raw views. A missing required view at this level ends
 * binding with a NullPointerException that names its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class QuoteDetailsChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding built from the included chart menu root, so the menu's children are
   * reached through that object's fields.
   */
  @NonNull
  public final ChartHudOverlayBinding chartMenu;

  @NonNull
  public final FixedGravityScrollView chartScrollView;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final LinearLayout childFragmentContent;

  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  public QuoteDetailsChartBinding(@NonNull LinearLayout rootView,
      @NonNull ChartHudOverlayBinding chartMenu, @NonNull FixedGravityScrollView chartScrollView,
      @NonNull ChartView chartView, @NonNull LinearLayout childFragmentContent,
      @NonNull ProgressBinding childFragmentProgress,
      @NonNull DividerSecondaryLayoutBinding dividerTop) {
    this.rootView = rootView;
    this.chartMenu = chartMenu;
    this.chartScrollView = chartScrollView;
    this.chartView = chartView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quote_details_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_menu;
      // The view is looked up as a plain View because it is the root of an included layout; its
      // concrete type is handled by the nested binding.
      View chartMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartMenu == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // unchanged from here before the scroll view is even checked.
      ChartHudOverlayBinding binding_chartMenu = ChartHudOverlayBinding.bind(chartMenu);

      id = R.id.chartScrollView;
      FixedGravityScrollView chartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chartScrollView == null) {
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
      // This follows the same pattern as the chart menu: the view is found as a plain View,
      // null-checked here, and then wrapped by ProgressBinding.bind.
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding binding_dividerTop = DividerSecondaryLayoutBinding
          .bind(dividerTop);

      // The cast succeeds only if the root is the layout's LinearLayout. The three nested bindings
      // are stored in place of their raw included views.
      return new QuoteDetailsChartBinding((LinearLayout) rootView, binding_chartMenu, chartScrollView,
          chartView, childFragmentContent, binding_childFragmentProgress, binding_dividerTop);
    }
    // For example, a layout without the top divider produces a message that ends in
    // id/divider_top, because that id was the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
