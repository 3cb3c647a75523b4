/*
 * Binds a chat room's audio and video player holders to the room layout, makes them mutually
 * exclusive, and passes lifecycle and saved-state calls to both. Through the cross-wired
 * PlayListeners, starting audio clears the video surface and starting video resets the audio
 * button. As the soft keyboard listener, it shrinks an expanded video player when the keyboard
 * opens. When the keyboard closes it restores the layout, with the messages placed below the
 * multimedia holder.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.SoftKeyboardDetector;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;

class ChatRoomHolder implements SoftKeyboardDetector.SoftKeyboardListener {
  private final View messagesPlaceholder;
  private final View rootView;

  private final ChatAudioPlayerHolder audioPlayerHolder;
  private final ChatVideoPlayerHolder videoPlayerHolder;

  /**
   * Field initializers run before the constructor assigns the holders, but the listeners only use
   * them inside onPlay, after construction is done.
   */
  private final ChatMultimediaPlayerHolder.PlayListener videoPlayListener = new ChatMultimediaPlayerHolder.PlayListener() {
    @Override public void onPlay() {
      audioPlayerHolder.clearControls();
    }
  };

  private final ChatMultimediaPlayerHolder.PlayListener audioPlayListener = new ChatMultimediaPlayerHolder.PlayListener() {
    @Override public void onPlay() {
      videoPlayerHolder.clearSurface();
    }
  };

  ChatRoomHolder(View root, int chatRoomId) {
    rootView = root;
    messagesPlaceholder = root.findViewById(R.id.chat_messages_fragment_placeholder);

    audioPlayerHolder = new ChatAudioPlayerHolder(root, chatRoomId, audioPlayListener);
    videoPlayerHolder = new ChatVideoPlayerHolder(root, chatRoomId, videoPlayListener);
    videoPlayerHolder.updateVideoViewControls(false);
  }

  void onRestoreInstanceState(Bundle inSavedInstanceState) {
    // Audio is restored after video, so if both were saved as on, the audio holder's play and its
    // onPlay run last.
    videoPlayerHolder.onRestoreInstanceState(inSavedInstanceState);
    audioPlayerHolder.onRestoreInstanceState(inSavedInstanceState);
  }

  void onSaveInstanceState(Bundle outState) {
    videoPlayerHolder.onSaveInstanceState(outState);
    audioPlayerHolder.onSaveInstanceState(outState);
  }

  void onResume() {
    audioPlayerHolder.onResume();
    videoPlayerHolder.onResume();
  }

  void onPause() {
    audioPlayerHolder.onPause();
    videoPlayerHolder.onPause();
  }

  @Override public void onSoftKeyboardOpened() {
    // Only an expanded player is minimized. The transition is begun before the layout change so
    // the bounds change animates, and the message area then fills the whole root.
    if (videoPlayerHolder.isPlayerExpanded()) {
      UiAnimationUtils.beginChangeBoundsTransition((ViewGroup) rootView, new UiAnimationUtils.TransitionAdapter() {
        @Override public void onTransitionEnd(Transition transition) {
          videoPlayerHolder.onMinimizeEnd();
        }
      });
      videoPlayerHolder.onMinimizeStart();
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
      messagesPlaceholder.setLayoutParams(params);
    }
  }

  @Override public void onSoftKeyboardClosed() {
    // Closing always restores the layout, whether or not the player was minimized, and puts the
    // messages back below chat_multimedia_holder.
    UiAnimationUtils.beginChangeBoundsTransition((ViewGroup) rootView, new UiAnimationUtils.TransitionAdapter() {
      @Override public void onTransitionEnd(Transition transition) {
        videoPlayerHolder.onMaximizeEnd();
      }
    });
    videoPlayerHolder.onMaximizeStart();
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
    params.addRule(RelativeLayout.BELOW, R.id.chat_multimedia_holder);
    messagesPlaceholder.setLayoutParams(params);
  }

  void setFullscreenVideoToggleListener(ChatVideoPlayer.OpenFullscreenVideoListener listener) {
    videoPlayerHolder.setOpenFullscreenVideoListener(listener);
  }
}
