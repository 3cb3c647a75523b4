/*
 * Wraps the clwe plus lock activity layout, exposing only its ConstraintLayout root; the inflate
 * overloads inflate it and bind casts the root without any child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class ClwePlusLockActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ClwePlusLockActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClwePlusLockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClwePlusLockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.clwe_plus_lock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClwePlusLockActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, bind fails only on a null root or on a root that is not a
    // ConstraintLayout.
    return new ClwePlusLockActivityBinding((ConstraintLayout) rootView);
  }
}
