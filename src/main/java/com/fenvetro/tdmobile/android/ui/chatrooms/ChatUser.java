package com.fenvetro.tdmobile.android.ui.chatrooms;

/**
 * One chat room participant as the users list shows it. Instances are immutable: a nickname or
 * online change is made by putting a new ChatUser in place of the old one.
 */
public class ChatUser {
    private final int userId;
    private final String nickname;
    private final boolean online;

    public ChatUser(int userId, String nickname, boolean online) {
        this.userId = userId;
        this.nickname = nickname;
        this.online = online;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isOnline() {
        return online;
    }
}
