/*
 * Wraps the options_statistics layout, whose root LinearLayout is exposed both as rootView and as
 * optionStatisticsContainer. No child views are looked up, so binding only needs a non-null root
 * that is a LinearLayout.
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

public final class OptionsStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionStatisticsContainer;

  @NonNull
  public static OptionsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_statistics, parent, false);
    // When attaching, parent must not be null; the inflater used it only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsStatisticsBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a message naming the argument, instead of a null
    // passing through the cast below and being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout optionStatisticsContainer = (LinearLayout) rootView;

    return new OptionsStatisticsBinding((LinearLayout) rootView, optionStatisticsContainer);
  }

  public OptionsStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionStatisticsContainer) {
    this.rootView = rootView;
    this.optionStatisticsContainer = optionStatisticsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
