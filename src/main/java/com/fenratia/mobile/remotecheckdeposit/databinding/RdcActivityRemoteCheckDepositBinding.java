/*
 * Holds typed references to the rdc_activity_remote_check_deposit layout: a LinearLayout root with
 * a fragment container and a toolbar. inflate inflates the layout without attaching, adds it to
 * the parent only when asked, and passes the root to bind, which finds both children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcActivityRemoteCheckDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar remotecheckdepositToolbar;

  public RdcActivityRemoteCheckDepositBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull Toolbar remotecheckdepositToolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.remotecheckdepositToolbar = remotecheckdepositToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcActivityRemoteCheckDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcActivityRemoteCheckDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.rdc_activity_remote_check_deposit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcActivityRemoteCheckDepositBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The fragment container is looked up first, so if both views are absent the error names
      // nav_host_fragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.remotecheckdeposit_toolbar;
      Toolbar remotecheckdepositToolbar = ViewBindings.findChildViewById(rootView, id);
      if (remotecheckdepositToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RdcActivityRemoteCheckDepositBinding((LinearLayout) rootView, navHostFragment,
          remotecheckdepositToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
