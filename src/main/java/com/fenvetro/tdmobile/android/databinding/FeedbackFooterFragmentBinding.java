/*
 * Holds typed references to a footer layout with call and chat buttons, their icons and texts, and
 * one more text view. bind checks seven child ids one by one and builds the binding only when all
 * exist. inflate creates the layout and also goes through bind. footer is not looked up: it is the
 * root itself, so rootView and footer are the same object.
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

public final class FeedbackFooterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callButton;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callText;

  @NonNull
  public final ConstraintLayout chatButton;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView text;

  public FeedbackFooterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callButton, @NonNull ImageView callIcon,
      @NonNull TextView callText, @NonNull ConstraintLayout chatButton,
      @NonNull ImageView chatIcon, @NonNull TextView chatText, @NonNull ConstraintLayout footer,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.callIcon = callIcon;
    this.callText = callText;
    this.chatButton = chatButton;
    this.chatIcon = chatIcon;
    this.chatText = chatText;
    this.footer = footer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFooterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFooterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step taken only when
    // attachToParent is true, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.feedback_footer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFooterFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to the missing view, and the code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.call_button;
      ConstraintLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_text;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.chat_button;
      ConstraintLayout chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      // footer comes from casting the root, because findChildViewById never returns the root
      // itself. This step cannot break to the missing-view path; a root of the wrong type throws
      // ClassCastException here instead.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      // text is the last required view, so a missing text is reported only when all six earlier
      // lookups succeeded.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as footer.
      return new FeedbackFooterFragmentBinding((ConstraintLayout) rootView, callButton, callIcon,
          callText, chatButton, chatIcon, chatText, footer, text);
    }
    // Example: with the call views present but chat_icon absent, id holds R.id.chat_icon and the
    // message ends with id/chat_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
