/*
 * Wraps the server type tabs layout with only its LinearLayout root bound. bind checks for null
 * and casts, and both inflate overloads route through it, the one-argument form with no parent and
 * no attaching.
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

/**
 * ViewBinding wrapper over server_type_tabs.xml, included in the side navigation. Only the root is
 * bound.
 */
public final class ServerTypeTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ServerTypeTabsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerTypeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerTypeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the tabs' own root, not the parent, for bind
    // to cast.
    View root = inflater.inflate(R.layout.server_type_tabs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerTypeTabsBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root must be a LinearLayout or the cast throws ClassCastException.
    return new ServerTypeTabsBinding((LinearLayout) rootView);
  }
}
