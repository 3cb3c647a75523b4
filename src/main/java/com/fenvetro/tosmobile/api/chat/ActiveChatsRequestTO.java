/*
 * Holds the chat-room IDs sent in a change request and keeps them consistent through cloning,
 * diff/patch, equality and the versioned wire format. Mutation goes through the setter or
 * changeIds, and both first call checkReadOnly, so the shared read-only EMPTY instance cannot be
 * edited. readSelf and writeSelf let the superclass handle its own fields first and then the ID
 * list, and they accept only protocol version 39 or higher.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A change request carrying the IDs of the active chat rooms.
 */
@SuppressWarnings("unused")
public class ActiveChatsRequestTO extends ChangeRequestExtended {

    /**
     * Starts as the shared IntListTO.EMPTY rather than null, and setChatIds refuses null, so
     * readers of the field normally get a list.
     */
    public IntListTO chatIds = IntListTO.EMPTY;

    @Override
    public ActiveChatsRequestTO cloneInternal() {
        ActiveChatsRequestTO result = new ActiveChatsRequestTO();
        copySelf(result);
        return result;
    }

    @Override
    public ActiveChatsRequestTO change() {
        return (ActiveChatsRequestTO) super.change();
    }

    /**
     * Shared read-only default, returned by getEmptyInstance and used by ActiveChatsResponseTO as
     * its initial request.
     */
    public static final ActiveChatsRequestTO EMPTY;

    static {
        EMPTY = new ActiveChatsRequestTO();
        EMPTY.setReadOnly();
    }

    public ActiveChatsRequestTO() {
    }

    /**
     * The field is reassigned to the result of change() before it is returned, so the list the
     * caller edits is the one this request holds.
     */
    public IntListTO changeIds() {
        checkReadOnly();
        chatIds = chatIds.change();
        return chatIds;
    }

    /**
     * Only the reference is assigned, so after cloneInternal the clone and the original hold the
     * same IntListTO instance.
     */
    public void copySelf(ActiveChatsRequestTO target) {
        super.copySelf(target);

        target.chatIds = this.chatIds;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ActiveChatsRequestTO d = (ActiveChatsRequestTO) diff;
        this.chatIds = (IntListTO) Util.diff(this.chatIds, d.chatIds);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActiveChatsRequestTO)) return false;
        ActiveChatsRequestTO other = (ActiveChatsRequestTO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$chatIds = this.chatIds;
        Object other$chatIds = other.chatIds;
        if (this$chatIds == null ? other$chatIds != null : !this$chatIds.equals(other$chatIds)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof ActiveChatsRequestTO;
    }

    public IntListTO getChatIds() {
        return this.chatIds;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        // Folds the list's hash into the superclass hash with multiplier 31. Equal objects get
        // equal hashes because equals compares the same fields.
        int PRIME = 31;
        int result = super.hashCode();
        Object $chatIds = this.chatIds;
        result = result * PRIME + ($chatIds == null ? 0 : $chatIds.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ActiveChatsRequestTO d = (ActiveChatsRequestTO) diff;

        // Mirrors diffImpl: the list field is replaced by whatever Util.patch builds from the
        // current and diff values.
        this.chatIds = (IntListTO) Util.patch(this.chatIds, d.chatIds);
    }

    @Override
    public void readSelf(CustomInputStream in)
            throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Anything below 39 is rejected. For example, a stream at version 38 throws
        // InvalidObjectException before anything is read. The superclass fields must be read
        // before the list to match the order writeSelf uses.
        if (protocolVersion >= 39) {
            super.readSelf(in);

            this.chatIds = ((IntListTO) in.readCustomSerializable());
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void setChatIds(IntListTO chatIds) {
        checkReadOnly();
        checkIfNull(chatIds);
        this.chatIds = chatIds;
    }

    @Override
    public boolean setReadOnly() {
        // The list is locked only when the superclass call returns true. On false nothing more is
        // done and false is passed on.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.chatIds);

            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ActiveChatsRequestTO(super=" + super.toString() + ", chatIds=" + this.chatIds + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out)
            throws IOException {
        int protocolVersion = out.getProtocolVersion();

        // The write order here, superclass fields and then the list, must stay identical to
        // readSelf, or the fields after it will be misread.
        if (protocolVersion >= 39) {
            super.writeSelf(out);

            out.writeCustomSerializable(this.chatIds);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
