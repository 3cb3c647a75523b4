/*
 * Binds the transfers positions screen layout, whose root is a LinearLayout, to typed references
 * for its app bar and toolbar. Both inflate overloads end in bind, and callers holding an already
 * inflated root can call bind directly. bind looks up each child by id and builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the id that was absent.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersPositionsActivityLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout transfersPositionsAppBar;

  @NonNull
  public final Toolbar transfersPositionsToolbar;

  public TransfersPositionsActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout transfersPositionsAppBar,
      @NonNull Toolbar transfersPositionsToolbar) {
    this.rootView = rootView;
    this.transfersPositionsAppBar = transfersPositionsAppBar;
    this.transfersPositionsToolbar = transfersPositionsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersPositionsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersPositionsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; attaching happens on the next line if asked. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.transfers_positions_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersPositionsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id that was not
    // found. The app bar is checked before the toolbar, so if both are missing the message names
    // the app bar.
    missingId: {
      id = R.id.transfers_positions_app_bar;
      AppBarLayout transfersPositionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (transfersPositionsAppBar == null) {
        break missingId;
      }

      id = R.id.transfers_positions_toolbar;
      Toolbar transfersPositionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transfersPositionsToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new TransfersPositionsActivityLayoutBinding((LinearLayout) rootView,
          transfersPositionsAppBar, transfersPositionsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
