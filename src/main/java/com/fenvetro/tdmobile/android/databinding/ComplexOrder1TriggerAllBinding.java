/*
 * Wraps a layout whose root is a FirstTriggerAll view and exposes that one view both as rootView
 * and as orderLayout. Both inflate overloads end in bind, which does no id lookup.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.views.FirstTriggerAll;

public final class ComplexOrder1TriggerAllBinding implements ViewBinding {
  @NonNull
  public final FirstTriggerAll rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FirstTriggerAll orderLayout;

  public ComplexOrder1TriggerAllBinding(@NonNull FirstTriggerAll rootView,
      @NonNull FirstTriggerAll orderLayout) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public FirstTriggerAll getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrder1TriggerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrder1TriggerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FirstTriggerAll itself; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.complex_order_1_trigger_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrder1TriggerAllBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check keeps a null root out of both fields and fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FirstTriggerAll.
    FirstTriggerAll orderLayout = (FirstTriggerAll) rootView;

    return new ComplexOrder1TriggerAllBinding((FirstTriggerAll) rootView, orderLayout);
  }
}
