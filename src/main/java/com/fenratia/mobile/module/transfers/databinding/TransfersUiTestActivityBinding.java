/*
 * Gives typed access to a test activity layout: a FrameLayout root holding one fragment container
 * for the transfers navigation host. inflate loads the layout and passes it to bind. bind makes
 * the single required lookup and either builds the holder or throws naming the missing ID.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersUiTestActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView transfersNavHostFragment;

  public TransfersUiTestActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView transfersNavHostFragment) {
    this.rootView = rootView;
    this.transfersNavHostFragment = transfersNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersUiTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersUiTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached. It is added to parent only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.transfers_ui_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersUiTestActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this ID is the only one the error path can ever report.
      id = R.id.transfers_nav_host_fragment;
      FragmentContainerView transfersNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (transfersNavHostFragment == null) {
        break missingId;
      }

      // Built only after the container is found. The cast requires the layout root to be a
      // FrameLayout, or it throws ClassCastException.
      return new TransfersUiTestActivityBinding((FrameLayout) rootView, transfersNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
