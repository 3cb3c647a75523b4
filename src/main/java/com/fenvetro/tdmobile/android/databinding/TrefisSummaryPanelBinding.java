/*
 * Binds the trefis_summary_panel layout, rooted at a LinearLayout, to a type selector Spinner and
 * to two nested bindings for the estimate button and the estimate view. bind looks up each nested
 * view as a plain View. When the view is present, it delegates to TrefisEstimateButtonBinding.bind
 * or TrefisEstimateViewBinding.bind, and when it is absent the field stays null. Only the
 * type_selector lookup can reach the missing-id exception here, and any exception thrown inside a
 * nested bind propagates unchanged.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TrefisSummaryPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Null when the layout has no trefis_button view, so callers must check it before use.
   */
  @Nullable
  public final TrefisEstimateButtonBinding trefisButton;

  /**
   * Null when the layout has no trefis_estimate_view view; callers must check it before use.
   */
  @Nullable
  public final TrefisEstimateViewBinding trefisEstimateView;

  @NonNull
  public final Spinner typeSelector;

  public TrefisSummaryPanelBinding(@NonNull LinearLayout rootView,
      @Nullable TrefisEstimateButtonBinding trefisButton,
      @Nullable TrefisEstimateViewBinding trefisEstimateView, @NonNull Spinner typeSelector) {
    this.rootView = rootView;
    this.trefisButton = trefisButton;
    this.trefisEstimateView = trefisEstimateView;
    this.typeSelector = typeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisSummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisSummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trefis_summary_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisSummaryPanelBinding bind(@NonNull View rootView) {
    // The button and estimate views are optional; only the type selector is required.
    int id;
    missingId: {
      // No id is assigned for this lookup because a null result never leaves the block.
      View trefisButton = ViewBindings.findChildViewById(rootView, R.id.trefis_button);
      TrefisEstimateButtonBinding binding_trefisButton;
      if (trefisButton != null) {
        // A view that is present but incomplete still fails: the nested bind throws for its own
        // missing children before type_selector is checked.
        binding_trefisButton = TrefisEstimateButtonBinding.bind(trefisButton);
      } else {
        binding_trefisButton = null;
      }

      View trefisEstimateView = ViewBindings.findChildViewById(rootView, R.id.trefis_estimate_view);
      TrefisEstimateViewBinding binding_trefisEstimateView;
      if (trefisEstimateView != null) {
        binding_trefisEstimateView = TrefisEstimateViewBinding.bind(trefisEstimateView);
      } else {
        binding_trefisEstimateView = null;
      }

      // This is the only assignment to id, and the one break comes after it, which is what lets
      // the code after the block read id as definitely assigned.
      id = R.id.type_selector;
      Spinner typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException even
      // when the Spinner was found.
      return new TrefisSummaryPanelBinding((LinearLayout) rootView, binding_trefisButton,
          binding_trefisEstimateView, typeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
