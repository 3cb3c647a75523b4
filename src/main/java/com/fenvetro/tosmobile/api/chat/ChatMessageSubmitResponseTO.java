/*
 * Carries the answer to a chat message submit: the request it answers, a success flag, the chat
 * room and a message id, on top of the error and other state held by UpdateResponseExtended.
 * Instances come from the two static factories or the constructors and are filled through setters
 * that each call checkReadOnly first. setReadOnly freezes the response and then its nested chat
 * room and request. readSelf and writeSelf move the fields over the custom stream only for
 * protocol version 39 or later, and cloneInternal, copySelf, patchImpl and diffImpl supply the
 * per-field steps for the base class's copy, patch and diff operations.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response TO for a submit message request
 */
public class ChatMessageSubmitResponseTO extends UpdateResponseExtended {
    /**
     * Shared default instance, frozen in the static block below and returned by getEmptyInstance,
     * so it must never be modified.
     */
    public static final ChatMessageSubmitResponseTO EMPTY = new ChatMessageSubmitResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as ChatRoomTO.EMPTY rather than null, so a failed response still has a chat room
     * object to serialize and compare.
     */
    public ChatRoomTO chatRoom = ChatRoomTO.EMPTY;
    public int messageId;
    public boolean succeeded;

    public ChatMessageSubmitRequestTO request = ChatMessageSubmitRequestTO.EMPTY;

    public ChatMessageSubmitResponseTO() { }
    /**
     * The request is passed to checkIfNull before it is stored, so the null check runs before the
     * field is replaced.
     */
    public ChatMessageSubmitResponseTO(ChatMessageSubmitRequestTO r) {
        checkIfNull(r);
        request = r;
    }

    @Override
    public ChatMessageSubmitResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ChatMessageSubmitRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public ChatMessageSubmitRequestTO changeRequest() {
        // The read-only check runs before the field is reassigned, so a frozen response keeps its
        // request. The object returned by request.change() becomes the stored request, so edits
        // made through the returned value are the ones getChangeRequest later sees.
        checkReadOnly();
        request = request.change();
        return request;
    }

    @Override
    public ChatMessageSubmitResponseTO change() { return (ChatMessageSubmitResponseTO)super.change(); }

    /**
     * The request goes in through the constructor and the success flag, room and id are set
     * afterwards. The result is not frozen, so callers may still change it.
     */
    public static ChatMessageSubmitResponseTO constructSucceededResponse(final ChatRoomTO chatRoom, final int messageId, final ChatMessageSubmitRequestTO request) {
        final ChatMessageSubmitResponseTO response = new ChatMessageSubmitResponseTO(request);
        response.setSucceeded(true);
        response.setChatRoom(chatRoom);
        response.setMessageId(messageId);
        return response;
    }

    /**
     * Only the error is set, so succeeded stays false, chatRoom stays ChatRoomTO.EMPTY and
     * messageId stays 0.
     */
    public static ChatMessageSubmitResponseTO constructFailedResponse(final ChatMessageSubmitRequestTO r, final String err) {
        final ChatMessageSubmitResponseTO tmp = new ChatMessageSubmitResponseTO(r);
        tmp.setError(err);
        return tmp;
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int ver = in.getProtocolVersion();
        // Version 38 is rejected with InvalidObjectException before anything is read, while 39 and
        // higher go on. writeSelf applies the same bound, so both directions accept the same
        // versions.
        if (ver < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(in);
        // The fields are read in exactly the order writeSelf writes them: chat room, message id,
        // request, flag. Reordering either method alone would misread the stream.
        this.chatRoom = (ChatRoomTO)in.readCustomSerializable();
        this.messageId = in.readCompactInt();
        this.request = (ChatMessageSubmitRequestTO)in.readCustomSerializable();
        this.succeeded = in.readBoolean();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int ver = out.getProtocolVersion();
        if (ver < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(out);
        out.writeCustomSerializable(this.chatRoom);
        out.writeCompactInt(this.messageId);
        out.writeCustomSerializable(this.request);
        out.writeBoolean(this.succeeded);
    }

    public void setChatRoom(final ChatRoomTO cr) {
        checkReadOnly();
        checkIfNull(cr);
        this.chatRoom = cr;
    }

    /**
     * @return chatRoom.
     */
    public ChatRoomTO getChatRoom() {
        return this.chatRoom;
    }

    public void setMessageId(final int id) {
        checkReadOnly();
        this.messageId = id;
    }

    /**
     * @return messageId.
     */
    public int getMessageId() {
        return this.messageId;
    }

    public void setRequest(final ChatMessageSubmitRequestTO r) {
        checkReadOnly();
        checkIfNull(r);
        this.request = r;
    }

    public void setSucceeded(final boolean s) {
        checkReadOnly();
        this.succeeded = s;
    }

    /**
     * @return succeeded.
     */
    public boolean isSucceeded() {
        return this.succeeded;
    }

    @Override
    public boolean setReadOnly() {
        // The nested chat room and request are frozen only when the superclass call returns true,
        // and that same result is passed back to the caller.
        if(super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.chatRoom);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
        return false;
    }

    @Override
    public ChatMessageSubmitResponseTO cloneInternal() {
        final ChatMessageSubmitResponseTO r = new ChatMessageSubmitResponseTO();
        copySelf(r);
        return r;
    }

    /**
     * The chat room and request are copied as references, so a clone shares these nested objects
     * with the original.
     */
    public void copySelf(final ChatMessageSubmitResponseTO r) {
        super.copySelf(r);
        r.chatRoom = this.chatRoom;
        r.messageId = this.messageId;
        r.request = this.request;
        r.succeeded = this.succeeded;
    }

    @Override
    public void patchImpl(final DiffableObject _oldObj) {
        super.patchImpl(_oldObj);
        final ChatMessageSubmitResponseTO _old = (ChatMessageSubmitResponseTO)_oldObj;
        // After the superclass handles its own part, each listed field is replaced by what
        // Util.patch returns for it and the same field of the old object.
        this.chatRoom = (ChatRoomTO)Util.patch(this.chatRoom, _old.chatRoom);
        this.messageId = Util.patch(this.messageId, _old.messageId);
        this.request = (ChatMessageSubmitRequestTO)Util.patch(this.request, _old.request);
    }

    @Override
    public void diffImpl(final DiffableObject _oldObj) {
        super.diffImpl(_oldObj);
        final ChatMessageSubmitResponseTO _old = (ChatMessageSubmitResponseTO)_oldObj;
        // Same per-field pattern as patchImpl, using Util.diff on the chat room, message id and
        // request.
        this.chatRoom = (ChatRoomTO)Util.diff(this.chatRoom, _old.chatRoom);
        this.messageId = Util.diff(this.messageId, _old.messageId);
        this.request = (ChatMessageSubmitRequestTO)Util.diff(this.request, _old.request);
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatMessageSubmitResponseTO)) return false;
        final ChatMessageSubmitResponseTO other = (ChatMessageSubmitResponseTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$chatRoom = this.getChatRoom();
        final java.lang.Object other$chatRoom = other.getChatRoom();
        // The null-tolerant form is used even though the setters never store null, because
        // readSelf assigns whatever the stream yields.
        if (this$chatRoom == null ? other$chatRoom != null : !this$chatRoom.equals(other$chatRoom)) return false;
        if (this.getMessageId() != other.getMessageId()) return false;
        final java.lang.Object this$request = this.request;
        final java.lang.Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        if (this.isSucceeded() != other.isSucceeded()) return false;
        return true;
    }

    public boolean canEqual(final java.lang.Object other) {
        return other instanceof ChatMessageSubmitResponseTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final java.lang.Object $chatRoom = this.getChatRoom();
        result = result * PRIME + ($chatRoom == null ? 0 : $chatRoom.hashCode());
        result = result * PRIME + this.getMessageId();
        final java.lang.Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        // The success flag is added as 1 or 0 last, so two responses that differ only in that flag
        // get hash codes one apart.
        result = result * PRIME + (this.isSucceeded() ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ChatMessageSubmitResponseTO(super=" + super.toString() + ", request=" + this.request + ", succeeded=" + this.isSucceeded() + ", messageId=" + this.getMessageId() + ", chatRoom=" + this.getChatRoom() + ")";
    }
}
