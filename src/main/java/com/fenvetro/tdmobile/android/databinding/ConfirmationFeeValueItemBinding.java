/*
 * Wraps the fee value layout, a single TextView that bind casts and stores twice, as rootView and
 * as text. No child ids are resolved, so the only failures are a null root or a root that is not a
 * TextView.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over confirmation_fee_value_item.xml, whose root is the fee value text, so root
 * and text are the same view.
 */
public final class ConfirmationFeeValueItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ConfirmationFeeValueItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationFeeValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationFeeValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the TextView root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.confirmation_fee_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationFeeValueItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root must be a TextView or the cast throws ClassCastException.
    return new ConfirmationFeeValueItemBinding((TextView) rootView, (TextView) rootView);
  }
}
