/*
 * Splits chat rooms by whether their status is CLOSED, and one flag chooses which side of the
 * split a list keeps.
 */
package com.fenvetro.tdmobile.android.ui.support;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenvetro.tosmobile.api.chat.ChatStatusEnum;

public class ChatRoomFilter implements Filter<ChatRoomTO> {

    /**
     * When true, only open rooms are kept; when false, only closed rooms are kept, so the two
     * settings never accept the same room.
     */
    public final boolean excludeClosed;

    public ChatRoomFilter(boolean excludeClosed) {
        this.excludeClosed = excludeClosed;
    }

    @Override
    public boolean accept(ChatRoomTO to) {
        // Example: a CLOSED room is rejected when excludeClosed is true and accepted when it is
        // false.
        boolean isClosed = to.getStatus() == ChatStatusEnum.CLOSED;
        if (excludeClosed) {
            return !isClosed;
        } else {
            return isClosed;
        }
    }
}
