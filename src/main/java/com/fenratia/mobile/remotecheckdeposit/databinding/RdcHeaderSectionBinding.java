/*
 * Wraps the header section layout, whose only exposed view is its ConstraintLayout root; since
 * there are no child lookups, bind can fail only on a null or wrongly typed root.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcHeaderSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RdcHeaderSectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rdc_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcHeaderSectionBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup touches rootView before the cast; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // RdcFragmentRemoteCheckDepositStepTwoBinding.bind calls this with its header_section view, so
    // that view must be a ConstraintLayout.
    return new RdcHeaderSectionBinding((ConstraintLayout) rootView);
  }
}
