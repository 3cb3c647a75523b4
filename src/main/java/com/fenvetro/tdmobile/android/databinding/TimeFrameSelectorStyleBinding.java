/*
 * Typed view references for the time_frame_selector_style layout. It has the same chart spinners
 * and tab strip as the editor selector, but no favorites button and neither divider. The inflate
 * overloads create the view tree and hand it to bind, while bind alone can wrap a tree that
 * already exists. bind finds each child by id and is the only path that checks them before
 * construction. A binding cannot change once built.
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

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FixedTabsView;

public final class TimeFrameSelectorStyleBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabeledSpinnerBinding chartAggregationInterval;

  @NonNull
  public final CustomEditableSpinnerBinding chartCustomTick;

  @NonNull
  public final LabeledSpinnerBinding chartPeriod;

  @NonNull
  public final LabeledSpinnerBinding chartTicks;

  @NonNull
  public final FixedTabsView timeFrameTabs;

  public TimeFrameSelectorStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSpinnerBinding chartAggregationInterval,
      @NonNull CustomEditableSpinnerBinding chartCustomTick,
      @NonNull LabeledSpinnerBinding chartPeriod, @NonNull LabeledSpinnerBinding chartTicks,
      @NonNull FixedTabsView timeFrameTabs) {
    this.rootView = rootView;
    this.chartAggregationInterval = chartAggregationInterval;
    this.chartCustomTick = chartCustomTick;
    this.chartPeriod = chartPeriod;
    this.chartTicks = chartTicks;
    this.timeFrameTabs = timeFrameTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFrameSelectorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFrameSelectorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which is the view bind
    // expects. Attaching is done by hand so that it can be optional.
    View root = inflater.inflate(R.layout.time_frame_selector_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFrameSelectorStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first absent id breaks out of this block, skipping every
    // later lookup and the construction.
    missingId: {
      id = R.id.chart_aggregation_interval;
      View chartAggregationInterval = ViewBindings.findChildViewById(rootView, id);
      if (chartAggregationInterval == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_chartAggregationInterval = LabeledSpinnerBinding.bind(chartAggregationInterval);

      id = R.id.chart_custom_tick;
      View chartCustomTick = ViewBindings.findChildViewById(rootView, id);
      if (chartCustomTick == null) {
        break missingId;
      }
      CustomEditableSpinnerBinding binding_chartCustomTick = CustomEditableSpinnerBinding.bind(chartCustomTick);

      id = R.id.chart_period;
      View chartPeriod = ViewBindings.findChildViewById(rootView, id);
      if (chartPeriod == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_chartPeriod = LabeledSpinnerBinding.bind(chartPeriod);

      id = R.id.chart_ticks;
      View chartTicks = ViewBindings.findChildViewById(rootView, id);
      if (chartTicks == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_chartTicks = LabeledSpinnerBinding.bind(chartTicks);

      // The generic lookup casts the found view to FixedTabsView, so a view of another type under
      // this id fails with ClassCastException rather than yielding null.
      id = R.id.timeFrameTabs;
      FixedTabsView timeFrameTabs = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameTabs == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new TimeFrameSelectorStyleBinding((LinearLayout) rootView, binding_chartAggregationInterval,
          binding_chartCustomTick, binding_chartPeriod, binding_chartTicks, timeFrameTabs);
    }
    // Turns the failing int id into its resource name so that the exception message is readable.
    // id is assigned before every break, so it is always set when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
