/*
 * Wraps the quote_param_iv layout: a LinearLayout root with one FontFitTextView child, impl_vol.
 * inflate builds the layout and calls bind, and bind either returns a binding holding both views
 * or throws a NullPointerException that names the missing id.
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

public final class QuoteParamIvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontFitTextView implVol;

  public QuoteParamIvBinding(@NonNull LinearLayout rootView, @NonNull FontFitTextView implVol) {
    this.rootView = rootView;
    this.implVol = implVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteParamIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteParamIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_param_iv, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteParamIvBinding bind(@NonNull View rootView) {
    // Keeps R.id.impl_vol after a break, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.impl_vol;
      // The assignment casts to FontFitTextView, so a same-id view of another class throws
      // ClassCastException here.
      FontFitTextView implVol = ViewBindings.findChildViewById(rootView, id);
      if (implVol == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuoteParamIvBinding((LinearLayout) rootView, implVol);
    }
    // Only a failed impl_vol lookup gets here; the id is turned into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
