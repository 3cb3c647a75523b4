/*
 * Holds a ping response that pairs a server time and a ping period with the PingRequestTO it
 * answers. A new instance points at the shared empty request. changeRequest swaps in
 * request.change() so that the request can be edited. setReadOnly passes the nested request on
 * only when the superclass call returns true. Copying, diffing, patching and streaming handle the
 * superclass state first, then pingPeriod, request and serverTime, and streaming requires protocol
 * version 46 or later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PingResponseTO extends UpdateResponseExtended {
    public static final PingResponseTO EMPTY = new PingResponseTO();

    /**
     * The stored request is replaced by its change() result before being returned, so edits
     * through the returned object are what getChangeRequest sees; the guard runs before the field
     * is touched.
     */
    public PingRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    public PingResponseTO cloneInternal() {
        PingResponseTO newObject = new PingResponseTO();
        copySelf(newObject);
        return newObject;
    }

    public PingRequestTO getChangeRequest() {
        return request;
    }

    public PingResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public PingResponseTO change() {
        return (PingResponseTO) super.change();
    }

    public void setPingPeriod(long pingPeriod) {
        checkReadOnly();
        this.pingPeriod = pingPeriod;
    }

    public void setRequest(PingRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setServerTime(long serverTime) {
        checkReadOnly();
        this.serverTime = serverTime;
    }

    public boolean canEqual(Object other) {
        return other instanceof PingResponseTO;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PingResponseTO)) {
            return false;
        }

        PingResponseTO that = (PingResponseTO) other;
        if (!that.canEqual(this)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        if (pingPeriod != that.pingPeriod) {
            return false;
        }

        Object this$request = request;
        Object that$request = that.request;
        if (this$request == null ? that$request != null : !this$request.equals(that$request)) {
            return false;
        }

        if (serverTime != that.serverTime) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result;
        result = super.hashCode();

        // As in the request class, the cast drops the upper 32 bits, so two pingPeriod values that
        // differ by a multiple of 2^32 hash alike.
        result = result * 31 + (int) pingPeriod;

        Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());

        result = result * 31 + (int) serverTime;

        return result;
    }

    public String toString() {
        Object nested = super.toString();
        Object nested$request = request;
        Long nested$serverTime = Long.valueOf(serverTime);
        Long nested$pingPeriod = Long.valueOf(pingPeriod);
        return "PingResponseTO(super=" + nested + ", request=" + nested$request + ", serverTime=" + nested$serverTime + ", pingPeriod=" + nested$pingPeriod + ")";
    }

    public long getPingPeriod() {
        return pingPeriod;
    }

    public long getServerTime() {
        return serverTime;
    }

    public boolean setReadOnly() {
        // The nested request goes to ReadOnlyUtil only when the superclass call reports true; on
        // false nothing here changes and false is returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        } else {
            super.writeSelf(out);
            // Wire order is pingPeriod, request, serverTime, which differs from the field
            // declaration order; readSelf must mirror it exactly, or the request and the longs are
            // read from the wrong positions.
            out.writeCompactLong(pingPeriod);
            out.writeCustomSerializable(request);
            out.writeCompactLong(serverTime);
            return;
        }
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        } else {
            super.readSelf(in);
            pingPeriod = in.readCompactLong();
            // The cast throws ClassCastException if the stream holds anything other than a
            // PingRequestTO at this position.
            request = (PingRequestTO) in.readCustomSerializable();
            serverTime = in.readCompactLong();
            return;
        }
    }

    /**
     * The request is shared by reference with the copy, while the two longs are copied by value.
     */
    public void copySelf(PingResponseTO copy) {
        super.copySelf(copy);
        copy.pingPeriod = pingPeriod;
        copy.request = request;
        copy.serverTime = serverTime;
    }

    /**
     * diffObject must be a PingResponseTO or the cast throws; each field becomes Util.diff against
     * its counterpart, and patchImpl reapplies the result with Util.patch.
     */
    public void diffImpl(DiffableObject diffObject) {
        super.diffImpl(diffObject);
        PingResponseTO that = (PingResponseTO) diffObject;
        pingPeriod = Util.diff(pingPeriod, that.pingPeriod);
        request = (PingRequestTO) Util.diff(request, that.request);
        serverTime = Util.diff(serverTime, that.serverTime);
    }

    public void patchImpl(DiffableObject diffObject) {
        super.patchImpl(diffObject);
        PingResponseTO diff = (PingResponseTO) diffObject;
        pingPeriod = Util.patch(pingPeriod, diff.pingPeriod);
        request = (PingRequestTO) Util.patch(request, diff.request);
        serverTime = Util.patch(serverTime, diff.serverTime);
    }

    /**
     * Only the request needs setting, because the longs default to zero; starting it at
     * PingRequestTO.EMPTY keeps the field non-null from construction.
     */
    public PingResponseTO() {
        request = PingRequestTO.EMPTY;
    }

    static {
        EMPTY.setReadOnly();
    }

    public long serverTime;

    public long pingPeriod;

    public PingRequestTO request;
}
