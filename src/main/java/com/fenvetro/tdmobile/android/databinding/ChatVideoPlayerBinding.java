/*
 * Wraps the chat video player layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, and a caller can also hand an existing
 * root straight to bind. bind resolves each required child by id in a fixed order and fails on the
 * first one absent, so a constructed instance always holds every view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ChatVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatVideoPlayer;

  @NonNull
  public final ProgressBinding chatVideoProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final FrameLayout videoTouch;

  /**
   * Takes views that are already resolved; when built by bind, chatVideoPlayer and rootView are
   * the same FrameLayout.
   */
  public ChatVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatVideoPlayer, @NonNull ProgressBinding chatVideoProgress,
      @NonNull ImageView play, @NonNull PlayerView video, @NonNull FrameLayout videoTouch) {
    this.rootView = rootView;
    this.chatVideoPlayer = chatVideoPlayer;
    this.chatVideoProgress = chatVideoProgress;
    this.play = play;
    this.video = video;
    this.videoTouch = videoTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view; the explicit addView below adds it only when asked.
    View root = inflater.inflate(R.layout.chat_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as chatVideoPlayer, so a root that is not a FrameLayout fails here
      // with ClassCastException before any lookup.
      FrameLayout chatVideoPlayer = (FrameLayout) rootView;

      id = R.id.chat_video_progress;
      View chatVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoProgress == null) {
        break missingId;
      }
      // This child is an included layout, so it is wrapped in its own ProgressBinding rather than
      // kept as a bare view.
      ProgressBinding binding_chatVideoProgress = ProgressBinding.bind(chatVideoProgress);

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_touch;
      FrameLayout videoTouch = ViewBindings.findChildViewById(rootView, id);
      if (videoTouch == null) {
        break missingId;
      }

      return new ChatVideoPlayerBinding((FrameLayout) rootView, chatVideoPlayer,
          binding_chatVideoProgress, play, video, videoTouch);
    }
    // Reached only through a break; id still holds the id whose lookup failed, so a missing play
    // view gives a message ending with the resource name of R.id.play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
