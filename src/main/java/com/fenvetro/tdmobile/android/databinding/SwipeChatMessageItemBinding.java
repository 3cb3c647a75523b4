/*
 * Binds the swipe chat message item layout, which has no child views to look up by ID. bind checks
 * only that a root view was passed, casts it to ClickableSwipeLayout and stores it twice, as
 * rootView and as swipeContainer, so both fields name the same object.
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

public final class SwipeChatMessageItemBinding implements ViewBinding {
  @NonNull
  public final ClickableSwipeLayout rootView;

  @NonNull
  public final ClickableSwipeLayout swipeContainer;

  @NonNull
  public static SwipeChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeChatMessageItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    ClickableSwipeLayout swipeContainer = (ClickableSwipeLayout) rootView;

    return new SwipeChatMessageItemBinding((ClickableSwipeLayout) rootView, swipeContainer);
  }

  public SwipeChatMessageItemBinding(@NonNull ClickableSwipeLayout rootView,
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
