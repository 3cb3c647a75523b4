/*
 * Gathers two image views and a text view, found by ID under an inflated row, into one object with
 * public final fields. inflate creates the row from its layout and hands the root to bind. bind
 * can also wrap a row inflated by other means. It throws unless all three IDs are found, so a
 * returned binding always has every field set.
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

/**
 * ViewBinding wrapper over item_chat_room.xml: one chat room of the dashboard widget.
 */
public final class ItemChatRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView broadcastIcon;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given and checks none of them. bind only passes non-null views, so
   * direct callers of this constructor must keep that rule themselves.
   */
  public ItemChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView broadcastIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.broadcastIcon = broadcastIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, not parent, and bind needs the
    // row. parent, when non-null, only supplies the row's layout params until the addView below.
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      // Lookups run in field order. If icon and title are both absent, the exception names only
      // icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.broadcast_icon;
      // The result is cast to ImageView on assignment. A view with this ID but of another type
      // throws ClassCastException, not the missing-ID exception.
      ImageView broadcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemChatRoomBinding((ConstraintLayout) rootView, icon, broadcastIcon, title);
    }
    // The id variable still holds the ID that failed, so the message names that view, for example
    // ending in "id/broadcast_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
