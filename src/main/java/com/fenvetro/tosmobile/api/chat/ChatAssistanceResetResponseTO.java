/*
 * Reports the outcome of an assistance-reset request by pairing that request with a succeeded
 * flag. The static factories build a response from the request, then either set succeeded to true
 * or record an error through the inherited setError and leave succeeded false. Like the request
 * type, it keeps a frozen EMPTY default, checks read-only in every mutator, and serializes the
 * superclass fields, then the request, then the flag, at protocol version 39 or higher.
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
 * Response to a {@link ChatAssistanceResetRequestTO}, telling whether it succeeded.
 */
@SuppressWarnings({"Equivalence", "unused"})
public class ChatAssistanceResetResponseTO extends UpdateResponseExtended {

    // Starts as the request type's read-only EMPTY. Use changeRequest or setRequest to put an
    // editable or different one in place.
    public ChatAssistanceResetRequestTO request = ChatAssistanceResetRequestTO.EMPTY;
    // false is the default, so a response built only through the request constructor or the
    // failure factory reports no success.
    public boolean succeeded = false;

    public static final ChatAssistanceResetResponseTO EMPTY;

    static {
        EMPTY = new ChatAssistanceResetResponseTO();
        EMPTY.setReadOnly();
    }

    public ChatAssistanceResetResponseTO() {
    }

    @Override
    public ChatAssistanceResetRequestTO changeRequest() {
        checkReadOnly();
        // Replaces the stored request with its change() result and returns that instance, so
        // caller edits stay attached to this response.
        this.request = this.request.change();
        return this.request;
    }

    @Override
    public ChatAssistanceResetResponseTO cloneInternal() {
        ChatAssistanceResetResponseTO result = new ChatAssistanceResetResponseTO();
        copySelf(result);
        return result;
    }

    @Override
    public ChatAssistanceResetRequestTO getChangeRequest() {
        return this.request;
    }

    // Rejects a null request, so responses built by the factories always refer to a request
    // object.
    public ChatAssistanceResetResponseTO(ChatAssistanceResetRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public ChatAssistanceResetResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ChatAssistanceResetResponseTO change() {
        return (ChatAssistanceResetResponseTO) super.change();
    }

    // succeeded is not set here, so it stays at its false default, and the error text goes to the
    // inherited error field.
    public static ChatAssistanceResetResponseTO constructFailedResponse(ChatAssistanceResetRequestTO request, String error) {
        ChatAssistanceResetResponseTO response = new ChatAssistanceResetResponseTO(request);
        response.setError(error);
        return response;
    }

    // Marks success only. The error field is left as the request constructor and superclass leave
    // it.
    public static ChatAssistanceResetResponseTO constructSucceededResponse(ChatAssistanceResetRequestTO request) {
        ChatAssistanceResetResponseTO response = new ChatAssistanceResetResponseTO(request);
        response.setSucceeded(true);
        return response;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatAssistanceResetResponseTO)) return false;
        ChatAssistanceResetResponseTO other = (ChatAssistanceResetResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        // After the superclass check, compares request null-safely and then the succeeded flag.
        if (!super.equals(o)) return false;
        Object this$request = this.request;
        Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        return this.succeeded == other.succeeded;
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatAssistanceResetResponseTO;
    }

    public void copySelf(ChatAssistanceResetResponseTO target) {
        super.copySelf(target);
        target.request = this.request;
        target.succeeded = this.succeeded;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ChatAssistanceResetResponseTO d = (ChatAssistanceResetResponseTO) diff;

        // The stored request is replaced by what Util.diff returns for this request and the diff's
        // request.
        this.request = (ChatAssistanceResetRequestTO) Util.diff(this.request, d.request);
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        // The flag adds 1 for true and 0 for false after multiplying by 31, following request's
        // hash.
        result = result * PRIME + (this.succeeded ? 1 : 0);
        return result;
    }

    public boolean isSucceeded() {
        return this.succeeded;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ChatAssistanceResetResponseTO d = (ChatAssistanceResetResponseTO) diff;

        // Patches the nested request through Util.patch, mirroring diffImpl.
        this.request = (ChatAssistanceResetRequestTO) Util.patch(this.request, d.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Reads the superclass fields, the request object and then the boolean. Any version below
        // 39 throws before reading.
        if (protocolVersion >= 39) {
            super.readSelf(in);

            this.request = ((ChatAssistanceResetRequestTO) in.readCustomSerializable());

            this.succeeded = in.readBoolean();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns true, the nested request is frozen too.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.request);

            return true;
        }
        return false;
    }

    public void setRequest(ChatAssistanceResetRequestTO request) {
        checkReadOnly();
        // null is rejected, so equals and hashCode rarely reach their null branches.
        checkIfNull(request);
        this.request = request;
    }

    public void setSucceeded(boolean succeeded) {
        checkReadOnly();
        this.succeeded = succeeded;
    }

    @Override
    public String toString() {
        return "ChatAssistanceResetResponseTO(super=" + super.toString() + ", request=" + this.request + ", succeeded=" + this.succeeded + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);

            // The request must be written before the boolean, in the same order readSelf reads
            // them.
            out.writeCustomSerializable(this.request);

            out.writeBoolean(this.succeeded);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
