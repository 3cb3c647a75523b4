/*
 * Wraps the quote_param_divider layout, whose root is a single TextView and is the only view the
 * binding holds. inflate builds it and hands the root to bind, which rejects null and casts it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class QuoteParamDividerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public QuoteParamDividerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteParamDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteParamDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.quote_param_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteParamDividerBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is one TextView, so this cast throws ClassCastException if the root is any
    // other view type.
    return new QuoteParamDividerBinding((TextView) rootView);
  }
}
