/*
 * Binds the trefis_price_estimate_actions layout, rooted at a LinearLayout, to the trefisAlert and
 * trefisTrade TextViews. inflate creates the views and calls bind. bind resolves trefis_alert and
 * then trefis_trade. It returns a binding only if both exist, and otherwise throws, naming the
 * first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TrefisPriceEstimateActionsBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView trefisAlert;

  @NonNull
  public final TextView trefisTrade;

  public TrefisPriceEstimateActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trefisAlert, @NonNull TextView trefisTrade) {
    this.rootView = rootView;
    this.trefisAlert = trefisAlert;
    this.trefisTrade = trefisTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisPriceEstimateActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisPriceEstimateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trefis_price_estimate_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisPriceEstimateActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both ids are absent, only trefis_alert is reported, because the block exits at its null
      // check.
      id = R.id.trefis_alert;
      TextView trefisAlert = ViewBindings.findChildViewById(rootView, id);
      if (trefisAlert == null) {
        break missingId;
      }

      id = R.id.trefis_trade;
      TextView trefisTrade = ViewBindings.findChildViewById(rootView, id);
      if (trefisTrade == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root other than a LinearLayout gives
      // ClassCastException even with both children present.
      return new TrefisPriceEstimateActionsBinding((LinearLayout) rootView, trefisAlert,
          trefisTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
