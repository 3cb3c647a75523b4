/*
 * Wraps a layout whose root element is itself the custom account view and exposes that one view
 * through the standard view-binding interface. Both inflate methods build the layout and pass its
 * root to bind, which can also be called on an existing view; bind checks for null, casts the root
 * once and stores the same object in both fields.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIAccountView;

public final class SchwabUiAccountViewBinding implements ViewBinding {
  public final SchwabUIAccountView rootView;

  @NonNull
  public final SchwabUIAccountView account;

  public SchwabUiAccountViewBinding(@NonNull SchwabUIAccountView rootView,
      @NonNull SchwabUIAccountView account) {
    this.rootView = rootView;
    this.account = account;
  }

  @Override
  @NonNull
  public SchwabUIAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; the
    // attach step runs separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiAccountViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the account view
    SchwabUIAccountView account = (SchwabUIAccountView) rootView;

    // rootView and account end up as the same object; a root of any other type fails with a
    // ClassCastException.
    return new SchwabUiAccountViewBinding((SchwabUIAccountView) rootView, account);
  }
}
