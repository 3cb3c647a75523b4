/*
 * Wraps the quote_options_statistics_parameters_fragment layout, whose binding holds only its
 * LinearLayout root and no named child views. inflate builds the layout and passes the root to
 * bind, which checks it for null and casts it.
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

public final class QuoteOptionsStatisticsParametersFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public QuoteOptionsStatisticsParametersFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteOptionsStatisticsParametersFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteOptionsStatisticsParametersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.quote_options_statistics_parameters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteOptionsStatisticsParametersFragmentBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no child ids to look up; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new QuoteOptionsStatisticsParametersFragmentBinding((LinearLayout) rootView);
  }
}
