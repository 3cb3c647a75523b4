/*
 * Wraps the quote_param_hv_percentile layout: a LinearLayout root holding one FontFitTextView with
 * the id hv_percentile. inflate builds the layout and passes its root to bind, which finds that
 * child and builds the binding, or throws a NullPointerException naming the id when the child is
 * absent.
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
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class QuoteParamHvPercentileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontFitTextView hvPercentile;

  public QuoteParamHvPercentileBinding(@NonNull LinearLayout rootView,
      @NonNull FontFitTextView hvPercentile) {
    this.rootView = rootView;
    this.hvPercentile = hvPercentile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteParamHvPercentileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteParamHvPercentileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_param_hv_percentile, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteParamHvPercentileBinding bind(@NonNull View rootView) {
    // Stays at R.id.hv_percentile on the failure path, so the message can name it.
    int id;
    missingId: {
      id = R.id.hv_percentile;
      // A view with this id that is not a FontFitTextView makes the assignment throw
      // ClassCastException rather than report a missing id.
      FontFitTextView hvPercentile = ViewBindings.findChildViewById(rootView, id);
      if (hvPercentile == null) {
        break missingId;
      }

      return new QuoteParamHvPercentileBinding((LinearLayout) rootView, hvPercentile);
    }
    // Reached only when the lookup returned null; the numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
