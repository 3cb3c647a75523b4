/*
 * Holds one chat message as sent over the wire: id, user id, time, a news-bot flag, a nickname and
 * a list of structure elements. The six-argument constructor fills every field and freezes the
 * object at once. The no-argument constructor leaves the defaults for readSelf or the base class
 * to fill. readSelf and writeSelf need protocol version 39 or later. equals and hashCode add only
 * the message id to the superclass result. visitMsgStruct walks the element list and passes a
 * visitor to each element.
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

public class ChatMessageTO extends DiffableObject {
    /**
     * Shared frozen default returned by getEmptyInstance; its nickname is the empty string and its
     * element list is ListTO.EMPTY.
     */
    public static final ChatMessageTO EMPTY = new ChatMessageTO();
    static {
        EMPTY.setReadOnly();
    }

    public boolean fromNewsBot;
    public int messageId;
    public int userId;
    public long messageTime;
    public String nickname = "";
    public ListTO msgStruct = ListTO.EMPTY;

    public ChatMessageTO() { }

    @Override
    public ChatMessageTO change() {
        return (ChatMessageTO)super.change();
    }

    @Override
    public ChatMessageTO cloneInternal() {
        final ChatMessageTO r = new ChatMessageTO();
        copySelf(r);
        return r;
    }

    /**
     * Both object arguments go through checkIfNull before they are stored. setReadOnly is called
     * last so all fields are set before the message is frozen, and no setters exist to change it
     * afterwards.
     */
    public ChatMessageTO(final int messageId, final int userId, final long messageTime, final boolean fromNewsBot, final String nickname, final ListTO msgStruct) {
        super();
        this.messageId = messageId;
        this.userId = userId;
        this.messageTime = messageTime;
        this.fromNewsBot = fromNewsBot;
        checkIfNull(nickname);
        this.nickname = nickname;
        checkIfNull(msgStruct);
        this.msgStruct = msgStruct;
        setReadOnly();
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int ver = in.getProtocolVersion();
        // Version 38 is refused with InvalidObjectException and 39 or higher is accepted.
        // writeSelf has the same bound.
        if (ver < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(in);
        // The read order here (flag, id, time, list, nickname, user id) must match writeSelf
        // exactly, because each value is taken from the stream in sequence.
        this.fromNewsBot = in.readBoolean();
        this.messageId = in.readCompactInt();
        this.messageTime = in.readCompactLong();
        this.msgStruct = (ListTO)in.readCustomSerializable();
        this.nickname = in.readString();
        this.userId = in.readCompactInt();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int ver = out.getProtocolVersion();
        if (ver < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(out);
        out.writeBoolean(this.fromNewsBot);
        out.writeCompactInt(this.messageId);
        out.writeCompactLong(this.messageTime);
        out.writeCustomSerializable(this.msgStruct);
        out.writeString(this.nickname);
        out.writeCompactInt(this.userId);
    }

    /**
     * @return fromNewsBot.
     */
    public boolean isFromNewsBot() {
        return this.fromNewsBot;
    }

    /**
     * @return messageId.
     */
    public int getMessageId() {
        return this.messageId;
    }

    /**
     * @return userId.
     */
    public int userId() {
        return this.userId;
    }

    /**
     * @return messageTime.
     */
    public long getMessageTime() {
        return this.messageTime;
    }

    /**
     * @return msgStruct.
     */
    public ListTO getMsgStruct() {
        return this.msgStruct;
    }

    /**
     * @return nickname.
     */
    public String getNickname() {
        return this.nickname;
    }

    @Override
    public boolean setReadOnly() {
        // The element list is frozen only when the superclass call returns true, and that result
        // is what the caller receives.
        if(super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.msgStruct);
            return true;
        }
        return false;
    }

    /**
     * msgStruct is copied as a reference, so a clone shares its element list with the original.
     */
    public void copySelf(final ChatMessageTO r) {
        super.copySelf(r);
        r.fromNewsBot = this.fromNewsBot;
        r.messageId = this.messageId;
        r.messageTime = this.messageTime;
        r.msgStruct = this.msgStruct;
        r.nickname = this.nickname;
        r.userId = this.userId;
    }

    @Override
    public void patchImpl(final DiffableObject _oldObj) {
        super.patchImpl(_oldObj);
        final ChatMessageTO _old = (ChatMessageTO)_oldObj;
        this.messageId = Util.patch(this.messageId, _old.messageId);
        this.messageTime = Util.patch(this.messageTime, _old.messageTime);
        // Each listed field is replaced with the result of Util.patch against the old object's
        // value. diffImpl below follows the same pattern.
        this.msgStruct = (ListTO)Util.patch(this.msgStruct, _old.msgStruct);
        this.nickname = (java.lang.String)Util.patch(this.nickname, _old.nickname);
        this.userId = Util.patch(this.userId, _old.userId);
    }

    @Override
    public void diffImpl(final DiffableObject _oldObj) {
        super.diffImpl(_oldObj);
        final ChatMessageTO _old = (ChatMessageTO)_oldObj;
        this.messageId = Util.diff(this.messageId, _old.messageId);
        this.messageTime = Util.diff(this.messageTime, _old.messageTime);
        this.msgStruct = (ListTO)Util.diff(this.msgStruct, _old.msgStruct);
        this.nickname = (java.lang.String)Util.diff(this.nickname, _old.nickname);
        this.userId = Util.diff(this.userId, _old.userId);
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        // Beyond the superclass check, only messageId is compared, so two messages with the same
        // id are equal even when their nickname, time or elements differ.
        if (!super.equals(o)) return false;
        final ChatMessageTO other = (ChatMessageTO) o;
        if (this.getMessageId() != other.getMessageId()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // Only messageId is mixed in after the superclass hash, which matches the fields equals
        // compares.
        result = result * PRIME + this.getMessageId();
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ChatMessageTO(super=" + super.toString() + ", messageId=" + this.getMessageId() + ", userId=" + this.userId() + ", messageTime=" + this.getMessageTime() + ", fromNewsBot=" + this.isFromNewsBot() + ", nickname=" + this.getNickname() + ", msgStruct=" + this.getMsgStruct() + ")";
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * The size is read once before the loop, and an empty list leads to no visits. Each element is
     * visited in list order.
     */
    public void visitMsgStruct(final MsgStructVisitor visitor) {
        final int n = msgStruct.size();
        for (int i = 0; i < n; ++i) {
            // Every element must be a MsgStructElement, otherwise this cast throws
            // ClassCastException.
            final MsgStructElement msgStructElement = (MsgStructElement) msgStruct.get(i);
            msgStructElement.visit(visitor);
        }
    }
}
