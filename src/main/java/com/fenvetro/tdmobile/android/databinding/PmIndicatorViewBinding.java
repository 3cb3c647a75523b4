/*
 * Wraps the pm_indicator_view layout, whose root RelativeLayout is the only bound view. Unlike the
 * other bindings, bind makes no id lookups: it checks the root for null and casts it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class PmIndicatorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout pmIndicator;

  public PmIndicatorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pmIndicator) {
    this.rootView = rootView;
    this.pmIndicator = pmIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pm_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmIndicatorViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps a null root from
    // producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a RelativeLayout.
    RelativeLayout pmIndicator = (RelativeLayout) rootView;

    return new PmIndicatorViewBinding((RelativeLayout) rootView, pmIndicator);
  }
}
