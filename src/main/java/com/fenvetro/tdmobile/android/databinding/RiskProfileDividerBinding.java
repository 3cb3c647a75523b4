/*
 * Wraps the risk_profile_divider layout, whose root is a plain View, so the binding holds only
 * that root. inflate creates it, and bind only checks that it is not null, with no cast and no id
 * lookup.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class RiskProfileDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RiskProfileDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskProfileDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskProfileDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.risk_profile_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskProfileDividerBinding bind(@NonNull View rootView) {
    // The only failure is null input, reported as a NullPointerException with the message
    // rootView; any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RiskProfileDividerBinding(rootView);
  }
}
