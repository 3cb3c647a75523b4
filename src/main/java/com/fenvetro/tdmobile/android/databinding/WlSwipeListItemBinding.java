/*
 * Binds a list item whose root view is itself the swipe container, a ClickableSwipeLayout, so bind
 * performs no child lookups and only checks and casts the root.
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

public final class WlSwipeListItemBinding implements ViewBinding {
  @NonNull
  public final ClickableSwipeLayout rootView;

  /**
   * This field refers to the same object as rootView, because the layout's root carries this role,
   * so both fields point to one view.
   */
  @NonNull
  public final ClickableSwipeLayout swipeContainer;

  public WlSwipeListItemBinding(@NonNull ClickableSwipeLayout rootView,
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
  public static WlSwipeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WlSwipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wl_swipe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WlSwipeListItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check stops a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ClickableSwipeLayout, or this cast throws ClassCastException.
    ClickableSwipeLayout swipeContainer = (ClickableSwipeLayout) rootView;

    return new WlSwipeListItemBinding((ClickableSwipeLayout) rootView, swipeContainer);
  }
}
