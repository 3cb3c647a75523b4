/*
 * Sends chat media channel requests for one chat room through the shared ChatMediaInfoLO live
 * object; listeners added to the provider are notified through dataChanged.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoRequestTO;
import com.fenvetro.tosmobile.model.ChatMediaInfoLO;

public class ChatMediaDataProvider extends LiveDataProvider<ChatMediaInfoLO> {

  public ChatMediaDataProvider(TDApplication application) {
    super(ChatMediaInfoLO.getInstance(), application);
  }

  /**
   * The audio-only flag comes from the caller's requestAudioOnly, so the audio and video holders
   * can share this one request path.
   */
  public void requestChatMediaChanelData(int chatRoomId, boolean isAudioOnly) {
    ChatMediaInfoRequestTO requestTO = liveObject.newChatMediaInfoRequest();
    requestTO.setChatId(chatRoomId);
    requestTO.setAudioOnly(isAudioOnly);
    sendRequest(requestTO);
  }
}
