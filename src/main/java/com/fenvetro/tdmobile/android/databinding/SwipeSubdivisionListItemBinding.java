/*
 * Binds the swipe subdivision list item layout, which needs no child lookups. bind rejects a null
 * view, casts it to ClickableSwipeLayout and stores that single object under both rootView and
 * swipeContainer, so the fields cannot differ.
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

public final class SwipeSubdivisionListItemBinding implements ViewBinding {
  @NonNull
  public final ClickableSwipeLayout rootView;

  @NonNull
  public final ClickableSwipeLayout swipeContainer;

  @NonNull
  public static SwipeSubdivisionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeSubdivisionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching happens in the next
    // step only when attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_subdivision_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeSubdivisionListItemBinding bind(@NonNull View rootView) {
    // Only guard in bind, since there are no child views whose absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type makes this cast throw ClassCastException.
    ClickableSwipeLayout swipeContainer = (ClickableSwipeLayout) rootView;

    return new SwipeSubdivisionListItemBinding((ClickableSwipeLayout) rootView, swipeContainer);
  }

  public SwipeSubdivisionListItemBinding(@NonNull ClickableSwipeLayout rootView,
      @NonNull ClickableSwipeLayout swipeContainer) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ClickableSwipeLayout getRoot() {
    return rootView;
  }
}
