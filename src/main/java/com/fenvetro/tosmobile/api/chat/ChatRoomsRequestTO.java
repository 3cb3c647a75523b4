/*
 * Carries two flags of a chat rooms request, forPublicChatRooms and notEmpty, on top of the
 * ChangeRequestExtended state. Like the room object, it offers cloning through copySelf, value
 * equality guarded by canEqual, hashing, and a versioned binary form in which readSelf and
 * writeSelf must match. A shared read-only EMPTY instance serves as the empty template.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRoomsRequestTO extends ChangeRequestExtended {
    /**
     * Shared instance returned by getEmptyInstance and made read-only by the static block below.
     */
    public static final ChatRoomsRequestTO EMPTY = new ChatRoomsRequestTO();

    static {
        ChatRoomsRequestTO.EMPTY.setReadOnly();
    }

    @Override
    public ChatRoomsRequestTO cloneInternal() {
        final ChatRoomsRequestTO clone = new ChatRoomsRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatRoomsRequestTO change() {
        return (ChatRoomsRequestTO) super.change();
    }

    /**
     * Checked on the other object by equals, so both sides must accept each other for equality to
     * hold.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChatRoomsRequestTO;
    }

    public void copySelf(final ChatRoomsRequestTO to) {
        // Copies the superclass state, then assigns both flags directly, bypassing the setters'
        // read-only check.
        super.copySelf(to);
        to.forPublicChatRooms = this.forPublicChatRooms;
        to.notEmpty = this.notEmpty;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatRoomsRequestTO)) {
            return false;
        }
        final ChatRoomsRequestTO that = (ChatRoomsRequestTO) other;
        if (!that.canEqual(this)) {
            return false;
        }
        // Superclass state is compared only after the type and canEqual checks have passed.
        if (!super.equals(other)) {
            return false;
        }
        if (this.forPublicChatRooms != that.forPublicChatRooms) {
            return false;
        }
        return this.notEmpty == that.notEmpty;
    }

    public boolean isNotEmpty() {
        return this.notEmpty;
    }

    public boolean isForPublicChatRooms() {
        return this.forPublicChatRooms;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return ChatRoomsRequestTO.EMPTY;
    }

    @Override
    public int hashCode() {
        // With forPublicChatRooms true and notEmpty false, the result is (super.hashCode() * 31 +
        // 1) * 31.
        final int result = super.hashCode() * 31 + (this.forPublicChatRooms ? 1 : 0);
        return result * 31 + (this.notEmpty ? 1 : 0);
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Below version 39 an InvalidObjectException is thrown; the field order must match
        // writeSelf.
        if (version >= 39) {
            super.readSelf(in);
            this.forPublicChatRooms = in.readBoolean();
            // A version 39 stream carries only forPublicChatRooms after the superclass fields, so
            // notEmpty keeps its current value, false on a fresh instance.
            if (version >= 40) {
                this.notEmpty = in.readBoolean();
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    /**
     * Serialized only from protocol version 40, after forPublicChatRooms.
     */
    public boolean notEmpty;

    public boolean forPublicChatRooms;

    /**
     * Setters call checkReadOnly before assigning; direct writes to the public fields skip it.
     */
    public void setForPublicChatRooms(final boolean value) {
        checkReadOnly();
        this.forPublicChatRooms = value;
    }

    public void setNotEmpty(final boolean value) {
        checkReadOnly();
        this.notEmpty = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChatRoomsRequestTO");
        sb.append("(");
        sb.append("super=");
        sb.append(super.toString());
        sb.append(", ").append("notEmpty=");
        sb.append(this.notEmpty);
        sb.append(", ").append("forPublicChatRooms=");
        sb.append(this.forPublicChatRooms);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        // Writes forPublicChatRooms and then, from version 40, notEmpty, matching readSelf; below
        // 39 it throws.
        final int version = out.getProtocolVersion();
        if (version >= 39) {
            super.writeSelf(out);
            out.writeBoolean(this.forPublicChatRooms);
            if (version >= 40) {
                out.writeBoolean(this.notEmpty);
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }
}
