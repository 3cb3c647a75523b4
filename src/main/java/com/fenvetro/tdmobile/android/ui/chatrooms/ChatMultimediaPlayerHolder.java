/*
 * Shared on/off state and channel-data flow behind the chat room's audio and video players. play
 * notifies the PlayListener, optionally subscribes to ChatMediaDataProvider and sends a request,
 * and then marks the player as on. dataChanged unsubscribes and passes the broadcasting URL to the
 * subclass only if the player is still on. The flag is saved to and restored from a Bundle under a
 * key set by each subclass, and a restore replays play or stop.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.media.DefaultMediaChannelFactory;
import com.fenvetro.tdmobile.media.MediaChannelFactory;
import com.fenvetro.tosmobile.model.ChatMediaInfoLO;

public abstract class ChatMultimediaPlayerHolder extends LiveObjectListenerTemplate {
  protected static final String CHAT_MULTIMEDIA_TAG = "CHAT_MULTIMEDIA";
  protected final Context context;
  protected final int chatRoomId;
  protected final PlayListener playListener;
  protected final MediaChannelFactory mediaChannelFactory;

  public final String saveStateKey;
  protected final ChatMediaDataProvider chatMediaDataProvider;
  /**
   * True from play until stop; read in dataChanged to decide whether a loaded URL is still wanted.
   */
  protected boolean isPlayerSwitchedOn;

  public ChatMultimediaPlayerHolder(Context context, int chatRoomId, PlayListener playListener, String saveStateKey) {
    this.context = context;
    this.chatRoomId = chatRoomId;
    this.saveStateKey = saveStateKey;
    this.playListener = playListener;
    this.mediaChannelFactory = new DefaultMediaChannelFactory(context);
    this.chatMediaDataProvider = getApplication().getProvidersCache().get(ChatMediaDataProvider.class);
  }

  public boolean isPlayerSwitchedOn() {
    return isPlayerSwitchedOn;
  }

  public Context getContext() {
    return context;
  }

  public TDApplication getApplication() {
    return TDApplication.get(context);
  }

  public void togglePlayback(boolean skipRequest) {
    switchPlayerState(!isPlayerSwitchedOn(), skipRequest);
  }

  /**
   * play takes doRequest, so skipRequest is inverted here: togglePlayback(false) turning the
   * player on calls play(true).
   */
  public void switchPlayerState(boolean isPlayMode, boolean skipRequest) {
    if (isPlayMode) {
      play(!skipRequest);
    } else {
      stop();
    }
  }

  public void play(boolean doRequest) {
    if (playListener != null) {
      playListener.onPlay();
    }

    if (doRequest) {
      // Subscribing before sending means a fast response still reaches dataChanged.
      chatMediaDataProvider.addListener(this);
      chatMediaDataProvider.requestChatMediaChanelData(chatRoomId, requestAudioOnly());
    }

    isPlayerSwitchedOn = true;
  }

  public abstract boolean requestAudioOnly();

  public void stop() {
    isPlayerSwitchedOn = false;
  }

  @Override public void dataChanged(LiveObject liveObject) {
    // The listener lasts for one response only; the next play has to register again.
    chatMediaDataProvider.removeListener(this);

    String url = ((ChatMediaInfoLO) liveObject).getChatMediaInfo().getBroadcastingURL();
    // If stop ran before the response arrived, the URL is dropped. For example, tapping play and
    // then stop before the data loads plays nothing.
    if (isPlayerSwitchedOn) {
      onMediaChanelDataLoaded(url);
    }
  }

  public abstract void onMediaChanelDataLoaded(String broadcastingURL);

  public void onSaveInstanceState(Bundle outState) {
    if (outState == null) {
      return;
    }
    outState.putBoolean(saveStateKey, isPlayerSwitchedOn);
  }

  public void onRestoreInstanceState(Bundle inState) {
    if (inState == null) {
      return;
    }
    isPlayerSwitchedOn = inState.getBoolean(saveStateKey, false);
    // A saved true leads to play(true), which sends a new request; a saved false or a missing key
    // leads to stop.
    switchPlayerState(isPlayerSwitchedOn, false);
  }

  public void onResume() {
    // Re-subscribes only while the provider reports it is not up to date, so a response still
    // pending across a pause can reach dataChanged.
    if (!chatMediaDataProvider.isUpToDate()) {
      chatMediaDataProvider.addListener(this);
    }
  }

  public void onPause() {
    chatMediaDataProvider.removeListener(this);
  }

  public interface PlayListener {
    void onPlay();
  }
}
