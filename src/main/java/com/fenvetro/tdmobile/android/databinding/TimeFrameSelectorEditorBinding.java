/*
 * Holds typed references to the views of the time_frame_selector_editor layout, so callers need no
 * findViewById calls of their own. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing view tree with bind. Both paths end in bind, which finds each
 * required child by id, wraps included layouts in their own binding classes and passes everything
 * to the constructor. Every field is final and set once, so a binding always refers to the tree it
 * was built from. If a required view is absent, bind throws instead of returning a partial
 * binding.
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

public final class TimeFrameSelectorEditorBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as the included layout's binding rather than as a raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final SimpleStarListItemBinding addToFavoritesButton;

  @NonNull
  public final View addToFavoritesDivider;

  @NonNull
  public final LabeledSpinnerBinding chartAggregationInterval;

  @NonNull
  public final CustomEditableSpinnerBinding chartCustomTick;

  @NonNull
  public final View chartCustomTickDivider;

  @NonNull
  public final LabeledSpinnerBinding chartPeriod;

  @NonNull
  public final LabeledSpinnerBinding chartTicks;

  @NonNull
  public final FixedTabsView timeFrameTabs;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that ensures each one
   * was actually found in the tree.
   */
  public TimeFrameSelectorEditorBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleStarListItemBinding addToFavoritesButton,
      @NonNull View addToFavoritesDivider, @NonNull LabeledSpinnerBinding chartAggregationInterval,
      @NonNull CustomEditableSpinnerBinding chartCustomTick,
      @NonNull View chartCustomTickDivider, @NonNull LabeledSpinnerBinding chartPeriod,
      @NonNull LabeledSpinnerBinding chartTicks, @NonNull FixedTabsView timeFrameTabs) {
    this.rootView = rootView;
    this.addToFavoritesButton = addToFavoritesButton;
    this.addToFavoritesDivider = addToFavoritesDivider;
    this.chartAggregationInterval = chartAggregationInterval;
    this.chartCustomTick = chartCustomTick;
    this.chartCustomTickDivider = chartCustomTickDivider;
    this.chartPeriod = chartPeriod;
    this.chartTicks = chartTicks;
    this.timeFrameTabs = timeFrameTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML have no container to be resolved
   * against.
   */
  @NonNull
  public static TimeFrameSelectorEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFrameSelectorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent, yet still return the inflated root instead of parent. bind needs that root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.time_frame_selector_editor, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFrameSelectorEditorBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.add_to_favorites_button;
      View addToFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoritesButton == null) {
        break missingId;
      }
      // Each included layout is wrapped as soon as it is found, before the next lookup, so nested
      // checks run in the same order as the lookups.
      SimpleStarListItemBinding binding_addToFavoritesButton = SimpleStarListItemBinding.bind(addToFavoritesButton);

      id = R.id.add_to_favorites_divider;
      View addToFavoritesDivider = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoritesDivider == null) {
        break missingId;
      }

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

      id = R.id.chart_custom_tick_divider;
      View chartCustomTickDivider = ViewBindings.findChildViewById(rootView, id);
      if (chartCustomTickDivider == null) {
        break missingId;
      }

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

      id = R.id.timeFrameTabs;
      FixedTabsView timeFrameTabs = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameTabs == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TimeFrameSelectorEditorBinding((LinearLayout) rootView, binding_addToFavoritesButton,
          addToFavoritesDivider, binding_chartAggregationInterval, binding_chartCustomTick,
          chartCustomTickDivider, binding_chartPeriod, binding_chartTicks, timeFrameTabs);
    }
    // Example: if chart_period is absent, the lookups stop there with id set to R.id.chart_period,
    // and the message ends in that resource name, such as ...:id/chart_period. chart_ticks and
    // timeFrameTabs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
