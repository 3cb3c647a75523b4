/*
 * Binds the tablet editor submit area layout to typed fields. inflate builds the view tree from
 * R.layout.tablet_editor_submit_area and hands it to bind, which finds the fee container, the
 * submit button and the nested cost-of-trade view by id, then wraps the nested view in its own
 * binding. The root RelativeLayout fills both rootView and costOfTradeView. A missing view ends
 * binding with an exception that names its resource id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletEditorSubmitAreaBinding implements ViewBinding {
  public final @NonNull RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills this field by casting the root instead of finding
   * a child.
   */
  public final @NonNull RelativeLayout costOfTradeView;

  public final @NonNull LinearLayout fees;

  public final @NonNull Button submitButton;

  /**
   * Nested binding built from the included view with id tablet_cost_of_trade_view, which gives
   * access to that layout's own children.
   */
  public final @NonNull TabletCostOfTradeViewBinding tabletCostOfTradeView;

  public TabletEditorSubmitAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout costOfTradeView, @NonNull LinearLayout fees,
      @NonNull Button submitButton, @NonNull TabletCostOfTradeViewBinding tabletCostOfTradeView) {
    this.rootView = rootView;
    this.costOfTradeView = costOfTradeView;
    this.fees = fees;
    this.submitButton = submitButton;
    this.tabletCostOfTradeView = tabletCostOfTradeView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull TabletEditorSubmitAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull TabletEditorSubmitAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; addView
    // below does the attaching when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tablet_editor_submit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull TabletEditorSubmitAreaBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or this cast throws ClassCastException before any lookup
    // runs.
    RelativeLayout costOfTradeView = (RelativeLayout) rootView;
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing view; for example, if fees is found but submit_button is not, the
    // exception names submit_button.
    missingId: {
      id = R.id.fees;
      LinearLayout fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.tablet_cost_of_trade_view;
      View tabletCostOfTradeView = ViewBindings.findChildViewById(rootView, id);
      if (tabletCostOfTradeView == null) {
        break missingId;
      }
      TabletCostOfTradeViewBinding binding_tabletCostOfTradeView = TabletCostOfTradeViewBinding.bind(tabletCostOfTradeView);

      return new TabletEditorSubmitAreaBinding((RelativeLayout) rootView, costOfTradeView, fees,
          submitButton, binding_tabletCostOfTradeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
