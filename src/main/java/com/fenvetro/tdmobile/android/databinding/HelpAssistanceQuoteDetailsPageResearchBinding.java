/*
 * Wraps the root of the help_assistance_quote_details_page_research layout, which has no required
 * child views, so the binding carries only the LinearLayout root. inflate builds the view and
 * passes it to bind, which checks for null and casts.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class HelpAssistanceQuoteDetailsPageResearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HelpAssistanceQuoteDetailsPageResearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageResearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageResearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_assistance_quote_details_page_research, parent, false);
    // attachToParent true requires a non-null parent, because the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageResearchBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView; without this check a null
    // root would give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new HelpAssistanceQuoteDetailsPageResearchBinding((LinearLayout) rootView);
  }
}
