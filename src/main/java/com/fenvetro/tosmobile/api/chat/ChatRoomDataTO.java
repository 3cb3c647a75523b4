/*
 * Carries the state of one chat room: its id, an assisted flag, a support role id and a list of
 * ChatMessageTO entries. It copies itself through copySelf and compares and hashes all four
 * fields. diffImpl and patchImpl handle chatId, messages and supportRoleId. It writes and reads a
 * versioned stream in which supportRoleId appears only from protocol 61. setReadOnly carries the
 * read-only state down to the message list, and the static EMPTY instance is locked at class load.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRoomDataTO extends DiffableObject {
    public static final ChatRoomDataTO EMPTY = new ChatRoomDataTO();

    static {
        EMPTY.setReadOnly();
    }

    public int chatId;
    public boolean assisted;
    public int supportRoleId;
    /**
     * Starts as ListTO.emptyList(), so getMessageCount and getMessages work on a fresh instance
     * without any setup.
     */
    public ListTO<ChatMessageTO> messages = ListTO.emptyList();

    public ChatRoomDataTO() {
    }

    @Override
    public ChatRoomDataTO cloneInternal() {
        ChatRoomDataTO result = new ChatRoomDataTO();
        copySelf(result);
        return result;
    }

    /**
     * messages goes through checkIfNull before it is stored. The other three values are assigned
     * as given.
     */
    public ChatRoomDataTO(int chatId, boolean assisted, int supportRoleId, ListTO<ChatMessageTO> messages) {
        this.chatId = chatId;
        this.assisted = assisted;
        this.supportRoleId = supportRoleId;
        checkIfNull(messages);
        this.messages = messages;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChatRoomDataTO change() {
        return (ChatRoomDataTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof ChatRoomDataTO;
    }

    /**
     * Copies the superclass part, then each field. messages is assigned by reference, so both
     * objects share one list instance.
     */
    public void copySelf(ChatRoomDataTO copy) {
        super.copySelf(copy);
        copy.assisted = assisted;
        copy.chatId = chatId;
        copy.messages = messages;
        copy.supportRoleId = supportRoleId;
    }

    @Override
    public void diffImpl(DiffableObject source) {
        super.diffImpl(source);
        final ChatRoomDataTO second = (ChatRoomDataTO) source;
        chatId = Util.diff(chatId, second.chatId);
        messages = Util.diff(messages, second.messages);
        supportRoleId = Util.diff(supportRoleId, second.supportRoleId);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatRoomDataTO)) return false;
        final ChatRoomDataTO other = (ChatRoomDataTO) o;
        // The reverse canEqual check keeps equality symmetric against subclasses that narrow
        // canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (assisted != other.assisted) return false;
        if (chatId != other.chatId) return false;
        if (this.messages == null ? other.messages != null : !this.messages.equals(other.messages)) return false;
        if (supportRoleId != other.supportRoleId) return false;
        return true;
    }

    public int getChatId() {
        return chatId;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Reads straight from messages with no bounds check of its own. Valid indexes run from 0 to
     * getMessageCount() - 1.
     */
    public ChatMessageTO getMessage(int i) {
        return messages.get(i);
    }

    public int getMessageCount() {
        return messages.size();
    }

    public ListTO<ChatMessageTO> getMessages() {
        return messages;
    }

    public int getSupportRoleId() {
        return supportRoleId;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + (assisted ? 1 : 0);
        result = result * PRIME + chatId;
        result = result * PRIME + (this.messages == null ? 0 : this.messages.hashCode());
        result = result * PRIME + supportRoleId;
        return result;
    }

    public boolean isAssisted() {
        return assisted;
    }

    @Override
    public void patchImpl(DiffableObject source) {
        // Mirror of diffImpl, with the same three fields in the same order through Util.patch.
        super.patchImpl(source);
        final ChatRoomDataTO second = (ChatRoomDataTO) source;
        chatId = Util.patch(chatId, second.chatId);
        messages = Util.patch(messages, second.messages);
        supportRoleId = Util.patch(supportRoleId, second.supportRoleId);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 39 are rejected. Example: a version 60 stream holds the superclass part,
        // assisted, chatId and messages, so supportRoleId keeps its current value, which is 0 on a
        // fresh object.
        final int version = in.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        assisted = in.readBoolean();
        chatId = in.readCompactInt();
        // Unchecked cast: a list holding other element types only fails later, when its elements
        // are read as ChatMessageTO.
        messages = (ListTO<ChatMessageTO>) in.readCustomSerializable();
        if (version >= 61) {
            supportRoleId = in.readCompactInt();
        }
    }

    @Override
    public boolean setReadOnly() {
        // Only when the superclass accepts the switch is the message list locked too. The return
        // value reports that acceptance.
        final boolean accept = super.setReadOnly();
        if (accept) {
            ReadOnlyUtil.setReadOnly(messages);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ChatRoomDataTO(super=" +
                super.toString() +
                ", chatId=" +
                chatId +
                ", assisted=" +
                assisted +
                ", supportRoleId=" +
                supportRoleId +
                ", messages=" +
                messages +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must mirror readSelf for the same version. Order: superclass part, assisted, chatId as a
        // compact int, messages, then supportRoleId as a compact int from 61 on.
        final int version = out.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeBoolean(assisted);
        out.writeCompactInt(chatId);
        out.writeCustomSerializable(messages);
        if (version >= 61) {
            out.writeCompactInt(supportRoleId);
        }
    }
}
