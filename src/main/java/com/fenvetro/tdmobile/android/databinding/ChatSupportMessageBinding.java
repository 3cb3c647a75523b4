/*
 * Wraps the chat_support_message layout: a LinearLayout root with an ImageView and a TextView
 * under the platform IDs icon1 and text1, plus a timestamp TextView under an app ID. inflate
 * builds the tree and hands it to bind. bind checks the three children in order and returns a
 * binding only when every one is found.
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

public final class ChatSupportMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView timestamp;

  public ChatSupportMessageBinding(@NonNull LinearLayout root, @NonNull ImageView icon1,
      @NonNull TextView text1, @NonNull TextView timestamp) {
    this.root = root;
    this.icon1 = icon1;
    this.text1 = text1;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatSupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand gives the root layout params built
    // from parent, while leaving it to the caller whether to attach.
    View root = inflater.inflate(R.layout.chat_support_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSupportMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon1, then text1, then timestamp. The break leaves id on the first absent view,
    // so a layout missing only timestamp yields a message ending in id/timestamp.
    missingId: {
      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ChatSupportMessageBinding((LinearLayout) rootView, icon1, text1, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
