/*
 * Binds the views of the account_name_item layout into typed final fields, so callers reach the
 * label, arrow and title without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each required child and builds the binding, or throws if
 * one is absent. The root view is stored twice, as rootView and as accountNameItem.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AccountNameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout accountNameItem;

  @NonNull
  public final TextView accountNameItemLabel;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  public AccountNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountNameItem, @NonNull TextView accountNameItemLabel,
      @NonNull ImageView arrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountNameItem = accountNameItem;
    this.accountNameItemLabel = accountNameItemLabel;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is then
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNameItemBinding bind(@NonNull View rootView) {
    ConstraintLayout accountNameItem = (ConstraintLayout) rootView;

    int id;
    // Each lookup assigns id first, so a break leaves id naming the first missing view. If both
    // arrow and title are absent, the message names arrow.
    missingId: {
      id = R.id.account_name_item_label;
      TextView accountNameItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameItemLabel == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // This uses the platform android.R.id.title rather than an app id, so getResourceName
      // reports it as android:id/title.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AccountNameItemBinding((ConstraintLayout) rootView, accountNameItem,
          accountNameItemLabel, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
