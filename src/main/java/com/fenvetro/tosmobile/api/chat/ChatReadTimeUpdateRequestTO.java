/*
 * Asks to record a read time for one chat, identified by chatId. It extends ChangeRequestExtended,
 * and fields change only through setters that first call checkReadOnly. readSelf and writeSelf
 * move the chat id and read time after the superclass data, only for protocol version 40 or later,
 * and equals and hashCode cover both fields.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatReadTimeUpdateRequestTO extends ChangeRequestExtended {
    /**
     * Shared frozen default with chatId 0 and readTime 0, returned by getEmptyInstance.
     */
    public static final ChatReadTimeUpdateRequestTO EMPTY = new ChatReadTimeUpdateRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    public int chatId;
    public long readTime;

    public ChatReadTimeUpdateRequestTO() {}

    @Override
    public ChatReadTimeUpdateRequestTO change() {return (ChatReadTimeUpdateRequestTO)super.change(); }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int ver = in.getProtocolVersion();
        // Requires version 40, one higher than the chat message classes, so at version 39 this
        // request cannot be read or written.
        if (ver < 40) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(in);
        // The chat id is read before the read time, matching the order in writeSelf.
        this.chatId = in.readCompactInt();
        this.readTime = in.readCompactLong();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int ver = out.getProtocolVersion();
        if (ver < 40) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(out);
        out.writeCompactInt(this.chatId);
        out.writeCompactLong(this.readTime);
    }

    public void setChatId(final int c_id) {
        checkReadOnly();
        this.chatId = c_id;
    }

    /**
     * @return chatId.
     */
    public int getChatId() {
        return this.chatId;
    }

    public void setReadTime(final long rt) {
        checkReadOnly();
        this.readTime = rt;
    }

    /**
     * @return readTime.
     */
    public long getReadTime() {
        return this.readTime;
    }

    @Override
    public ChatReadTimeUpdateRequestTO cloneInternal() {
        final ChatReadTimeUpdateRequestTO r = new ChatReadTimeUpdateRequestTO();
        copySelf(r);
        return r;
    }

    /**
     * Both fields are primitives, so the copy shares nothing with the original apart from what the
     * superclass copies.
     */
    public void copySelf(final ChatReadTimeUpdateRequestTO r) {
        super.copySelf(r);
        r.chatId = this.chatId;
        r.readTime = this.readTime;
    }

    @Override
    public void patchImpl(final DiffableObject _oldObj) {
        super.patchImpl(_oldObj);
        final ChatReadTimeUpdateRequestTO _old = (ChatReadTimeUpdateRequestTO)_oldObj;
        this.chatId = Util.patch(this.chatId, _old.chatId);
        this.readTime = Util.patch(this.readTime, _old.readTime);
    }

    @Override
    public void diffImpl(final DiffableObject _oldObj) {
        super.diffImpl(_oldObj);
        final ChatReadTimeUpdateRequestTO _old = (ChatReadTimeUpdateRequestTO)_oldObj;
        this.chatId = Util.diff(this.chatId, _old.chatId);
        this.readTime = Util.diff(this.readTime, _old.readTime);
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatReadTimeUpdateRequestTO)) return false;
        final ChatReadTimeUpdateRequestTO other = (ChatReadTimeUpdateRequestTO) o;
        // The other object's canEqual is consulted so a subclass overriding it can decline
        // equality and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.getChatId() != other.getChatId()) return false;
        if (this.getReadTime() != other.getReadTime()) return false;
        return true;
    }

    public boolean canEqual(final java.lang.Object other) {
        return other instanceof ChatReadTimeUpdateRequestTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + this.getChatId();
        // The cast keeps only the low 32 bits of the time, so readTime 4294967297 adds 1, the same
        // as readTime 1. equals still compares the full long value.
        result = result * PRIME + (int) this.getReadTime();
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ChatReadTimeUpdateRequestTO(super=" + super.toString() + ", chatId=" + this.getChatId() + ", readTime=" + this.getReadTime() + ")";
    }
}
