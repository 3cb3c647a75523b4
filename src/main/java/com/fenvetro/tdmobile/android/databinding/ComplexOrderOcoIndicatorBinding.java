/*
 * Binds the complex_order_oco_indicator layout, whose FrameLayout root has no bound children and
 * is exposed both as rootView and as complexOrderItem. The inflate overloads create the root and
 * hand it to bind. bind does only a null check and a cast, so it never looks up a child.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class ComplexOrderOcoIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout complexOrderItem;

  /**
   * bind passes one view for both parameters, so the two fields are the same object.
   */
  public ComplexOrderOcoIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout complexOrderItem) {
    this.rootView = rootView;
    this.complexOrderItem = complexOrderItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrderOcoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrderOcoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for it.
    // attachToParent true then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.complex_order_oco_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrderOcoIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a FrameLayout, the cast throws ClassCastException.
    FrameLayout complexOrderItem = (FrameLayout) rootView;

    return new ComplexOrderOcoIndicatorBinding((FrameLayout) rootView, complexOrderItem);
  }
}
