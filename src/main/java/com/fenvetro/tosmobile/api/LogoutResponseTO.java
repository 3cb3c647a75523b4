/*
 * Pairs a logout result, carried by the fields inherited from UpdateResponseExtended, with the
 * LogoutRequestTO it answers. getChangeRequest returns the stored request, and changeRequest
 * replaces it with the result of request.change(), so callers edit through the returned object.
 * Cloning goes through copySelf, and diff, patch, equals and hashCode each handle the superclass
 * first and the request last. setReadOnly passes the flag down to the request, and the stream
 * methods require protocol version 67 or newer.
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
 * Response to <tt>LogoutRequestTO</tt>.
 */
public class LogoutResponseTO extends UpdateResponseExtended {

    public static final LogoutResponseTO EMPTY = new LogoutResponseTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Defaults to the shared LogoutRequestTO.EMPTY instance, on which its own class calls
     * setReadOnly at load time.
     */
    public LogoutRequestTO request = LogoutRequestTO.EMPTY;

    @Override
    public LogoutResponseTO getEmptyInstance() {return EMPTY;}

    @Override
    public LogoutResponseTO cloneInternal() {
        LogoutResponseTO to = new LogoutResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public LogoutResponseTO change() {return (LogoutResponseTO) super.change();}

    @Override
    public LogoutRequestTO getChangeRequest() {return request;}

    @Override
    public LogoutRequestTO changeRequest() {
        // checkReadOnly runs before the field is reassigned, and the field keeps whatever change()
        // returned, so later calls to getChangeRequest see the same object the caller is editing.
        checkReadOnly();
        return request = request.change();
    }

    public boolean canEqual(Object o) {return o instanceof LogoutResponseTO;}

    public void copySelf(LogoutResponseTO to) {
        super.copySelf(to);
        // Copies the reference, so the clone and this response point at the same request object.
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        LogoutResponseTO to = (LogoutResponseTO) object;
        request = (LogoutRequestTO) Util.diff(request, to.request);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        LogoutResponseTO to = (LogoutResponseTO) object;
        request = (LogoutRequestTO) Util.patch(request, to.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LogoutResponseTO))
            return false;
        LogoutResponseTO to = (LogoutResponseTO) o;
        // Lets the other side veto the match through its own canEqual, which keeps equals
        // symmetric when subclasses are compared with this class.
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        LogoutRequestTO req = this.request;
        LogoutRequestTO otherReq = to.request;
        if (req == null ? otherReq != null : !req.equals(otherReq))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        LogoutRequestTO req = this.request;
        return hashCode * 31 + (req == null ? 0 : req.hashCode());
    }

    @Override
    public boolean setReadOnly() {
        // Marks the request only when the superclass call returns true; if super.setReadOnly()
        // returns false, the request is left as is and false is passed back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(LogoutRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "LogoutResponseTO(super=" + super.toString() + ", request=" + request + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 67)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.readSelf(in);
        // Reads the request as a generic custom-serializable object and casts it; it must come
        // after the inherited fields, matching the order writeSelf uses.
        request = (LogoutRequestTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 67)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(request);
    }

}
