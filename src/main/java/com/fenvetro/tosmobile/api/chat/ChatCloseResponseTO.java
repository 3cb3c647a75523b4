/*
 * Holds the outcome of a close-chat request: the request being answered and a success flag, on top
 * of the parent response state. The two static factories wrap a request into either a succeeded
 * response or one carrying error text set through the parent's setError. The nested request
 * follows this object: changeRequest swaps in request.change(), setReadOnly freezes the request
 * too, and serialization writes it as a nested object after the parent's fields. Diff and patch
 * cover only the request, not succeeded.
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
 * Close chat response transfer object
 */
public class ChatCloseResponseTO extends UpdateResponseExtended {
    public static final ChatCloseResponseTO EMPTY = new ChatCloseResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Original close chat request
     */
    public ChatCloseRequestTO request = ChatCloseRequestTO.EMPTY;
    /**
     * Whether the request was succeeded or not
     */

    public boolean succeeded;

    /**
     * Leaves request at ChatCloseRequestTO.EMPTY and succeeded false; EMPTY and cloneInternal both
     * build through this constructor.
     */
    public ChatCloseResponseTO() {
    }

    @Override
    public ChatCloseRequestTO changeRequest() {
        // Checked first because the field itself is reassigned below.
        checkReadOnly();
        // Replaces the stored request with whatever change() returns, so edits made through the
        // returned object show up in this response.
        request = request.change();
        return request;
    }

    @Override
    public ChatCloseResponseTO cloneInternal() {
        ChatCloseResponseTO clone = new ChatCloseResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatCloseRequestTO getChangeRequest() {
        return request;
    }

    public ChatCloseResponseTO(ChatCloseRequestTO request) {
        // Null is refused before the reference is stored.
        checkIfNull(request);
        this.request = request;
    }

    public ChatCloseResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public com.fenvetro.tosmobile.api.chat.ChatCloseResponseTO change() {
        return (com.fenvetro.tosmobile.api.chat.ChatCloseResponseTO) super.change();
    }

    /**
     * Constructs a response transfer object for a failed request
     *
     * @param request request to be responded
     * @param err     error describing the reasons of failure
     * @return constructed response transfer object
     */
    public static com.fenvetro.tosmobile.api.chat.ChatCloseResponseTO constructFailedResponse(ChatCloseRequestTO request, String err) {
        final ChatCloseResponseTO response = new ChatCloseResponseTO(request);
        // Only the error is set; succeeded stays at its default false.
        response.setError(err);
        return response;
    }

    /**
     * Constructs a response transfer object for a successfully completed request
     *
     * @param request request to be responded
     * @return constructed response transfer object
     */
    public static ChatCloseResponseTO constructSucceededResponse(ChatCloseRequestTO request) {
        final ChatCloseResponseTO response = new ChatCloseResponseTO(request);
        // No error is set here, only the success flag.
        response.setSucceeded(true);
        return response;
    }
    public boolean canEqual(Object other) {
        return other instanceof ChatCloseResponseTO;
    }

    public void copySelf(ChatCloseResponseTO original) {
        super.copySelf(original);
        // The request reference is shared between the source and the clone, not copied.
        original.request = request;
        original.succeeded = succeeded;
    }

    public void diffImpl(DiffableObject value) {
        super.diffImpl(value);
        ChatCloseResponseTO v = (ChatCloseResponseTO)value;

        // succeeded is left out of both diff and patch, so a diff carries only the request and the
        // parent's fields.
        request = (ChatCloseRequestTO) Util.diff(request, v.request);
    }

    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof ChatCloseResponseTO)) return false;
        ChatCloseResponseTO other = (ChatCloseResponseTO)o;
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        // The null check on this side protects against the public field being assigned null
        // directly.
        if(this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
        if(this.succeeded != other.succeeded) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        // A true flag adds 1 after the shift, for example a running result of 10 becomes 10 * 31 +
        // 1 = 311.
        result = result * 31 + (this.succeeded ? 1 : 0);
        return result;
    }

    public boolean isSucceeded() {
        return this.succeeded;
    }

    public void patchImpl(DiffableObject value) {
        super.patchImpl(value);
        ChatCloseResponseTO v = (ChatCloseResponseTO)value;
        request = (ChatCloseRequestTO)Util.patch(request, v.request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int _version = in.getProtocolVersion();
        if(_version >= 39) {
            super.readSelf(in);
            // The nested request is read after the parent's fields and before the flag, matching
            // the order in writeSelf.
            this.request = (ChatCloseRequestTO) in.readCustomSerializable();
            succeeded = in.readBoolean();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }

    public boolean setReadOnly() {
        boolean changed = super.setReadOnly();
        // The request is frozen only when this call actually changed the state, so repeated calls
        // do not walk into the request again.
        if (changed) {
            ReadOnlyUtil.setReadOnly(request);
        }
        return changed;
    }

    public void setRequest(ChatCloseRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSucceeded(boolean succeeded) {
        checkReadOnly();
        this.succeeded = succeeded;
    }

    public String toString() {
    	return "ChatCloseResponseTO(super=" + super.toString() + ", request=" + this.request + ", succeeded=" + this.succeeded + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version = out.getProtocolVersion();
        if(_version >= 39) {
            super.writeSelf(out);
            out.writeCustomSerializable(request);
            out.writeBoolean(succeeded);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }
}
