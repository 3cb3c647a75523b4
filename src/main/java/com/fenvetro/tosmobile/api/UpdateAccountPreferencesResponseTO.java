/*
 * Carries the server's answer to an account-preferences update, pairing the inherited error text
 * and response fields with the request it answers. The request field starts as the frozen
 * UpdateAccountPreferencesRequestTO.EMPTY. Callers either replace it with setRequest or get an
 * editable one through changeRequest. Serialization writes the superclass fields and then the
 * request as a nested object, and refuses protocol versions below 88 in both directions. Cloning,
 * diffing, patching and freezing each run the superclass step first and then handle the request.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UpdateAccountPreferencesResponseTO extends UpdateResponseExtended {
    /**
     * Frozen shared instance, built in the static block and returned by getEmptyInstance.
     */
    public static final UpdateAccountPreferencesResponseTO EMPTY;

    static {
        EMPTY = new UpdateAccountPreferencesResponseTO();
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the request class's frozen EMPTY, so direct edits to it would fail that
     * request's read-only checks. changeRequest or setRequest must replace it first.
     */
    public UpdateAccountPreferencesRequestTO request = UpdateAccountPreferencesRequestTO.EMPTY;

    @Override
    public UpdateAccountPreferencesResponseTO cloneInternal() {
        UpdateAccountPreferencesResponseTO to = new UpdateAccountPreferencesResponseTO();
        // The clone shares the same request object rather than a copy.
        copySelf(to);
        return to;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 88 throw before the superclass reads anything. writeSelf enforces the
        // same limit, so both sides agree.
        if (version < 88) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);

        // The nested request follows the superclass fields, mirroring the order in writeSelf.
        request = (UpdateAccountPreferencesRequestTO)in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 88) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);

        out.writeCustomSerializable(request);
    }

    @Override
    public UpdateResponse getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public UpdateAccountPreferencesResponseTO change() {
        return (UpdateAccountPreferencesResponseTO) super.change();
    }

    @Override
    public ChangeRequest getChangeRequest() {
        // Returns the stored request as it is, without calling change(), so it may be the frozen
        // EMPTY.
        return request;
    }

    @Override
    public ChangeRequest changeRequest() {
        // The response must pass its own read-only check before its request field is reassigned.
        // The field takes the result of request.change() before it is returned, so edits made
        // through the returned object are the ones this response holds.
        checkReadOnly();
        request = request.change();
        return request;
    }

    public void copySelf(UpdateAccountPreferencesResponseTO to) {
        super.copySelf(to);
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject _another) {
        super.diffImpl(_another);
        UpdateAccountPreferencesResponseTO another = (UpdateAccountPreferencesResponseTO) _another;
        // The request is diffed as one object through Util.diff after the inherited fields.
        request = (UpdateAccountPreferencesRequestTO) Util.diff(request, another.request);
    }

    @Override
    public void patchImpl(DiffableObject _another) {
        super.patchImpl(_another);
        UpdateAccountPreferencesResponseTO another = (UpdateAccountPreferencesResponseTO) _another;
        request = (UpdateAccountPreferencesRequestTO) Util.patch(request, another.request);
    }

    @Override
    public boolean setReadOnly() {
        boolean result = super.setReadOnly();
        // The nested request is frozen only when the superclass call returns true.
        if (result)
            ReadOnlyUtil.setReadOnly(request);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateAccountPreferencesResponseTO)) return false;
        final UpdateAccountPreferencesResponseTO other = (UpdateAccountPreferencesResponseTO) o;
        // canEqual is asked of the other object so the comparison also holds from the other side.
        if (!other.canEqual(this)) return false;
        // super.equals compares the error text and, because it uses getClass, also requires both
        // objects to be of exactly the same class.
        if (!super.equals(o)) return false;
        final Object this$request = this.request;
        final Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // The superclass hash is the hash of the error string, and the request hash is folded in
        // with multiplier 31.
        int result = super.hashCode();
        final Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    public boolean canEqual(Object other) {
        return other instanceof UpdateAccountPreferencesResponseTO;
    }


    public void setRequest(UpdateAccountPreferencesRequestTO request) {
        checkReadOnly();
        // Null is rejected after the read-only check, so this setter never stores a null request.
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "UpdateAccountPreferencesResponseTO(super=" + super.toString() + ", request=" + this.request + ")";
    }
}
