/*
 * Wraps the positions host layout, a LinearLayoutCompat holding one FrameLayout container, in an
 * object with typed references to both. Either inflate overload builds the view tree and then
 * hands it to bind. bind can also be called directly on a root that was inflated elsewhere. It
 * looks up the container by ID and builds the instance. The fields are set once in the
 * constructor, and getRoot returns the same root view it was given.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersFragmentHostPositionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout transfersPositionsFragmentContainer;

  public TransfersFragmentHostPositionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout transfersPositionsFragmentContainer) {
    this.rootView = rootView;
    this.transfersPositionsFragmentContainer = transfersPositionsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentHostPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentHostPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // the next step. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.transfers_fragment_host_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentHostPositionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports the ID last looked up.
    int id;
    missingId: {
      id = R.id.transfers_positions_fragment_container;
      FrameLayout transfersPositionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (transfersPositionsFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat, so a view of any other type passed to
      // bind throws ClassCastException here.
      return new TransfersFragmentHostPositionsBinding((LinearLayoutCompat) rootView,
          transfersPositionsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
