/*
 * Wraps the chat welcome panel layout, exposing its RelativeLayout root, the users list button and
 * the welcome message text. The inflate overloads lead into bind, which can also take a root that
 * already exists. Lookups run in order, first the button and then the text, and the first one
 * absent ends binding with an exception.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatWelcomePanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatWelcomePanel;

  @NonNull
  public final ImageButton usersListButton;

  @NonNull
  public final TextView welcomeMessage;

  public ChatWelcomePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatWelcomePanel, @NonNull ImageButton usersListButton,
      @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.chatWelcomePanel = chatWelcomePanel;
    this.usersListButton = usersListButton;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWelcomePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWelcomePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; adding happens in the
    // step below.
    View root = inflater.inflate(R.layout.chat_welcome_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWelcomePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chatWelcomePanel is the root itself, so both fields name one RelativeLayout.
      RelativeLayout chatWelcomePanel = (RelativeLayout) rootView;

      id = R.id.users_list_button;
      ImageButton usersListButton = ViewBindings.findChildViewById(rootView, id);
      if (usersListButton == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      return new ChatWelcomePanelBinding((RelativeLayout) rootView, chatWelcomePanel,
          usersListButton, welcomeMessage);
    }
    // id is the one whose lookup failed, for example R.id.welcome_message when the button was
    // found but the text was not, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
