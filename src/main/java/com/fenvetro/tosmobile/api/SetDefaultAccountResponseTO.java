package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response on request to set default account.
 */
public class SetDefaultAccountResponseTO extends UpdateResponseExtended {
    /**
     * Shared read-only empty response; its request is the read-only empty request.
     */
    public static final SetDefaultAccountResponseTO EMPTY = new SetDefaultAccountResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the shared empty request so the field is not null before a real one is set.
     */
    public SetDefaultAccountRequestTO request = SetDefaultAccountRequestTO.EMPTY;
    public boolean isSucceeded;

    /**
     * Constructor.
     */
    public SetDefaultAccountResponseTO() {
    }

    /**
     * Constructor.
     */
    public SetDefaultAccountResponseTO(SetDefaultAccountRequestTO request) {
        // A null request is rejected here, but setRequest does not check it.
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Constructs an successful response on given request.
     *
     * @param request Given request.
     * @return successful response on given request.
     */
    public static SetDefaultAccountResponseTO constructSucceededResponse(SetDefaultAccountRequestTO request) {
        SetDefaultAccountResponseTO response = new SetDefaultAccountResponseTO(request);
        // Only the success flag is set; the error stays at the parent's default.
        response.setSucceeded(true);
        return response;
    }

    /**
     * Constructs an failed response on given request.
     *
     * @param request      Given request.
     * @param errorMessage the error message.
     * @return failed response on given request.
     */
    public static SetDefaultAccountResponseTO constructFailedResponse(SetDefaultAccountRequestTO request, String errorMessage) {
        SetDefaultAccountResponseTO response = new SetDefaultAccountResponseTO(request);
        // A failed response leaves isSucceeded false and records the message through the parent.
        response.setError(errorMessage);
        return response;
    }

    @Override
    public SetDefaultAccountResponseTO cloneInternal() {
        SetDefaultAccountResponseTO instance = new SetDefaultAccountResponseTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public SetDefaultAccountResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SetDefaultAccountResponseTO change() {
        return (SetDefaultAccountResponseTO) super.change();
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int protocolVersion = cis.getProtocolVersion();
        // Versions below 28 cannot carry this response, so both directions refuse them.
        if (protocolVersion < 28) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(cis);
        // The nested request is read as a full serializable object after the parent's fields, then
        // the flag; writeSelf must match this order.
        this.request = (SetDefaultAccountRequestTO) cis.readCustomSerializable();
        this.isSucceeded = cis.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int protocolVersion = cos.getProtocolVersion();
        if (protocolVersion < 28) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(cos);
        cos.writeCustomSerializable(request);
        cos.writeBoolean(isSucceeded);
    }

    public boolean canEqual(Object other) {
        return other instanceof SetDefaultAccountResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetDefaultAccountResponseTO)) return false;
        SetDefaultAccountResponseTO d = (SetDefaultAccountResponseTO) o;
        if (!d.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.request == null ? d.request != null : !this.request.equals(d.request)) return false;
        if (this.isSucceeded != d.isSucceeded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        result = result * 31 + (this.isSucceeded ? 1 : 0);
        return result;
    }

    /**
     * Copies all own properties from current to given object.
     *
     * @param to the target object.
     */
    public void copySelf(SetDefaultAccountResponseTO to) {
        super.copySelf(to);
        // The request is shared, not deep-copied, so a clone and its source point at the same
        // request until changeRequest replaces it.
        to.request = this.request;
        to.isSucceeded = this.isSucceeded;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        SetDefaultAccountResponseTO casted = (SetDefaultAccountResponseTO) diff;
        // Only request takes part in diff and patch; isSucceeded is left as it is.
        this.request = (SetDefaultAccountRequestTO) Util.diff(this.request, casted.request);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SetDefaultAccountResponseTO casted = (SetDefaultAccountResponseTO) diff;
        this.request = (SetDefaultAccountRequestTO) Util.patch(this.request, casted.request);
    }

    @Override
    public boolean setReadOnly() {
        // The request is frozen only on the call that actually switches this object to read-only,
        // so the nested object follows its owner.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets request for which this response was received.
     *
     * @return request for which this response was received.
     */
    @Override
    public SetDefaultAccountRequestTO getChangeRequest() {
        return request;
    }

    /**
     * Gets mutable request for which this response was received.
     *
     * @return request for which this response was received.
     */
    @Override
    public SetDefaultAccountRequestTO changeRequest() {
        // Swaps in a mutable request from change(), so a shared read-only request is never edited
        // in place; not allowed on a read-only response.
        checkReadOnly();
        return request = request.change();
    }

    /**
     * Sets request for which this response was received.
     *
     * @param request The request for which this response was received.
     */
    public void setRequest(SetDefaultAccountRequestTO request) {
        // No null check here, unlike the constructor.
        checkReadOnly();
        this.request = request;
    }

    /**
     * Returns whether request has been succeeded.
     *
     * @return Whether request has been succeeded.
     */
    public boolean isSucceeded() {
        return isSucceeded;
    }

    /**
     * Sets whether request has been succeeded.
     *
     * @param complete Flag shows whether request succeeded flag.
     */
    public void setSucceeded(boolean complete) {
        checkReadOnly();
        isSucceeded = complete;
    }

    @Override
    public String toString() {
        return "SetDefaultAccountResponseTO(super=" + super.toString() + ", request=" + this.request + ", succeeded=" + this.isSucceeded + ")";
    }
}
