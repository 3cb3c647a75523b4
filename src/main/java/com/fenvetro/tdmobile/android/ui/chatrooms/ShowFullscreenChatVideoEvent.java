/*
 * Event that starts FullscreenChatVideoPlayerActivity in full-screen mode, with a chat room id and
 * a video progress value packed into its arguments; the static unmarshal methods read them back.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowFullscreenChatVideoEvent extends ShowActivityEvent {
    public static final int UNKNOWN_CHAT_ROOM_ID = -1;

    public ShowFullscreenChatVideoEvent(int chatRoomId, int videoProgress) {
        super(FullscreenChatVideoPlayerActivity.class, marshalArguments(chatRoomId, videoProgress));
        setShowFullScreen(true);
    }

    public static Bundle marshalArguments(int chatRoomId, int videoProgress) {
        Bundle b = new Bundle();
        b.putInt("com.fenvetro.tdmobile.android.ui.chatrooms.ShowActivityEvent.CHAT_ROOM_KEY", chatRoomId);
        b.putInt("com.fenvetro.tdmobile.android.ui.chatrooms.ShowActivityEvent.VIDEO_PROGRESS_KEY", videoProgress);

        return b;
    }

    /**
     * A Bundle without this key yields UNKNOWN_CHAT_ROOM_ID (-1), while a missing progress reads
     * as 0.
     */
    public static int unmarshalChatRoomId(Bundle b) {
        return b.getInt("com.fenvetro.tdmobile.android.ui.chatrooms.ShowActivityEvent.CHAT_ROOM_KEY", UNKNOWN_CHAT_ROOM_ID);
    }

    public static int unmarshalVideoProgress(Bundle b) {
        return b.getInt("com.fenvetro.tdmobile.android.ui.chatrooms.ShowActivityEvent.VIDEO_PROGRESS_KEY", 0);
    }
}
