/*
 * Answers an active-chats request by carrying the originating request together with the list of
 * chat-room data. Both fields start at shared EMPTY defaults, and every setter or change method
 * checks read-only first. Clone, diff, patch, equality, hashing and serialization all cover the
 * same two fields, chats and request, and they keep that order on the wire.
 * getChatRoomDataByChatId is a lookup over the chats list for callers that hold a chat ID.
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

/**
 * Response to an {@link ActiveChatsRequestTO}, carrying the data of the active chat rooms.
 */
@SuppressWarnings({"Equivalence", "unused"})
public class ActiveChatsResponseTO extends UpdateResponseExtended {

    // Defaults to the read-only ActiveChatsRequestTO.EMPTY. Callers that need to edit it go
    // through changeRequest or replace it with setRequest.
    public ActiveChatsRequestTO request = ActiveChatsRequestTO.EMPTY;
    // ListTO.emptyList() is the non-null starting value. setChats refuses null, so the lookup loop
    // can call size() on it.
    public ListTO<ChatRoomDataTO> chats = ListTO.emptyList();

    public static final ActiveChatsResponseTO EMPTY;

    static {
        EMPTY = new ActiveChatsResponseTO();
        EMPTY.setReadOnly();
    }

    public ActiveChatsResponseTO() {
    }

    @Override
    public ActiveChatsRequestTO changeRequest() {
        checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    @Override
    public ActiveChatsResponseTO cloneInternal() {
        ActiveChatsResponseTO result = new ActiveChatsResponseTO();
        copySelf(result);
        return result;
    }

    @Override
    public ActiveChatsRequestTO getChangeRequest() {
        return this.request;
    }

    @Override
    public ActiveChatsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ActiveChatsResponseTO change() {
        return (ActiveChatsResponseTO) super.change();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActiveChatsResponseTO)) return false;
        ActiveChatsResponseTO other = (ActiveChatsResponseTO) o;
        // Checks subclass compatibility before the field comparisons: chats first, then request,
        // each compared null-safely.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$chats = this.chats;
        Object other$chats = other.chats;
        if (this$chats == null ? other$chats != null : !this$chats.equals(other$chats)) return false;
        Object this$request = this.request;
        Object other$request = other.request;
        return this$request == null ? other$request == null : this$request.equals(other$request);
    }

    public boolean canEqual(Object other) {
        return other instanceof ActiveChatsResponseTO;
    }

    // This is a shallow copy. The clone shares the same chats list and request object with this
    // response.
    public void copySelf(ActiveChatsResponseTO target) {
        super.copySelf(target);
        target.chats = this.chats;
        target.request = this.request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ActiveChatsResponseTO d = (ActiveChatsResponseTO) diff;

        this.chats = (ListTO<ChatRoomDataTO>) Util.diff(this.chats, d.chats);
        this.request = (ActiveChatsRequestTO) Util.diff(this.request, d.request);
    }

    // Linear scan that returns the first entry whose getChatId matches. For example, with chats
    // for IDs 4 and 9, a call with 9 returns the second entry and a call with 5 returns null. An
    // empty list returns null at once.
    public ChatRoomDataTO getChatRoomDataByChatId(int id) {
        for (int index = 0; index < chats.size(); index++) {
            ChatRoomDataTO d = chats.get(index);
            if (d.getChatId() == id) {
                return d;
            }
        }
        return null;

    }

    public ListTO<ChatRoomDataTO> getChats() {
        return this.chats;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        Object $chats = this.chats;
        // Hashes chats before request, in the same field order equals uses, each null mapped to 0.
        result = result * PRIME + ($chats == null ? 0 : $chats.hashCode());
        Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ActiveChatsResponseTO d = (ActiveChatsResponseTO) diff;

        // Patches chats and then request, mirroring the order in diffImpl.
        this.chats = (ListTO<ChatRoomDataTO>) Util.patch(this.chats, d.chats);
        this.request = (ActiveChatsRequestTO) Util.patch(this.request, d.request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readSelf(CustomInputStream in)
            throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Versions below 39 throw. On the wire, chats comes before request, even though toString
        // prints request first. Keep this order matched to writeSelf.
        if (protocolVersion >= 39) {
            super.readSelf(in);

            this.chats = ((ListTO<ChatRoomDataTO>) in.readCustomSerializable());

            this.request = ((ActiveChatsRequestTO) in.readCustomSerializable());
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void setChats(ListTO<ChatRoomDataTO> chats) {
        checkReadOnly();
        // Rejects null so the field always holds a list for getChats and the lookup.
        checkIfNull(chats);
        this.chats = chats;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns true, both the list and the nested request are locked
        // as well, so no part of a frozen response stays editable.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.chats);

            ReadOnlyUtil.setReadOnly(this.request);

            return true;
        }
        return false;
    }

    public void setRequest(ActiveChatsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "ActiveChatsResponseTO(super=" + super.toString() + ", request=" + this.request + ", chats=" + this.chats + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out)
            throws IOException {
        int protocolVersion = out.getProtocolVersion();

        // Writes the superclass fields, then chats, then request. readSelf depends on exactly this
        // order.
        if (protocolVersion >= 39) {
            super.writeSelf(out);

            out.writeCustomSerializable(this.chats);
            out.writeCustomSerializable(this.request);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
