/*
 * Binds the messages tab view layout: a LinearLayout root holding a title text under the platform
 * title id and an unread text under an app id. inflate loads the layout and passes its root to
 * bind. bind looks up title first and then unread, and throws an exception naming the first id it
 * cannot find. The fields match those of the action-bar tab binding, but they come from a separate
 * layout resource.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabviewMessagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  public TabviewMessagesBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView unread) {
    this.rootView = rootView;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabviewMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabviewMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout root, then attaches by hand;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.tabview_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabviewMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, e.g. if both views are absent, only android:id/title is
      // reported.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type with both children present throws
      // ClassCastException.
      return new TabviewMessagesBinding((LinearLayout) rootView, title, unread);
    }
    // At this point id is the one whose lookup returned null, and it is resolved to a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
