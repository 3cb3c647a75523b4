/*
 * Full-screen fragment that plays one chat room's video and hides the system UI automatically.
 * onCreate reads the room id from the arguments, and onCreateView builds and starts the video
 * player. Once the view exists, onActivityCreated sets up the system UI hider. Each time the
 * system UI becomes visible, a hide is scheduled three seconds later, and pause and resume are
 * passed on to the player.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.utils.SystemUiHider;

public class ChatFullscreenPlayerFragmentOn extends GenericFragment {
  private int chatRoomId;
  private ChatVideoPlayer videoPlayer;

  private SystemUiHider systemUiHider;
  private final Handler uiHandler = new Handler();
  /**
   * Posted on uiHandler only after onActivityCreated has assigned systemUiHider, so run always
   * finds it set.
   */
  private final Runnable hideRunnable = new Runnable() {
    @Override public void run() {
      systemUiHider.hide();
    }
  };

  @Override public String getScreenName() {
    return "Chat Fullscreen Video Player";
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    chatRoomId = ShowFullscreenChatVideoEvent.unmarshalChatRoomId(getArguments());
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View video = inflater.inflate(R.layout.chat_video_player, container, false);
    setupVideoPlayer(video);
    return video;
  }

  private void setupVideoPlayer(View container) {
    // With no play listener, starting playback here notifies no other holder. The controls are
    // hidden and playback starts as soon as the view is built.
    videoPlayer = new ChatVideoPlayer(container, chatRoomId, null, true);
    videoPlayer.hideControls();
    videoPlayer.play(true);
  }

  @Override public boolean shouldShowActionBar() {
    return false;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    View videoPlayerContainer = getView();
    systemUiHider = SystemUiHider.getInstance(getActivity(), videoPlayerContainer, 2);
    systemUiHider.setup();
    systemUiHider.setOnVisibilityChangeListener(visible -> onVisibilityChanged(visible));
    // Hiding and then showing leaves the system UI visible at first; the scheduleHide call below
    // hides it after 3000 ms.
    systemUiHider.hide();
    systemUiHider.show();

    scheduleHide(3000);
  }

  private void onVisibilityChanged(boolean isVisible) {
    if (isVisible) {
      scheduleHide(3000);
    }
  }

  private void scheduleHide(int timeout) {
    // Removing any pending hide first keeps at most one queued, so every visibility change
    // restarts the 3 s countdown instead of stacking hides.
    uiHandler.removeCallbacks(hideRunnable);
    uiHandler.postDelayed(hideRunnable, timeout);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    videoPlayer = null;
    // Drops the pending hide so it cannot run after the view is destroyed.
    uiHandler.removeCallbacks(hideRunnable);
  }

  @Override public void onPause() {
    videoPlayer.onPause();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    videoPlayer.onResume();
  }
}
