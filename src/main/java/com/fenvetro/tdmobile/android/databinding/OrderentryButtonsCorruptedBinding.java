/*
 * Wraps the orderentry_buttons_corrupted layout, whose root is a single Button, so there are no
 * children to look up.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class OrderentryButtonsCorruptedBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  /**
   * Same object as rootView, because the layout's only view is the button itself.
   */
  @NonNull
  public final Button deleteCorruptedOrder;

  public OrderentryButtonsCorruptedBinding(@NonNull Button rootView,
      @NonNull Button deleteCorruptedOrder) {
    this.rootView = rootView;
    this.deleteCorruptedOrder = deleteCorruptedOrder;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderentryButtonsCorruptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderentryButtonsCorruptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orderentry_buttons_corrupted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderentryButtonsCorruptedBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the per-id lookups. With no children to find, a null root is
    // the only failure checked here; a root that is not a Button makes the cast below throw
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;
    return new OrderentryButtonsCorruptedBinding(button, button);
  }
}
