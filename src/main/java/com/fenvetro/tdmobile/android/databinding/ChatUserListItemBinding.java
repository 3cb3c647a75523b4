/*
 * Wraps the chat_user_list_item layout: a LinearLayout root containing a user name TextView and an
 * ImageView under visibility_img. inflate creates the tree and passes it to bind. bind looks up
 * both children by ID in that order and either builds the binding or throws for the first missing
 * one.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatUserListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView visibilityImg;

  public ChatUserListItemBinding(@NonNull LinearLayout root, @NonNull TextView userName,
      @NonNull ImageView visibilityImg) {
    this.root = root;
    this.userName = userName;
    this.visibilityImg = visibilityImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive layout params during inflation. The addView below does the
    // attaching, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.chat_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, getResourceName below reports the
    // view that was actually missing rather than a later one.
    missingId: {
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.visibility_img;
      ImageView visibilityImg = ViewBindings.findChildViewById(rootView, id);
      if (visibilityImg == null) {
        break missingId;
      }

      return new ChatUserListItemBinding((LinearLayout) rootView, userName, visibilityImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
