/*
 * Gives typed access to the all_orders_account_item layout, a FrameLayout root with an account
 * TextView. inflate builds the tree and passes it to bind, which requires the account view and
 * throws with its resource name if it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over all_orders_account_item.xml layout
 */
public final class AllOrdersAccountItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView account;

  public AllOrdersAccountItemBinding(@NonNull FrameLayout rootView, @NonNull TextView account) {
    this.rootView = rootView;
    this.account = account;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrdersAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrdersAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent shapes only layout params; a true flag adds it
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.all_orders_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrdersAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      // The view is typed as TextView when it is assigned, so a view of another class with this id
      // throws ClassCastException.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new AllOrdersAccountItemBinding((FrameLayout) rootView, account);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
