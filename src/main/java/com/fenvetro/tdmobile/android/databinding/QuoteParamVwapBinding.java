/*
 * Wraps the quote_param_vwap layout: a LinearLayout root with a single FontFitTextView child,
 * vwap. inflate builds the layout and calls bind, which returns a binding holding both views or
 * throws a NullPointerException naming the missing id.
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

public final class QuoteParamVwapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontFitTextView vwap;

  public QuoteParamVwapBinding(@NonNull LinearLayout rootView, @NonNull FontFitTextView vwap) {
    this.rootView = rootView;
    this.vwap = vwap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteParamVwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteParamVwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_param_vwap, parent, false);
    // addView is called only on request, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteParamVwapBinding bind(@NonNull View rootView) {
    // Left at R.id.vwap when the block breaks, so the message can name the missing view.
    int id;
    missingId: {
      id = R.id.vwap;
      // The assignment casts to FontFitTextView, so a vwap view of another class throws
      // ClassCastException here.
      FontFitTextView vwap = ViewBindings.findChildViewById(rootView, id);
      if (vwap == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuoteParamVwapBinding((LinearLayout) rootView, vwap);
    }
    // Runs only when vwap was not found; the id is turned into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
