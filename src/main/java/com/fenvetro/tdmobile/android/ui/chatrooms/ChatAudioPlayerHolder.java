/*
 * Drives the chat room's audio button, turning an audio-only broadcast for one room on and off
 * through the application's shared media player. A click flips the switched-on state, and the base
 * class then fetches the broadcasting URL. onMediaChanelDataLoaded wraps that URL in a chat
 * channel and hands it to the shared player. Between onResume and onPause the holder listens to
 * playback status and shows a buffering view while chat media is being prepared.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.chat.ChatChannelInfo;
import com.fenvetro.tdmobile.media.player.MediaPlayerHolder;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class ChatAudioPlayerHolder extends ChatMultimediaPlayerHolder implements MediaPlayerService.PlaybackListener {
  private static final String IS_AUDIO_PLAYER_SWITCHED_ON_KEY = "com.fenvetro.tdmobile.android.ui.chatrooms.isAudioPlayerSwitchedOn";

  private final MediaPlayerHolder mediaPlayerHolder;

  private final TextView audioControlView;
  private final View bufferingView;

  private final int stopIconRes;
  private final int playIconRes;

  public ChatAudioPlayerHolder(View multimediaHolder, int chatRoomId, PlayListener playListener) {
    super(multimediaHolder.getContext(), chatRoomId, playListener, IS_AUDIO_PLAYER_SWITCHED_ON_KEY);
    mediaPlayerHolder = getApplication().getMediaPlayerHolder();
    audioControlView = multimediaHolder.findViewById(R.id.chat_audio_control);
    audioControlView.setOnClickListener(view -> onControlClick(view));
    bufferingView = multimediaHolder.findViewById(R.id.buffering_view);
    stopIconRes = ThemeManager.getRes(getContext(), R.attr.chatAudioStop);
    playIconRes = ThemeManager.getRes(getContext(), R.attr.chatAudioSpeaker);

    // When the shared player already carries chat media, the button starts in the stop state only
    // if that channel belongs to this room. For example, if room 7 is playing, the holder for room
    // 7 shows stop and the holder for room 9 shows play; with no chat media playing, the controls
    // are left as laid out.
    if (mediaPlayerHolder.isCurrentChannelChatMedia()) {
      ChatChannelInfo info = (ChatChannelInfo) mediaPlayerHolder.getCurrentChannel().getChannelInfo();
      isPlayerSwitchedOn = info.getChatRoom().getChatId() == chatRoomId;
      updateControls(isPlayerSwitchedOn);
    }
  }

  private void onControlClick(View view) {
    // This value becomes the skipRequest argument of togglePlayback. The play override below does
    // not read it, so turning audio on always requests channel data.
    boolean isOtherChatAudioPlaying = mediaPlayerHolder.isPlaying() && mediaPlayerHolder.isCurrentChannelChatMedia();
    togglePlayback(isOtherChatAudioPlaying);
  }

  @Override public boolean requestAudioOnly() {
    return true;
  }

  /**
   * Stops the shared player whatever channel it holds, then resets the button and the buffering
   * view; the base class has already cleared the switched-on flag.
   */
  @Override public void stop() {
    super.stop();
    mediaPlayerHolder.stopPlaying();
    updateControls(false);
    hideBuffering();
  }

  /**
   * The argument is not used: the base class always gets true, so it registers for and requests
   * fresh audio-only channel data, and the button switches to stop before any data arrives.
   */
  @Override public void play(boolean skipRequest) {
    super.play(true);
    updateControls(true);
  }

  /**
   * Called by the base class only while the player is still switched on; the URL is bound to this
   * room's chat data before the channel goes to the shared player.
   */
  @Override public void onMediaChanelDataLoaded(String url) {
    MediaChannel channel = createMediaChannel(url);
    mediaPlayerHolder.togglePlaying(channel);
  }

  private MediaChannel createMediaChannel(String url) {
    return new ChatChannelInfo(url, findChatRoom()).toMediaChannel(mediaChannelFactory);
  }

  private ChatRoomTO findChatRoom() {
    return getApplication().getProvidersCache().get(ChatRoomsDataProvider.class).findChatDataById(chatRoomId);
  }

  /**
   * Used when video starts. It resets the button and buffering view but leaves the shared player
   * and the switched-on flag untouched.
   */
  public void clearControls() {
    updateControls(false);
    hideBuffering();
  }

  private void showBuffering() {
    UiUtils.show(bufferingView);
  }

  private void hideBuffering() {
    UiUtils.hide(bufferingView);
  }

  private void updateControls(boolean isPlaying) {
    audioControlView.setText(isPlaying ? R.string.stop_audio : R.string.play_audio);
    int icon = isPlaying ? stopIconRes : playIconRes;
    audioControlView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
  }

  /**
   * The passed status is ignored; updateBufferingState re-reads the current status from the shared
   * holder.
   */
  @Override public void onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus status) {
    updateBufferingState();
  }

  private void updateBufferingState() {
    MediaPlayerService.PlaybackStatus playbackStatus = mediaPlayerHolder.getPlaybackStatus();
    // Buffering shows only for chat media in the PREPARING or PREPARED state; any other status, or
    // a non-chat channel, hides it.
    if (mediaPlayerHolder.isCurrentChannelChatMedia() && (playbackStatus.equals(MediaPlayerService.PlaybackStatus.PREPARING) || playbackStatus.equals(MediaPlayerService.PlaybackStatus.PREPARED))) {
      showBuffering();
    } else {
      hideBuffering();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Registering and then re-reading the status catches up on any changes missed while paused.
    mediaPlayerHolder.addPlayerListener(this);
    updateBufferingState();
  }

  @Override public void onPause() {
    super.onPause();
    mediaPlayerHolder.removePlayerListener(this);
  }
}
