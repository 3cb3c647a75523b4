/*
 * Wraps the quote_section_divider layout, holding only its root as a plain View with no named
 * children. inflate builds the layout and passes the root to bind, which rejects null and stores
 * it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class QuoteSectionDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public QuoteSectionDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.quote_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSectionDividerBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the root may be any View type.
    return new QuoteSectionDividerBinding(rootView);
  }
}
