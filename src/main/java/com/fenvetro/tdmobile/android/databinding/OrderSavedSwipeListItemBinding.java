/*
 * Binds the order_saved_swipe_list_item layout, whose root is itself the only exposed view. bind
 * looks nothing up and simply casts the root to ClickableSwipeLayout, so the same object fills
 * both rootView and swipeContainer.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ClickableSwipeLayout;

public final class OrderSavedSwipeListItemBinding implements ViewBinding {
  public final ClickableSwipeLayout rootView;

  @NonNull
  public final ClickableSwipeLayout swipeContainer;

  public OrderSavedSwipeListItemBinding(@NonNull ClickableSwipeLayout rootView,
      @NonNull ClickableSwipeLayout swipeContainer) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ClickableSwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSavedSwipeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSavedSwipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_saved_swipe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSavedSwipeListItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root is rejected with the
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the root is any other view type.
    ClickableSwipeLayout swipeContainer = (ClickableSwipeLayout) rootView;

    return new OrderSavedSwipeListItemBinding((ClickableSwipeLayout) rootView, swipeContainer);
  }
}
