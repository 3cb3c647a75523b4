/*
 * Binds the account_selector_popup layout. Its root LinearLayout serves as both rootView and
 * accountSelectorPopup, and the binding also holds a list view and a tab view found under the
 * platform's list and tabs ids. inflate builds the layout detached, optionally adds it to the
 * parent, and calls bind, which throws naming the first id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FixedTabsView;

/**
 * A view binding represents a connection between a {@link View} and its properties. It contains a
 * reference to each view with an ID declared in a given layout file for which the binding was
 * created.
 */
public final class AccountSelectorPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountSelectorPopup;

  @NonNull
  public final ListView list;

  @NonNull
  public final FixedTabsView tabs;

  public AccountSelectorPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountSelectorPopup, @NonNull ListView list,
      @NonNull FixedTabsView tabs) {
    this.rootView = rootView;
    this.accountSelectorPopup = accountSelectorPopup;
    this.list = list;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the view is added once below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.account_selector_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectorPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as accountSelectorPopup, so it gets no lookup and no missing-id
      // check; a root of another type fails this cast with ClassCastException.
      LinearLayout accountSelectorPopup = (LinearLayout) rootView;

      // Uses the framework list id rather than an app id, so the layout must declare the child
      // under that id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The child under the tabs id must be a FixedTabsView; a view of another type fails the cast
      // at this assignment.
      id = android.R.id.tabs;
      FixedTabsView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new AccountSelectorPopupBinding((LinearLayout) rootView, accountSelectorPopup, list,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
