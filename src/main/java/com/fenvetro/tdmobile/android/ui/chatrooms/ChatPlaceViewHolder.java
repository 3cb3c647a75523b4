/*
 * Fills a chat room's place view with its description, broadcasting label and user count.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

class ChatPlaceViewHolder extends ChatViewHolder {

  public ChatPlaceViewHolder(View placeView) {
    super(placeView);
  }

  /**
   * isChatBroadcasting decides between the broadcasting and not_broadcasting strings.
   */
  @Override public void setChatRoomBroadcastingLabel(ChatRoomTO chat) {
    boolean isBroadcasting = isChatBroadcasting(chat);
    int textId = isBroadcasting ? R.string.broadcasting : R.string.not_broadcasting;
    chatRoomBroadcastLabelView.setText(textId);
  }

  @Override public void setData(ChatRoomTO chat) {
    setChatRoomDesc(chat);
    setChatRoomBroadcastingLabel(chat);
    setChatRoomUsersCount(chat);
  }
}
