/*
 * Binds risk_profile_chart, whose root is itself a RiskProfileChartView. rootView and
 * riskProfileChart hold the same object. bind does no id lookups, so it never produces the
 * missing-view error that the bindings with children raise.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileChartView;

public final class RiskProfileChartBinding implements ViewBinding {
  @NonNull
  public final RiskProfileChartView rootView;

  @NonNull
  public final RiskProfileChartView riskProfileChart;

  public RiskProfileChartBinding(@NonNull RiskProfileChartView rootView,
      @NonNull RiskProfileChartView riskProfileChart) {
    this.rootView = rootView;
    this.riskProfileChart = riskProfileChart;
  }

  @Override
  @NonNull
  public RiskProfileChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskProfileChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskProfileChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.risk_profile_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskProfileChartBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. A non-null root of another type
    // fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RiskProfileChartView riskProfileChart = (RiskProfileChartView) rootView;

    return new RiskProfileChartBinding((RiskProfileChartView) rootView, riskProfileChart);
  }
}
