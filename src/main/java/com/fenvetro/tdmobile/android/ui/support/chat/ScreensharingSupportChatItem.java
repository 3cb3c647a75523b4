/*
 * Chat item for a screensharing session whose equality rests only on sessionId; contentType is
 * ignored.
 */
package com.fenvetro.tdmobile.android.ui.support.chat;

public class ScreensharingSupportChatItem extends SupportChatItem {
    public final long sessionId;

    public ScreensharingSupportChatItem(int contentType, long sessionId) {
        super(contentType, null);
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ScreensharingSupportChatItem))
            return false;
        return sessionId == ((ScreensharingSupportChatItem) obj).sessionId;
    }

    @Override
    public int hashCode() {
        // Keeps the low 32 bits, so ids 4294967297 and 1 share hash 1 while equals still tells
        // them apart.
        return (int) sessionId;
    }
}
