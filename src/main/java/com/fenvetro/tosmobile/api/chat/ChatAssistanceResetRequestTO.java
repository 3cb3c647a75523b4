/*
 * Carries a chat ID and a request tag for a change request that resets chat assistance. Both are
 * plain ints that default to 0. Each setter checks read-only first, so the static EMPTY instance
 * stays unchanged after its static block freezes it. Equality, hashing, diff/patch and the
 * compact-int wire format all cover both fields, with chatId ahead of requestTag.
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
 * A change request that resets the assistance of a chat.
 */
@SuppressWarnings("unused")
public class ChatAssistanceResetRequestTO extends ChangeRequestExtended {

    /**
     * A value of 0 is the unset default and is also what EMPTY carries.
     */
    public int chatId = 0;
    public int requestTag = 0;

    @Override
    public ChatAssistanceResetRequestTO cloneInternal() {
        ChatAssistanceResetRequestTO result = new ChatAssistanceResetRequestTO();
        copySelf(result);
        return result;
    }

    @Override
    public ChatAssistanceResetRequestTO change() {
        return (ChatAssistanceResetRequestTO) super.change();
    }

    /**
     * The initializer runs before the static block below because it comes first in the source, so
     * EMPTY exists by the time setReadOnly is called on it.
     */
    public static final ChatAssistanceResetRequestTO EMPTY = new ChatAssistanceResetRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public ChatAssistanceResetRequestTO() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatAssistanceResetRequestTO)) return false;
        ChatAssistanceResetRequestTO other = (ChatAssistanceResetRequestTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // Primitive fields are compared directly, so no null handling is needed.
        if (this.chatId != other.chatId) return false;
        return this.requestTag == other.requestTag;
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatAssistanceResetRequestTO;
    }

    public void copySelf(ChatAssistanceResetRequestTO target) {
        super.copySelf(target);
        target.chatId = this.chatId;
        target.requestTag = this.requestTag;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ChatAssistanceResetRequestTO d = (ChatAssistanceResetRequestTO) diff;

        // Each int goes through Util.diff with this object's value and the diff object's value,
        // and the result overwrites the field.
        this.chatId = Util.diff(this.chatId, d.chatId);
        this.requestTag = Util.diff(this.requestTag, d.requestTag);
    }

    public int getChatId() {
        return this.chatId;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getRequestTag() {
        return this.requestTag;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Example: with superclass hash h, chatId 5 and requestTag 2, the result is (h*31+5)*31+2,
        // computed in wrapping int arithmetic.
        result = result * PRIME + this.chatId;
        result = result * PRIME + this.requestTag;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ChatAssistanceResetRequestTO d = (ChatAssistanceResetRequestTO) diff;

        this.chatId = Util.patch(this.chatId, d.chatId);
        this.requestTag = Util.patch(this.requestTag, d.requestTag);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Reads the superclass fields, then chatId, then requestTag as compact ints. Versions
        // below 39 throw InvalidObjectException.
        if (protocolVersion >= 39) {
            super.readSelf(in);

            this.chatId = in.readCompactInt();

            this.requestTag = in.readCompactInt();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void setChatId(int chatId) {
        // There is no null check because the value is a primitive. Only the read-only guard
        // applies.
        checkReadOnly();
        this.chatId = chatId;
    }

    public void setRequestTag(int requestTag) {
        checkReadOnly();
        this.requestTag = requestTag;
    }

    @Override
    public String toString() {
        // The printed order is requestTag before chatId, which differs from the serialized order.
        return "ChatAssistanceResetRequestTO(super=" + super.toString() + ", requestTag=" + this.requestTag + ", chatId=" + this.chatId + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);

            // chatId must be written before requestTag to match readSelf.
            out.writeCompactInt(this.chatId);

            out.writeCompactInt(this.requestTag);
        } else {

            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
