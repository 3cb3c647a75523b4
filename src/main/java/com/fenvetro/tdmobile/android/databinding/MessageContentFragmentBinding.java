/*
 * Gives typed access to the message_content_fragment layout: a ScrollView root and three TextViews
 * for the title, text and timestamp. inflate inflates the layout unattached, optionally adds it to
 * parent, and passes the root to bind. bind resolves the text views in order and throws naming the
 * first absent one. The messageContent field is not looked up but taken from the root itself.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MessageContentFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView messageContent;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTimestamp;

  @NonNull
  public final TextView messageTitle;

  public MessageContentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView messageContent, @NonNull TextView messageText,
      @NonNull TextView messageTimestamp, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageText = messageText;
    this.messageTimestamp = messageTimestamp;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here: messageContent is the root cast to ScrollView, so rootView and
      // messageContent refer to the same object. A root that is not a ScrollView fails with
      // ClassCastException before any id is tried.
      ScrollView messageContent = (ScrollView) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_timestamp;
      TextView messageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (messageTimestamp == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageContentFragmentBinding((ScrollView) rootView, messageContent, messageText,
          messageTimestamp, messageTitle);
    }
    // Reached only by a break, with id set to the lookup that failed; for example, a layout
    // lacking message_timestamp gives a message ending in id/message_timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
