/*
 * Binds the complex_order_oco layout, whose root is an OcoView and the only bound view. The
 * inflate overloads create that root and pass it to bind. bind checks it for null, casts it and
 * stores it under both field names.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.views.OcoView;

public final class ComplexOrderOcoBinding implements ViewBinding {
  @NonNull
  public final OcoView rootView;

  @NonNull
  public final OcoView orderLayout;

  /**
   * When called from bind, both parameters get the same view.
   */
  public ComplexOrderOcoBinding(@NonNull OcoView rootView, @NonNull OcoView orderLayout) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public OcoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrderOcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrderOcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. It is attached afterwards if
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.complex_order_oco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrderOcoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    OcoView orderLayout = (OcoView) rootView;

    return new ComplexOrderOcoBinding((OcoView) rootView, orderLayout);
  }
}
