/*
 * Binds the swipable editable list item layout, whose root is a ClickableSwipeLayout holding a
 * TextView with ID swipe_button. inflate creates the view tree and calls bind, which looks up that
 * one child and throws a NullPointerException naming the ID when it is absent. The root serves as
 * both rootView and swipeContainer, so those two fields always refer to the same object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ClickableSwipeLayout;

public final class SwipableEditableListItemBinding implements ViewBinding {
  @NonNull
  public final ClickableSwipeLayout rootView;

  @NonNull
  public final TextView swipeButton;

  @NonNull
  public final ClickableSwipeLayout swipeContainer;

  @NonNull
  public static SwipableEditableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipableEditableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the item root itself,
    // never parent.
    View root = inflater.inflate(R.layout.swipable_editable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipableEditableListItemBinding bind(@NonNull View rootView) {
    // With only one required child, the lookup is checked directly instead of through a labeled
    // block.
    TextView swipeButton = ViewBindings.findChildViewById(rootView, R.id.swipe_button);
    if (swipeButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.swipe_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The container is the root view, not a child; a layout root of another type makes this cast
    // throw ClassCastException.
    ClickableSwipeLayout swipeContainer = (ClickableSwipeLayout) rootView;

    return new SwipableEditableListItemBinding((ClickableSwipeLayout) rootView, swipeButton,
        swipeContainer);
  }

  public SwipableEditableListItemBinding(@NonNull ClickableSwipeLayout rootView,
      @NonNull TextView swipeButton, @NonNull ClickableSwipeLayout swipeContainer) {
    this.rootView = rootView;
    this.swipeButton = swipeButton;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ClickableSwipeLayout getRoot() {
    return rootView;
  }
}
