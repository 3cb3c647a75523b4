/*
 * Holds the state of one chat room as a transfer object: texts, status, counters, timestamps and
 * support details. It can clone itself through copySelf and diff or patch itself field by field
 * against another instance through Util. It also offers value equality and hashing, and a
 * versioned binary form in which readSelf and writeSelf must visit fields in the same order. A
 * shared read-only EMPTY instance serves as the empty template, and setReadOnly also freezes the
 * two enum fields.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRoomTO extends DiffableObject {
    /**
     * Shared instance returned by getEmptyInstance; the static block below makes it read-only as
     * soon as the class is initialized.
     */
    public static final ChatRoomTO EMPTY = new ChatRoomTO();

    static {
        ChatRoomTO.EMPTY.setReadOnly();
    }

    /**
     * Text fields default to the empty string rather than null, and their setters pass new values
     * through checkIfNull.
     */
    public String name = "";

    public String detailedText = "";

    /**
     * On the wire only from protocol version 61; older streams leave it at its current value, 0 on
     * a fresh instance.
     */
    public int supportRoleId;

    /**
     * Defaults to OPEN; setReadOnly also freezes this enum object through ReadOnlyUtil, as it does
     * chatBroadcastingActivity.
     */
    public ChatStatusEnum status = ChatStatusEnum.OPEN;

    public ChatBroadcastingActivityEnum chatBroadcastingActivity = ChatBroadcastingActivityEnum.NONE;

    public int userCount;

    /**
     * Serialized from protocol version 40 as a compact long; hashCode keeps only its low 32 bits.
     */
    public long lastMessageTime;

    public String lastMessageText = "";

    public String supportNickname = "";

    public int chatId;

    /**
     * Serialized from protocol version 39 as a compact long; hashCode keeps only its low 32 bits.
     */
    public long closeTime;

    /**
     * Written first after the superclass fields, and only from protocol version 40.
     */
    public boolean assisted;

    public int numberOfUnreadMessages;

    @Override
    public ChatRoomTO cloneInternal() {
        final ChatRoomTO clone = new ChatRoomTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatRoomTO change() {
        // Narrows the type returned by DiffableObject.change so callers get a ChatRoomTO without
        // casting.
        return (ChatRoomTO) super.change();
    }

    /**
     * Called by equals on the other object, so equality needs both sides to accept each other; a
     * subclass that overrides canEqual to reject plain ChatRoomTO keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChatRoomTO;
    }

    public void copySelf(final ChatRoomTO to) {
        // Superclass state is copied first. Each field is then assigned directly, bypassing the
        // setters and their read-only and null checks, so the target's read-only flag does not
        // block the copy.
        super.copySelf(to);
        to.assisted = this.assisted;
        to.chatBroadcastingActivity = this.chatBroadcastingActivity;
        to.chatId = this.chatId;
        to.closeTime = this.closeTime;
        to.detailedText = this.detailedText;
        to.lastMessageText = this.lastMessageText;
        to.lastMessageTime = this.lastMessageTime;
        to.name = this.name;
        to.numberOfUnreadMessages = this.numberOfUnreadMessages;
        to.status = this.status;
        to.supportNickname = this.supportNickname;
        to.supportRoleId = this.supportRoleId;
        to.userCount = this.userCount;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        // The superclass handles its own state first. Each listed field then takes the result of
        // Util.diff on its own value and the other object's value. Object results are cast back to
        // the field type.
        super.diffImpl(object);
        // The argument must be a ChatRoomTO, or this cast throws ClassCastException.
        final ChatRoomTO diffTO = (ChatRoomTO) object;
        this.chatBroadcastingActivity =
                (ChatBroadcastingActivityEnum) Util.diff(this.chatBroadcastingActivity, diffTO.chatBroadcastingActivity);
        this.chatId = Util.diff(this.chatId, diffTO.chatId);
        this.closeTime = Util.diff(this.closeTime, diffTO.closeTime);
        this.detailedText = (String) Util.diff(this.detailedText, diffTO.detailedText);
        this.lastMessageText = (String) Util.diff(this.lastMessageText, diffTO.lastMessageText);
        this.lastMessageTime = Util.diff(this.lastMessageTime, diffTO.lastMessageTime);
        this.name = (String) Util.diff(this.name, diffTO.name);
        this.numberOfUnreadMessages =
                Util.diff(this.numberOfUnreadMessages, diffTO.numberOfUnreadMessages);
        this.status = (ChatStatusEnum) Util.diff(this.status, diffTO.status);
        this.supportNickname = (String) Util.diff(this.supportNickname, diffTO.supportNickname);
        this.supportRoleId = Util.diff(this.supportRoleId, diffTO.supportRoleId);
        this.userCount = Util.diff(this.userCount, diffTO.userCount);
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; after it, the type check and the mutual canEqual test run before
        // super.equals and the field comparisons.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatRoomTO)) {
            return false;
        }
        final ChatRoomTO that = (ChatRoomTO) other;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (this.assisted != that.assisted) {
            return false;
        }
        // Object fields are compared null-safely: two nulls count as equal, a single null as
        // unequal.
        if (this.chatBroadcastingActivity == null
                ? that.chatBroadcastingActivity != null
                : !this.chatBroadcastingActivity.equals(that.chatBroadcastingActivity)) {
            return false;
        }
        if (this.chatId != that.chatId) {
            return false;
        }
        if (this.closeTime != that.closeTime) {
            return false;
        }
        if (this.detailedText == null ? that.detailedText != null : !this.detailedText.equals(that.detailedText)) {
            return false;
        }
        if (this.lastMessageText == null
                ? that.lastMessageText != null
                : !this.lastMessageText.equals(that.lastMessageText)) {
            return false;
        }
        if (this.lastMessageTime != that.lastMessageTime) {
            return false;
        }
        if (this.name == null ? that.name != null : !this.name.equals(that.name)) {
            return false;
        }
        if (this.numberOfUnreadMessages != that.numberOfUnreadMessages) {
            return false;
        }
        if (this.status == null ? that.status != null : !this.status.equals(that.status)) {
            return false;
        }
        if (this.supportNickname == null
                ? that.supportNickname != null
                : !this.supportNickname.equals(that.supportNickname)) {
            return false;
        }
        if (this.supportRoleId != that.supportRoleId) {
            return false;
        }
        return this.userCount == that.userCount;
    }

    public ChatBroadcastingActivityEnum getChatBroadcastingActivity() {
        return this.chatBroadcastingActivity;
    }

    public int getChatId() {
        return this.chatId;
    }

    /**
     * Returns chat room name.
     *
     * @return chat room name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns chat room detailed description.
     *
     * @return chat room description.
     */
    public String getDetailedText() {
        return this.detailedText;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        // Every instance reports the one shared, read-only EMPTY as its empty instance.
        return ChatRoomTO.EMPTY;
    }

    /**
     * Returns number of users currently in chat room.
     *
     * @return number of users currently in chat room.
     */
    public int getUserCount() {
        return this.userCount;
    }

    /**
     * Returns timestamp of last message in chat room.
     *
     * @return timestamp of last message in chat room.
     */
    public long getLastMessageTime() {
        return this.lastMessageTime;
    }

    /**
     * Returns text of last message in chat room.
     *
     * @return text of last message in chat room.
     */
    public String getLastMessageText() {
        return this.lastMessageText;
    }

    public int getNumberOfUnreadMessages() {
        return this.numberOfUnreadMessages;
    }

    /**
     * Returns nickname of chat room support.
     *
     * @return nickname of chat room support.
     */
    public String getSupportNickname() {
        return this.supportNickname;
    }

    public int getSupportRoleId() {
        return this.supportRoleId;
    }

    /**
     * Returns status of this chat room.
     *
     * @return status of this chat room.
     */
    public ChatStatusEnum getStatus() {
        return this.status;
    }

    /**
     * Returns timestamp when this chat room was closed.
     *
     * @return timestamp when this chat room was closed.
     */
    public long getCloseTime() {
        return this.closeTime;
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash and each field compared in equals with the multiply-by-31
        // scheme, so equal objects get equal hashes. Booleans add 1 or 0, and null objects add 0.
        int result = super.hashCode() * 31 + (this.assisted ? 1 : 0);
        // Long timestamps are cast to int, keeping only the low 32 bits: a closeTime of 4294967297
        // adds 1, the same as a closeTime of 1, while equals still compares the full value.
        result = ((result * 31 + (this.chatBroadcastingActivity == null ? 0 : this.chatBroadcastingActivity.hashCode()))
                * 31 + this.chatId) * 31 + (int) this.closeTime;
        result = result * 31 + (this.detailedText == null ? 0 : this.detailedText.hashCode());
        result = (result * 31 + (this.lastMessageText == null ? 0 : this.lastMessageText.hashCode()))
                * 31 + (int) this.lastMessageTime;
        result = (result * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.numberOfUnreadMessages;
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = ((result * 31 + (this.supportNickname == null ? 0 : this.supportNickname.hashCode()))
                * 31 + this.supportRoleId) * 31 + this.userCount;
        return result;
    }

    public boolean isAssisted() {
        return this.assisted;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        // Mirror of diffImpl: after the superclass, each listed field takes Util.patch of its
        // current value and the diff object's value, with the same casts.
        super.patchImpl(diff);
        // The argument must be a ChatRoomTO, or this cast throws ClassCastException.
        final ChatRoomTO patchTO = (ChatRoomTO) diff;
        this.chatBroadcastingActivity =
                (ChatBroadcastingActivityEnum) Util.patch(this.chatBroadcastingActivity, patchTO.chatBroadcastingActivity);
        this.chatId = Util.patch(this.chatId, patchTO.chatId);
        this.closeTime = Util.patch(this.closeTime, patchTO.closeTime);
        this.detailedText = (String) Util.patch(this.detailedText, patchTO.detailedText);
        this.lastMessageText = (String) Util.patch(this.lastMessageText, patchTO.lastMessageText);
        this.lastMessageTime = Util.patch(this.lastMessageTime, patchTO.lastMessageTime);
        this.name = (String) Util.patch(this.name, patchTO.name);
        this.numberOfUnreadMessages =
                Util.patch(this.numberOfUnreadMessages, patchTO.numberOfUnreadMessages);
        this.status = (ChatStatusEnum) Util.patch(this.status, patchTO.status);
        this.supportNickname = (String) Util.patch(this.supportNickname, patchTO.supportNickname);
        this.supportRoleId = Util.patch(this.supportRoleId, patchTO.supportRoleId);
        this.userCount = Util.patch(this.userCount, patchTO.userCount);
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        // The stream's protocol version decides which fields are present. The reads must match
        // writeSelf in order and in version gates, or later fields are decoded from the wrong
        // bytes.
        final int version = in.getProtocolVersion();
        // Below version 39 the class has no wire form, and an InvalidObjectException is thrown.
        if (version >= 39) {
            super.readSelf(in);
            // Fields gated at 40 are absent from version 39 streams and keep their prior values.
            // Example: at version 39 the sequence is super, chatBroadcastingActivity, chatId,
            // closeTime, detailedText, name, status, userCount.
            if (version >= 40) {
                this.assisted = in.readBoolean();
            }
            this.chatBroadcastingActivity = (ChatBroadcastingActivityEnum) in.readCustomSerializable();
            this.chatId = in.readCompactInt();
            this.closeTime = in.readCompactLong();
            this.detailedText = in.readString();
            if (version >= 40) {
                this.lastMessageText = in.readString();
            }
            if (version >= 40) {
                this.lastMessageTime = in.readCompactLong();
            }
            this.name = in.readString();
            if (version >= 40) {
                this.numberOfUnreadMessages = in.readCompactInt();
            }
            this.status = (ChatStatusEnum) in.readCustomSerializable();
            if (version >= 40) {
                this.supportNickname = in.readString();
            }
            // supportRoleId is read only from version 61; for versions 40 through 60 it stays
            // untouched.
            if (version >= 61) {
                this.supportRoleId = in.readCompactInt();
            }
            this.userCount = in.readCompactInt();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    /**
     * Setters call checkReadOnly before assigning, tying them to the flag set by setReadOnly;
     * direct writes to the public fields skip that call.
     */
    public void setAssisted(final boolean value) {
        checkReadOnly();
        this.assisted = value;
    }

    /**
     * Object-valued setters also run checkIfNull on the new value before storing it.
     */
    public void setChatBroadcastingActivity(final ChatBroadcastingActivityEnum value) {
        checkReadOnly();
        checkIfNull(value);
        this.chatBroadcastingActivity = value;
    }

    public void setChatId(final int value) {
        checkReadOnly();
        this.chatId = value;
    }

    public void setCloseTime(final long value) {
        checkReadOnly();
        this.closeTime = value;
    }

    public void setDetailedText(final String value) {
        checkReadOnly();
        checkIfNull(value);
        this.detailedText = value;
    }

    public void setLastMessageText(final String value) {
        // Here checkIfNull runs before checkReadOnly, the reverse of most setters, so with a null
        // argument the null check is reached first.
        checkIfNull(value);
        checkReadOnly();
        this.lastMessageText = value;
    }

    public void setLastMessageTime(final long value) {
        checkReadOnly();
        this.lastMessageTime = value;
    }

    public void setName(final String value) {
        checkReadOnly();
        checkIfNull(value);
        this.name = value;
    }

    public void setNumberOfUnreadMessages(final int value) {
        checkReadOnly();
        this.numberOfUnreadMessages = value;
    }

    @Override
    public boolean setReadOnly() {
        // The two enum fields are frozen only when the superclass call returns true; strings and
        // primitives need no extra step. That boolean is passed on to the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.chatBroadcastingActivity);
            ReadOnlyUtil.setReadOnly(this.status);
            return true;
        } else {
            return false;
        }
    }

    public void setStatus(final ChatStatusEnum value) {
        checkReadOnly();
        checkIfNull(value);
        this.status = value;
    }

    public void setSupportNickname(final String value) {
        checkIfNull(value);
        checkReadOnly();
        this.supportNickname = value;
    }

    public void setSupportRoleId(final int value) {
        checkReadOnly();
        this.supportRoleId = value;
    }

    public void setUserCount(final int value) {
        checkReadOnly();
        this.userCount = value;
    }

    @Override
    public String toString() {
        // The field order here differs from the wire order and has no effect on serialization.
        final StringBuilder sb = new StringBuilder("ChatRoomTO");
        sb.append("(");
        sb.append("super=");
        sb.append(super.toString());
        sb.append(", ").append("chatId=");
        sb.append(this.chatId);
        sb.append(", ").append("name=");
        sb.append(this.name);
        sb.append(", ").append("detailedText=");
        sb.append(this.detailedText);
        sb.append(", ").append("supportRoleId=");
        sb.append(this.supportRoleId);
        sb.append(", ").append("status=");
        sb.append(this.status);
        sb.append(", ").append("chatBroadcastingActivity=");
        sb.append(this.chatBroadcastingActivity);
        sb.append(", ").append("userCount=");
        sb.append(this.userCount);
        sb.append(", ").append("closeTime=");
        sb.append(this.closeTime);
        sb.append(", ").append("lastMessageTime=");
        sb.append(this.lastMessageTime);
        sb.append(", ").append("lastMessageText=");
        sb.append(this.lastMessageText);
        sb.append(", ").append("supportNickname=");
        sb.append(this.supportNickname);
        sb.append(", ").append("assisted=");
        sb.append(this.assisted);
        sb.append(", ").append("numberOfUnreadMessages=");
        sb.append(this.numberOfUnreadMessages);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        // Writes fields in the same order and under the same version gates as readSelf, so a
        // reader on the same protocol version consumes exactly these bytes. At versions 40 through
        // 60 every field but supportRoleId is written.
        final int version = out.getProtocolVersion();
        // Below version 39 an InvalidObjectException is thrown instead of writing anything.
        if (version >= 39) {
            super.writeSelf(out);
            if (version >= 40) {
                out.writeBoolean(this.assisted);
            }
            out.writeCustomSerializable(this.chatBroadcastingActivity);
            out.writeCompactInt(this.chatId);
            out.writeCompactLong(this.closeTime);
            out.writeString(this.detailedText);
            if (version >= 40) {
                out.writeString(this.lastMessageText);
            }
            if (version >= 40) {
                out.writeCompactLong(this.lastMessageTime);
            }
            out.writeString(this.name);
            if (version >= 40) {
                out.writeCompactInt(this.numberOfUnreadMessages);
            }
            out.writeCustomSerializable(this.status);
            if (version >= 40) {
                out.writeString(this.supportNickname);
            }
            if (version >= 61) {
                out.writeCompactInt(this.supportRoleId);
            }
            out.writeCompactInt(this.userCount);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }
}
