/*
 * Event asking the UI to show ChatRoomFragment for one chat room, tagged with the
 * CHAT_ROOM_FRAGMENT back stack name. The room id travels in a Bundle under a fixed key, and the
 * static helpers that write and read that key are used by other classes too.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowChatRoomEvent extends ShowFragmentEvent {
    public static final String CHAT_ROOM_FRAGMENT_BACK_STACK_NAME = "CHAT_ROOM_FRAGMENT";

    /**
     * Recreates events read from a Parcel as ShowChatRoomEvent instances.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowChatRoomEvent(in);
        }

        public ShowFragmentEvent[] newArray(int size) {
            return new ShowChatRoomEvent[size];
        }
    };

    public ShowChatRoomEvent(int chatId) {
        super(UiEventType.SHOW_FRAGMENT, ChatRoomFragment.class, CHAT_ROOM_FRAGMENT_BACK_STACK_NAME, marshalChatRoomId(new Bundle(), chatId));
    }

    public ShowChatRoomEvent(Parcel in) {
        super(in);
    }

    /**
     * Writes -1, the same value unmarshalChatRoomId returns when the key is absent, so a reset id
     * and a missing id read alike.
     */
    public static void resetChatRoomId(Bundle args) {
        args.putInt("com.fenvetro.tdmobile.android.ui.chatrooms.chatRoomId", -1);
    }

    public static Bundle marshalChatRoomId(Bundle args, int chatRoomId) {
        args.putInt("com.fenvetro.tdmobile.android.ui.chatrooms.chatRoomId", chatRoomId);
        return args;
    }

    public static int unmarshalChatRoomId(Bundle args) {
        return args.getInt("com.fenvetro.tdmobile.android.ui.chatrooms.chatRoomId", -1);
    }
}
