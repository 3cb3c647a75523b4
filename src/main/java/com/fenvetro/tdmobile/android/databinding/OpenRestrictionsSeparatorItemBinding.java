/*
 * Binds the open_restrictions_separator_item layout, a single plain View used as both root and
 * horizontalDivider. Because the fields are typed View, bind needs no cast and accepts a view of
 * any type; it rejects only null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class OpenRestrictionsSeparatorItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View horizontalDivider;

  public OpenRestrictionsSeparatorItemBinding(@NonNull View rootView,
      @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRestrictionsSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRestrictionsSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so the parent's layout params apply; the separate addView keeps attaching
    // optional.
    View root = inflater.inflate(R.layout.open_restrictions_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRestrictionsSeparatorItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored in both fields, since neither a cast nor a
    // lookup would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View horizontalDivider = rootView;

    return new OpenRestrictionsSeparatorItemBinding(rootView, horizontalDivider);
  }
}
