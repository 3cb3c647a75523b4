/*
 * Binds a toast layout that consists of a single text view. Both inflate overloads create that
 * view unattached, add it to a parent only on request, then bind it. bind needs no id lookup: the
 * root is the message view, so both fields hold the same object.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiToastLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView toastMsg;

  public SchwabUiToastLayoutBinding(@NonNull TextView rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.schwab_ui_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiToastLayoutBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail, so the only checks are this null test and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the message view, so a root that is not a TextView throws ClassCastException.
    TextView toastMsg = (TextView) rootView;

    return new SchwabUiToastLayoutBinding((TextView) rootView, toastMsg);
  }
}
