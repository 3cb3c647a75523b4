/*
 * Reply to an AlertSetupRequestTO that holds the request it answers, on top of
 * UpdateResponseExtended. It streams only at protocol version 8 or later, writing the superclass
 * part and then the request, and it rejects older versions with InvalidObjectException in both
 * directions. changeRequest, copySelf, diffImpl, patchImpl, equals, hashCode and setReadOnly each
 * delegate to the superclass and then handle the single request field.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AlertSetupResponseTO extends UpdateResponseExtended {

    public static final AlertSetupResponseTO EMPTY = new AlertSetupResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the read-only AlertSetupRequestTO.EMPTY rather than null; setRequest runs
     * checkReadOnly and then checks the argument with checkIfNull.
     */
    public AlertSetupRequestTO request = AlertSetupRequestTO.EMPTY;
    public void setRequest(AlertSetupRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    // This class is not supported before protocol version 8
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // At protocol 8 or above the superclass fields are read, then the request. At 7 or below
        // the method throws before reading, the same threshold writeSelf uses.
        if (protocolVersion >= 8) {
            super.readSelf(in);
            request = (AlertSetupRequestTO) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 8) {
            super.writeSelf(out);
            out.writeCustomSerializable(request);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @Override
    public AlertSetupRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public AlertSetupRequestTO changeRequest() {
        // Stores the result of request.change() back in the field, so later getChangeRequest calls
        // return the object the caller is editing.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public AlertSetupResponseTO change() {
        return (AlertSetupResponseTO) super.change();
    }

    @Override
    public AlertSetupResponseTO cloneInternal() {
        AlertSetupResponseTO to = new AlertSetupResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public AlertSetupResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public boolean canEqual(Object o) {
        return o instanceof AlertSetupResponseTO;
    }

    public void copySelf(AlertSetupResponseTO to) {
        super.copySelf(to);
        // Reference copy: the clone and this instance share one request object.
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        AlertSetupResponseTO to = (AlertSetupResponseTO) object;
        // The request is replaced by Util.diff of itself and the argument's request, after the
        // superclass handles its own fields.
        request = (AlertSetupRequestTO) Util.diff(request, to.request);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        AlertSetupResponseTO to = (AlertSetupResponseTO) object;
        request = (AlertSetupRequestTO) Util.patch(request, to.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlertSetupResponseTO)) {
            return false;
        }
        AlertSetupResponseTO to = (AlertSetupResponseTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Null-safe comparison of the only field this class adds; the superclass part was already
        // checked by super.equals.
        if (request == null ? to.request != null : !request.equals(to.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result * 31 + (request == null ? 0 : request.hashCode());
    }

    @Override
    public boolean setReadOnly() {
        // request is frozen only when super.setReadOnly returns true, and that result is returned
        // unchanged.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AlertSetupResponseTO(super=" + super.toString() + ", request=" + request + ")";
    }
}
