/*
 * Binds the empty-state section, whose only view is its root empty-state widget, exposed both as
 * rootView and as emptyState. inflate loads the layout and hands it to bind, which does no child
 * lookups.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.views.SchwabUIEmptyState;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcEmptyStateSectionBinding implements ViewBinding {
  @NonNull
  public final SchwabUIEmptyState rootView;

  @NonNull
  public final SchwabUIEmptyState emptyState;

  public RdcEmptyStateSectionBinding(@NonNull SchwabUIEmptyState rootView,
      @NonNull SchwabUIEmptyState emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public SchwabUIEmptyState getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcEmptyStateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcEmptyStateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rdc_empty_state_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcEmptyStateSectionBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields are null. The explicit throw fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SchwabUIEmptyState emptyState = (SchwabUIEmptyState) rootView;

    return new RdcEmptyStateSectionBinding((SchwabUIEmptyState) rootView, emptyState);
  }
}
