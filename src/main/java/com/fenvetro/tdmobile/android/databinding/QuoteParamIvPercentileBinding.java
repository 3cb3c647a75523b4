/*
 * Wraps the quote_param_iv_percentile layout: a LinearLayout root holding one FontFitTextView,
 * impl_vol_percentile. inflate builds the layout and delegates to bind, which either returns a
 * binding with both views set or throws a NullPointerException naming the id it could not find.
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

public final class QuoteParamIvPercentileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontFitTextView implVolPercentile;

  public QuoteParamIvPercentileBinding(@NonNull LinearLayout rootView,
      @NonNull FontFitTextView implVolPercentile) {
    this.rootView = rootView;
    this.implVolPercentile = implVolPercentile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteParamIvPercentileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteParamIvPercentileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_param_iv_percentile, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteParamIvPercentileBinding bind(@NonNull View rootView) {
    // After a break this still holds R.id.impl_vol_percentile, so the error names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.impl_vol_percentile;
      // The assignment casts to FontFitTextView; a view with this id of another class throws
      // ClassCastException instead of taking the missing-id path.
      FontFitTextView implVolPercentile = ViewBindings.findChildViewById(rootView, id);
      if (implVolPercentile == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new QuoteParamIvPercentileBinding((LinearLayout) rootView, implVolPercentile);
    }
    // Reached only after the lookup returned null; the numeric id becomes its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
