/*
 * Binds the spark_chart_column layout, whose only view is an ImageView root, so the root and the
 * chart field are the same object. inflate inflates the layout and passes it to bind, which does
 * no child lookups at all.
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

public final class SparkChartColumnBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView chart;

  public SparkChartColumnBinding(@NonNull ImageView rootView, @NonNull ImageView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChartColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChartColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_chart_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChartColumnBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing below dereferences rootView: casting null
    // succeeds, so without it a null would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chart is the root itself; a root of any other type fails this cast with
    // ClassCastException.
    ImageView chart = (ImageView) rootView;

    return new SparkChartColumnBinding((ImageView) rootView, chart);
  }
}
