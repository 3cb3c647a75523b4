/*
 * Gives typed access to an activity layout for third-party account input: a LinearLayout root that
 * holds a toolbar and a fragment container. inflate loads the layout and passes the root to bind,
 * which requires both children. If either is absent, bind throws naming the missing ID. The
 * activity can then use the toolbar and the container that hosts the navigation fragments.
 */
package com.fenratia.mobile.module.transfers.databinding;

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

import com.fenratia.mobile.module.transfers.R;

public final class TransfersThirdpartyAccountInputActivityLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView thirdpartyNavHostFragment;

  @NonNull
  public final Toolbar thirdpartyToolbar;

  public TransfersThirdpartyAccountInputActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView thirdpartyNavHostFragment,
      @NonNull Toolbar thirdpartyToolbar) {
    this.rootView = rootView;
    this.thirdpartyNavHostFragment = thirdpartyNavHostFragment;
    this.thirdpartyToolbar = thirdpartyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersThirdpartyAccountInputActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersThirdpartyAccountInputActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment, when requested, goes through
    // parent.addView below, so a true attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.transfers_thirdparty_account_input_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersThirdpartyAccountInputActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: the fragment container first, then the toolbar. If both are
    // missing, the error names thirdparty_nav_host_fragment.
    missingId: {
      id = R.id.thirdparty_nav_host_fragment;
      FragmentContainerView thirdpartyNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyNavHostFragment == null) {
        break missingId;
      }

      id = R.id.thirdparty_toolbar;
      // Found anywhere under the root by ID, not only among direct children, so its position in
      // the layout hierarchy may change without affecting binding.
      Toolbar thirdpartyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (thirdpartyToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new TransfersThirdpartyAccountInputActivityLayoutBinding((LinearLayout) rootView,
          thirdpartyNavHostFragment, thirdpartyToolbar);
    }
    // Only reachable by breaking out of the block above, where id was last set to the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
