/*
 * Binds the complex_order_blast_all layout, whose root is a BlastAllView and is the only view it
 * holds. The inflate overloads build that root and pass it to bind, which casts it and stores it
 * under both field names.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.views.BlastAllView;

public final class ComplexOrderBlastAllBinding implements ViewBinding {
  @NonNull
  public final BlastAllView rootView;

  @NonNull
  public final BlastAllView orderLayout;

  /**
   * bind passes the same view as both arguments, so the two fields are aliases.
   */
  public ComplexOrderBlastAllBinding(@NonNull BlastAllView rootView,
      @NonNull BlastAllView orderLayout) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public BlastAllView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrderBlastAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrderBlastAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still sizes the root for that parent. attachToParent
    // true then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.complex_order_blast_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrderBlastAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a BlastAllView, the cast throws ClassCastException.
    BlastAllView orderLayout = (BlastAllView) rootView;

    return new ComplexOrderBlastAllBinding((BlastAllView) rootView, orderLayout);
  }
}
