/*
 * Binds the complex_order_1_trigger_seq layout, whose root is itself a FirstTriggerSequence and
 * the only view it exposes. Both inflate overloads end in bind, and bind can also be given a root
 * that already exists.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.views.FirstTriggerSequence;

public final class ComplexOrder1TriggerSeqBinding implements ViewBinding {
  @NonNull
  public final FirstTriggerSequence rootView;

  @NonNull
  public final FirstTriggerSequence orderLayout;

  /**
   * When built by bind, both arguments are the same object, so rootView and orderLayout always
   * refer to one view.
   */
  public ComplexOrder1TriggerSeqBinding(@NonNull FirstTriggerSequence rootView,
      @NonNull FirstTriggerSequence orderLayout) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public FirstTriggerSequence getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrder1TriggerSeqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrder1TriggerSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching happens
    // in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.complex_order_1_trigger_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrder1TriggerSeqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, before a binding exists.
    FirstTriggerSequence orderLayout = (FirstTriggerSequence) rootView;

    return new ComplexOrder1TriggerSeqBinding((FirstTriggerSequence) rootView, orderLayout);
  }
}
