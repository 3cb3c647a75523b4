/*
 * Binds the positions_column_fragment layout, whose ConstraintLayout root is the only view
 * exposed. inflate loads the layout, and bind just wraps the root with no child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class PositionsColumnFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PositionsColumnFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.positions_column_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsColumnFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root, and it throws with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new PositionsColumnFragmentBinding((ConstraintLayout) rootView);
  }
}
