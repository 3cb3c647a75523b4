/*
 * Holds a chat rooms response, made of the request it answers and the list of rooms, on top of the
 * UpdateResponseExtended state. Both fields start at shared empty values, and their setters run
 * checkIfNull. Diff and patch hand each field to Util after the superclass. Serialization writes
 * the request and then the rooms as nested custom-serializable objects, and setReadOnly passes the
 * read-only state on to both. changeRequest swaps the held request for the result of its change()
 * and returns it.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRoomsResponseTO extends UpdateResponseExtended {
    /**
     * Shared instance returned by getEmptyInstance and made read-only by the static block below.
     */
    public static final ChatRoomsResponseTO EMPTY = new ChatRoomsResponseTO();

    static {
        ChatRoomsResponseTO.EMPTY.setReadOnly();
    }

    @Override
    public ChatRoomsRequestTO changeRequest() {
        checkReadOnly();
        return this.request = this.request.change();
    }

    @Override
    public ChatRoomsResponseTO cloneInternal() {
        final ChatRoomsResponseTO clone = new ChatRoomsResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatRoomsRequestTO getChangeRequest() {
        return this.request;
    }

    @Override
    public ChatRoomsResponseTO getEmptyInstance() {
        return ChatRoomsResponseTO.EMPTY;
    }

    @Override
    public ChatRoomsResponseTO change() {
        return (ChatRoomsResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatRoomsResponseTO;
    }

    public void copySelf(final ChatRoomsResponseTO to) {
        // Assigns references, so a clone shares the same request and room list objects with its
        // source.
        super.copySelf(to);
        to.request = this.request;
        to.rooms = this.rooms;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        final ChatRoomsResponseTO diffTO = (ChatRoomsResponseTO) object;
        // The superclass runs first; each field then takes Util.diff of its own value and the
        // other object's value, cast back to the field type.
        this.request = (ChatRoomsRequestTO) Util.diff(this.request, diffTO.request);
        this.rooms = (ListTO<ChatRoomTO>) Util.diff(this.rooms, diffTO.rooms);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatRoomsResponseTO)) {
            return false;
        }
        final ChatRoomsResponseTO that = (ChatRoomsResponseTO) other;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        // Both fields are compared null-safely: two nulls count as equal.
        if (this.request == null ? that.request != null : !this.request.equals(that.request)) {
            return false;
        }
        if (this.rooms == null ? that.rooms != null : !this.rooms.equals(that.rooms)) {
            return false;
        }
        return true;
    }

    /**
     * Returns list of chat rooms.
     *
     * @return list of chat rooms.
     */
    public ListTO<ChatRoomTO> getChatRooms() {
        return this.rooms;
    }

    public ChatRoomTO getChatRoom(final int index) {
        // Delegates to the room list; a valid index runs from 0 to getChatRoomCount() - 1.
        return this.rooms.get(index);
    }

    public int getChatRoomCount() {
        return this.rooms.size();
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash, then the request and the rooms with the multiply-by-31
        // scheme, adding 0 for a null field.
        final int result = super.hashCode() * 31 + (this.request == null ? 0 : this.request.hashCode());
        return result * 31 + (this.rooms == null ? 0 : this.rooms.hashCode());
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final ChatRoomsResponseTO patchTO = (ChatRoomsResponseTO) diff;
        this.request = (ChatRoomsRequestTO) Util.patch(this.request, patchTO.request);
        // Mirror of diffImpl, applying Util.patch to the request and the rooms after the
        // superclass.
        this.rooms = (ListTO<ChatRoomTO>) Util.patch(this.rooms, patchTO.rooms);
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Below version 39 an InvalidObjectException is thrown. The request is read before the
        // rooms, matching writeSelf.
        if (version >= 39) {
            super.readSelf(in);
            this.request = (ChatRoomsRequestTO) in.readCustomSerializable();
            this.rooms = (ListTO<ChatRoomTO>) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    /**
     * Both defaults are shared empty values: the read-only request EMPTY and ListTO.emptyList().
     * Setters replace them, and changeRequest replaces the request.
     */
    public ChatRoomsRequestTO request = ChatRoomsRequestTO.EMPTY;
    public ListTO<ChatRoomTO> rooms = ListTO.emptyList();

    public void setChatRooms(final ListTO<ChatRoomTO> value) {
        // checkReadOnly runs before checkIfNull, and the list is stored by reference, not copied.
        checkReadOnly();
        checkIfNull(value);
        this.rooms = value;
    }

    @Override
    public boolean setReadOnly() {
        // The request and the room list are frozen only when the superclass call returns true, and
        // that result is passed on.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.request);
            ReadOnlyUtil.setReadOnly(this.rooms);
            return true;
        } else {
            return false;
        }
    }

    public void setRequest(final ChatRoomsRequestTO value) {
        checkReadOnly();
        checkIfNull(value);
        this.request = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChatRoomsResponseTO");
        sb.append("(");
        sb.append("super=");
        sb.append(super.toString());
        sb.append(", ").append("request=");
        sb.append(this.request);
        sb.append(", ").append("rooms=");
        sb.append(this.rooms);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        // Writes the superclass state, then the request, then the rooms, matching readSelf; below
        // version 39 it throws.
        final int version = out.getProtocolVersion();
        if (version >= 39) {
            super.writeSelf(out);
            out.writeCustomSerializable(this.request);
            out.writeCustomSerializable(this.rooms);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }
}
