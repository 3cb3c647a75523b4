/*
 * Answers a read-time update request with a success flag and the request it answers, on top of the
 * error and other state from UpdateResponseExtended. Responses come from the two static factories
 * or the constructors, and each setter calls checkReadOnly before writing. setReadOnly also
 * freezes the nested request. readSelf and writeSelf need protocol version 40 or later and write
 * the request before the flag.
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

public class ChatReadTimeUpdateResponseTO extends UpdateResponseExtended {
    public static final ChatReadTimeUpdateResponseTO EMPTY = new ChatReadTimeUpdateResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    public boolean succeeded;

    /**
     * Starts as the frozen ChatReadTimeUpdateRequestTO.EMPTY rather than null, so a response made
     * with the no-argument constructor still has a request to serialize.
     */
    public ChatReadTimeUpdateRequestTO request = ChatReadTimeUpdateRequestTO.EMPTY;

    public ChatReadTimeUpdateResponseTO() { }
    /**
     * The request is passed to checkIfNull before it is stored.
     */
    public ChatReadTimeUpdateResponseTO(ChatReadTimeUpdateRequestTO r) {
        checkIfNull(r);
        request = r;
    }

    @Override
    public ChatReadTimeUpdateResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ChatReadTimeUpdateRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public ChatReadTimeUpdateRequestTO changeRequest() {
        // The read-only check comes first so a frozen response keeps its request. The value
        // returned by request.change() replaces the stored request and is returned, so later
        // getChangeRequest calls see the same object.
        checkReadOnly();
        request = request.change();
        return request;
    }

    @Override
    public ChatReadTimeUpdateResponseTO change() { return (ChatReadTimeUpdateResponseTO)super.change(); }

    /**
     * Sets only the success flag on top of the request. The result is left writable.
     */
    public static ChatReadTimeUpdateResponseTO constructSucceededResponse(final ChatReadTimeUpdateRequestTO request) {
        final ChatReadTimeUpdateResponseTO response = new ChatReadTimeUpdateResponseTO(request);
        response.setSucceeded(true);
        return response;
    }

    /**
     * Only the error is set, so succeeded keeps its default of false.
     */
    public static ChatReadTimeUpdateResponseTO constructFailedResponse(final ChatReadTimeUpdateRequestTO r, final String err) {
        final ChatReadTimeUpdateResponseTO tmp = new ChatReadTimeUpdateResponseTO(r);
        tmp.setError(err);
        return tmp;
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int ver = in.getProtocolVersion();
        // Version 39 or lower is refused with InvalidObjectException, and writeSelf uses the same
        // limit.
        if (ver < 40) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(in);
        // The request is read before the flag, the same order writeSelf uses.
        this.request = (ChatReadTimeUpdateRequestTO)in.readCustomSerializable();
        this.succeeded = in.readBoolean();
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int ver = out.getProtocolVersion();
        if (ver < 40) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(out);
        out.writeCustomSerializable(this.request);
        out.writeBoolean(this.succeeded);
    }

    public void setRequest(final ChatReadTimeUpdateRequestTO r) {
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
        if(super.setReadOnly()) {
            // The request is frozen only when the superclass call returns true, and that result is
            // returned unchanged.
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
        return false;
    }

    @Override
    public ChatReadTimeUpdateResponseTO cloneInternal() {
        final ChatReadTimeUpdateResponseTO r = new ChatReadTimeUpdateResponseTO();
        copySelf(r);
        return r;
    }

    public void copySelf(final ChatReadTimeUpdateResponseTO r) {
        super.copySelf(r);
        // The request is copied as a reference, so the clone and the original share one request
        // object.
        r.request = this.request;
        r.succeeded = this.succeeded;
    }

    @Override
    public void patchImpl(final DiffableObject _oldObj) {
        super.patchImpl(_oldObj);
        final ChatReadTimeUpdateResponseTO _old = (ChatReadTimeUpdateResponseTO)_oldObj;
        // The request field is replaced with the result of Util.patch against the old response's
        // request, after the superclass patch. diffImpl below does the same with Util.diff.
        this.request = (ChatReadTimeUpdateRequestTO)Util.patch(this.request, _old.request);
    }

    @Override
    public void diffImpl(final DiffableObject _oldObj) {
        super.diffImpl(_oldObj);
        final ChatReadTimeUpdateResponseTO _old = (ChatReadTimeUpdateResponseTO)_oldObj;
        this.request = (ChatReadTimeUpdateRequestTO)Util.diff(this.request, _old.request);
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatReadTimeUpdateResponseTO)) return false;
        final ChatReadTimeUpdateResponseTO other = (ChatReadTimeUpdateResponseTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$request = this.request;
        final java.lang.Object other$request = other.request;
        // Null is handled even though the setter never stores it, because readSelf assigns
        // whatever the stream returns.
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        if (this.isSucceeded() != other.isSucceeded()) return false;
        return true;
    }

    public boolean canEqual(final java.lang.Object other) {
        return other instanceof ChatReadTimeUpdateResponseTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final java.lang.Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        // The flag is added as 1 or 0 last, so responses that differ only in success have hash
        // codes one apart.
        result = result * PRIME + (this.isSucceeded() ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ChatReadTimeUpdateResponseTO(super=" + super.toString() + ", request=" + this.request + ", succeeded=" + this.isSucceeded() + ")";
    }
}
