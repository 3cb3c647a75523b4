/*
 * Represents the answer to a nickname request, holding the originating SetNicknameRequestTO and a
 * success flag on top of UpdateResponseExtended, and serializes both from protocol version 39 on.
 * The two static factories build a response around a request and then either set the flag or
 * record an error through setError. Marking the response read-only also marks its nested request,
 * and changeRequest swaps in the result of request.change() so that later edits target that
 * instance. Every override handles the superclass state before its own fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response on request to set a nickname.
 */
public class SetNicknameResponseTO extends UpdateResponseExtended {

    public static final SetNicknameResponseTO EMPTY = new SetNicknameResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The request defaults to the shared read-only EMPTY request, so a response built with the
     * no-argument constructor does not hold null here until setRequest or deserialization assigns
     * a value.
     */
    public SetNicknameRequestTO request = SetNicknameRequestTO.EMPTY;
    public boolean isSucceeded;

    public SetNicknameResponseTO() {
    }

    public SetNicknameResponseTO(SetNicknameRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    public static SetNicknameResponseTO constructSucceededResponse(SetNicknameRequestTO request) {
        SetNicknameResponseTO response = new SetNicknameResponseTO(request);
        response.setSucceeded(true);
        return response;
    }

    /**
     * isSucceeded stays at its default of false; only the error is set here.
     */
    public static SetNicknameResponseTO constructFailedResponse(SetNicknameRequestTO request, String errorMessage) {
        SetNicknameResponseTO response = new SetNicknameResponseTO(request);
        response.setError(errorMessage);
        return response;
    }

    @Override
    public SetNicknameResponseTO cloneInternal() {
        SetNicknameResponseTO instance = new SetNicknameResponseTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public SetNicknameResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SetNicknameResponseTO change() {
        return (SetNicknameResponseTO) super.change();
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int protocolVersion = cis.getProtocolVersion();
        // Versions below 39 fail before reading, so 38 throws. The request is read as a nested
        // custom-serializable object after the inherited fields and before the flag, matching the
        // order in writeSelf.
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(cis);
        this.request = (SetNicknameRequestTO) cis.readCustomSerializable();
        this.isSucceeded = cis.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int protocolVersion = cos.getProtocolVersion();
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(cos);
        cos.writeCustomSerializable(request);
        cos.writeBoolean(isSucceeded);
    }

    public boolean canEqual(Object other) {
        return other instanceof SetNicknameResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetNicknameResponseTO)) return false;
        SetNicknameResponseTO d = (SetNicknameResponseTO) o;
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

    public void copySelf(SetNicknameResponseTO to) {
        super.copySelf(to);
        to.request = this.request;
        to.isSucceeded = this.isSucceeded;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        SetNicknameResponseTO casted = (SetNicknameResponseTO) diff;
        // The request field is diffed after the superclass step. The cast throws
        // ClassCastException when diff has another type.
        this.request = (SetNicknameRequestTO) Util.diff(this.request, casted.request);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SetNicknameResponseTO casted = (SetNicknameResponseTO) diff;
        this.request = (SetNicknameRequestTO) Util.patch(this.request, casted.request);
    }

    @Override
    public boolean setReadOnly() {
        // The nested request is marked read-only only when the superclass call returns true, and
        // that same boolean is passed back to the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public SetNicknameRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public SetNicknameRequestTO changeRequest() {
        checkReadOnly();
        // The read-only check runs first. The result of change() is then assigned back to the
        // field before being returned, so the response keeps the instance the caller goes on to
        // modify.
        return request = request.change();
    }

    public void setRequest(SetNicknameRequestTO request) {
        checkReadOnly();
        this.request = request;
    }

    public boolean isSucceeded() {
        return isSucceeded;
    }

    /**
     * @param complete True if request has succeed
     */
    public void setSucceeded(boolean complete) {
        checkReadOnly();
        isSucceeded = complete;
    }

    @Override
    public String toString() {
        return "SetNicknameResponseTO(super=" + super.toString() + ", request=" + this.request + ", succeeded=" + this.isSucceeded + ")";
    }
}
