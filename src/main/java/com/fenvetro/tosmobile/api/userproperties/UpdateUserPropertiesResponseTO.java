/*
 * Response to a user properties update that embeds the originating UpdateUserPropertiesRequestTO
 * and exposes it as its change request. The request field starts as the frozen
 * UpdateUserPropertiesRequestTO.EMPTY, so it is not null by default; setRequest replaces it, and
 * changeRequest swaps in request.change() and returns it. Cloning, equality, hashing, diff, patch,
 * freezing and the protocol 75 wire form all handle the embedded request after the superclass
 * state.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.ToString;

/**
 * {@link UpdateUserPropertiesRequestTO} response.
 */
public @ToString(callSuper = true)
class UpdateUserPropertiesResponseTO extends UpdateResponseExtended {

    /**
     * Built before the static block runs, with request already set to the request class's EMPTY,
     * and then frozen together with that request.
     */
    public static final UpdateUserPropertiesResponseTO EMPTY = new UpdateUserPropertiesResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public UpdateUserPropertiesRequestTO request = UpdateUserPropertiesRequestTO.EMPTY;

    @Override
    public UpdateUserPropertiesResponseTO cloneInternal() {
        UpdateUserPropertiesResponseTO clone = new UpdateUserPropertiesResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public UpdateResponse getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public UpdateUserPropertiesResponseTO change() {
        return (UpdateUserPropertiesResponseTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof UpdateUserPropertiesResponseTO;
    }

    public void copySelf(UpdateUserPropertiesResponseTO to) {
        super.copySelf(to);
        // Shares the request object rather than copying it; changeRequest later reassigns the
        // field to request.change() before it is edited.
        to.request = request;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UpdateUserPropertiesResponseTO))
            return false;
        UpdateUserPropertiesResponseTO other = (UpdateUserPropertiesResponseTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        // Null on both sides counts as equal; null on only one side does not.
        if (request == null ? other.request != null : !request.equals(other.request))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (request == null ? 0 : request.hashCode());
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public ChangeRequest changeRequest() {
        // checkReadOnly runs first, and the result of request.change() is stored back into the
        // field before it is returned, so getChangeRequest afterwards yields the same object the
        // caller edits.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        UpdateUserPropertiesResponseTO diff = (UpdateUserPropertiesResponseTO) object;
        // Patches superclass state first, then the embedded request against the diff's request.
        request = (UpdateUserPropertiesRequestTO) Util.patch(request, diff.request);
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        UpdateUserPropertiesResponseTO diff = (UpdateUserPropertiesResponseTO) to;
        request = (UpdateUserPropertiesRequestTO) Util.diff(request, diff.request);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int version = is.getProtocolVersion();
        if (version < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(is);
        // Read after the inherited fields to match writeSelf; protocol 74 and below throw
        // InvalidObjectException before this point.
        request = (UpdateUserPropertiesRequestTO) is.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int version = os.getProtocolVersion();
        if (version < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(os);
        os.writeCustomSerializable(request);
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // The embedded request is frozen only after the superclass call has frozen this response.
        ReadOnlyUtil.setReadOnly(request);
        return true;
    }

    public void setRequest(UpdateUserPropertiesRequestTO request) {
        checkIfNull(request);
        checkReadOnly();
        this.request = request;
    }
}
