/*
 * Carries the id of a chat to close as a request object that supports read-only freezing, cloning,
 * diff and patch, equality and versioned binary serialization. EMPTY is a shared frozen default,
 * returned by getEmptyInstance and used by ChatCloseResponseTO as its initial request. readSelf
 * and writeSelf accept only protocol version 39 or higher and handle the parent's fields before
 * chatId, so the two must keep the same order.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Close chat request transfer object
 */
public class ChatCloseRequestTO extends ChangeRequestExtended {
    /**
     * Shared default that the static block below freezes, so it must not be edited;
     * ChatCloseResponseTO starts its request field at this instance.
     */
    public static final ChatCloseRequestTO EMPTY = new ChatCloseRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Id of chat to close
     */

    public int chatId;



    @Override
    public ChatCloseRequestTO cloneInternal() {
        ChatCloseRequestTO clone = new ChatCloseRequestTO();
        // copySelf writes this object's fields into the fresh instance; its parameter, named
        // original, is actually the target.
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatCloseRequestTO change() {
        return (ChatCloseRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatCloseRequestTO;
    }

    public void copySelf(ChatCloseRequestTO original) {
        super.copySelf(original);
        original.chatId = chatId;
    }

    public void diffImpl(DiffableObject value) {
        super.diffImpl(value);
        ChatCloseRequestTO v = (ChatCloseRequestTO)value;

        // Diff and patch both cover only chatId, so diffImpl and patchImpl stay field-for-field
        // mirrors.
        chatId = Util.diff(chatId, v.chatId);
    }

    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof ChatCloseRequestTO)) return false;
        ChatCloseRequestTO other = (ChatCloseRequestTO)o;
        // Asking the other object's canEqual makes equality fail if a subclass overrides canEqual
        // to reject this class, which keeps equals symmetric.
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        if(this.chatId != other.chatId) return false;
        return true;
    }

    public int getChatId() {
        return this.chatId;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Folds chatId into the parent hash, for example a parent hash of 7 and chatId 5 gives 7 *
        // 31 + 5 = 222.
        result = result * 31 + chatId;
        return result;
    }

    public void patchImpl(DiffableObject value) {
        super.patchImpl(value);
        ChatCloseRequestTO v = (ChatCloseRequestTO)value;
        chatId = Util.patch(chatId, v.chatId);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int _version = in.getProtocolVersion();
        // Older protocol versions are rejected with InvalidObjectException rather than read with a
        // guessed layout; writeSelf uses the same threshold.
        if(_version >= 39) {
            super.readSelf(in);
            // Read after the parent's fields because writeSelf writes them in that order.
            chatId = in.readCompactInt();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }

    public void setChatId(int chatId) {
        // checkReadOnly runs before the assignment; writing the public field directly skips that
        // call.
        checkReadOnly();
        this.chatId = chatId;
    }

    public String toString() {
    	return "ChatCloseRequestTO(super=" + super.toString() + ", chatId=" + this.chatId + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version = out.getProtocolVersion();
        if(_version >= 39) {
            super.writeSelf(out);
            out.writeCompactInt(chatId);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }
}
