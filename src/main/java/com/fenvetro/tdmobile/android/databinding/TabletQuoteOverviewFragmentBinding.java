/*
 * Binds the tablet_quote_overview_fragment layout, pairing a nested chart binding with a news
 * container and an optional scroll container. bind first resolves chart_box and hands it to
 * TabletQuoteDetailsChartBinding.bind, so every required chart view must also exist. It then
 * requires news_box and accepts a null scroll_container.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletQuoteOverviewFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabletQuoteDetailsChartBinding chartBox;

  @NonNull
  public final FrameLayout newsBox;

  /**
   * Null when the bound layout has no scroll_container child; callers must check before use.
   */
  @Nullable
  public final NestedScrollView scrollContainer;

  public TabletQuoteOverviewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TabletQuoteDetailsChartBinding chartBox, @NonNull FrameLayout newsBox,
      @Nullable NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.chartBox = chartBox;
    this.newsBox = newsBox;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_quote_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteOverviewFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chart_box;
      View chartBox = ViewBindings.findChildViewById(rootView, id);
      if (chartBox == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException naming the chart's
      // missing id. A chart_box that is not a LinearLayout throws ClassCastException there. Both
      // happen before news_box is looked up.
      TabletQuoteDetailsChartBinding binding_chartBox = TabletQuoteDetailsChartBinding.bind(chartBox);

      id = R.id.news_box;
      FrameLayout newsBox = ViewBindings.findChildViewById(rootView, id);
      if (newsBox == null) {
        break missingId;
      }

      // This optional lookup has no break, so the id set here never reaches the error path.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);

      return new TabletQuoteOverviewFragmentBinding((FrameLayout) rootView, binding_chartBox,
          newsBox, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
