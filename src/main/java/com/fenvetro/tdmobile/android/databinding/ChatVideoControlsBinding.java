/*
 * Wraps the chat_video_controls layout: a FrameLayout root with fullscreen and stop ImageViews and
 * a player_controls_panel RelativeLayout. inflate creates the tree and passes it to bind. bind
 * looks up the three children in order and builds the binding only if all are found; otherwise it
 * throws for the first missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatVideoControlsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final RelativeLayout playerControlsPanel;

  @NonNull
  public final ImageView stop;

  public ChatVideoControlsBinding(@NonNull FrameLayout root, @NonNull ImageView fullscreen,
      @NonNull RelativeLayout playerControlsPanel, @NonNull ImageView stop) {
    this.root = root;
    this.fullscreen = fullscreen;
    this.playerControlsPanel = playerControlsPanel;
    this.stop = stop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_video_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoControlsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fullscreen, then player_controls_panel, then stop. Because id is set before each
    // lookup, a layout lacking both the panel and stop reports only player_controls_panel.
    missingId: {
      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.player_controls_panel;
      RelativeLayout playerControlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsPanel == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ChatVideoControlsBinding((FrameLayout) rootView, fullscreen, playerControlsPanel,
          stop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
