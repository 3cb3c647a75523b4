/*
 * Binds the trefis_estimate_view layout, rooted at a LinearLayout, to three TextViews:
 * estimateValueText, trefisEstimateText and userEstimateText. inflate builds the hierarchy and
 * passes the root to bind. bind resolves the ids in that order and fails on the first one that is
 * missing. TrefisSummaryPanelBinding also calls bind, but only when a view with id
 * trefis_estimate_view exists in its layout.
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

public final class TrefisEstimateViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView estimateValueText;

  @NonNull
  public final TextView trefisEstimateText;

  @NonNull
  public final TextView userEstimateText;

  public TrefisEstimateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimateValueText, @NonNull TextView trefisEstimateText,
      @NonNull TextView userEstimateText) {
    this.rootView = rootView;
    this.estimateValueText = estimateValueText;
    this.trefisEstimateText = trefisEstimateText;
    this.userEstimateText = userEstimateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisEstimateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisEstimateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the optional addView below decides attachment;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trefis_estimate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisEstimateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.estimate_value_text;
      TextView estimateValueText = ViewBindings.findChildViewById(rootView, id);
      if (estimateValueText == null) {
        break missingId;
      }

      id = R.id.trefis_estimate_text;
      TextView trefisEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (trefisEstimateText == null) {
        break missingId;
      }

      // If both trefis_estimate_text and user_estimate_text were missing, only
      // trefis_estimate_text would be reported, because the block exits at the first null.
      id = R.id.user_estimate_text;
      TextView userEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (userEstimateText == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException even
      // when all three TextViews were found.
      return new TrefisEstimateViewBinding((LinearLayout) rootView, estimateValueText,
          trefisEstimateText, userEstimateText);
    }
    // Reached only through a break, and each break follows the id assignment for its own lookup,
    // so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
