/*
 * Holds typed references to a LinearLayout root and its market-condition container and
 * time-condition child views. The inflate overloads build the view tree from the layout resource
 * and hand its root to bind. bind looks up each required child by id and throws, naming the
 * missing id, if either child is absent.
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
import com.fenvetro.tdmobile.ordereditor.conditions.MarketConditionContainerView;
import com.fenvetro.tdmobile.ordereditor.conditions.TimeConditionView;

public final class OrderEditorConditionsMainSubSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MarketConditionContainerView marketConditionsContainer;

  @NonNull
  public final TimeConditionView timeConditions;

  public OrderEditorConditionsMainSubSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MarketConditionContainerView marketConditionsContainer,
      @NonNull TimeConditionView timeConditions) {
    this.rootView = rootView;
    this.marketConditionsContainer = marketConditionsContainer;
    this.timeConditions = timeConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConditionsMainSubSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConditionsMainSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. Passing parent still lets the root take layout params
    // from it. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.order_editor_conditions_main_sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConditionsMainSubSectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on failure.
    int id;
    // Lookups run in field order, and the first null breaks out of this block to the throw below,
    // skipping the constructor.
    missingId: {
      id = R.id.market_conditions_container;
      MarketConditionContainerView marketConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionsContainer == null) {
        break missingId;
      }

      id = R.id.time_conditions;
      TimeConditionView timeConditions = ViewBindings.findChildViewById(rootView, id);
      if (timeConditions == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OrderEditorConditionsMainSubSectionBinding((LinearLayout) rootView,
          marketConditionsContainer, timeConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
