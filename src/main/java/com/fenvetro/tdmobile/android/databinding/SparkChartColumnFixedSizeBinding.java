/*
 * Binds the spark_chart_column_fixed_size layout, which is a single ImageView exposed both as the
 * root and as chart. Its structure and checks match SparkChartColumnBinding; only the inflated
 * layout differs.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class SparkChartColumnFixedSizeBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView chart;

  public SparkChartColumnFixedSizeBinding(@NonNull ImageView rootView, @NonNull ImageView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChartColumnFixedSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChartColumnFixedSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached by hand below when requested, so
    // bind gets the inflated image rather than the parent.
    View root = inflater.inflate(R.layout.spark_chart_column_fixed_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChartColumnFixedSizeBinding bind(@NonNull View rootView) {
    // A null root would pass through both casts unnoticed, so it is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the single image is the root, so chart and rootView end up
    // as one reference.
    ImageView chart = (ImageView) rootView;

    return new SparkChartColumnFixedSizeBinding((ImageView) rootView, chart);
  }
}
