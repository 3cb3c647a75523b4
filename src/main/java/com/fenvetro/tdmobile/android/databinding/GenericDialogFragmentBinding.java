/*
 * Binds the generic dialog fragment layout, which exposes only its LinearLayout root, once as
 * rootView and once as genericDialogFragment. Since there are no child lookups, bind cannot fail
 * on a missing view, only on a null root or a root that is not a LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class GenericDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout genericDialogFragment;

  public GenericDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericDialogFragment) {
    this.rootView = rootView;
    this.genericDialogFragment = genericDialogFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogFragmentBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null does not throw, so without it a null root
    // would pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as this field, so both fields reference the same view.
    LinearLayout genericDialogFragment = (LinearLayout) rootView;

    return new GenericDialogFragmentBinding((LinearLayout) rootView, genericDialogFragment);
  }
}
