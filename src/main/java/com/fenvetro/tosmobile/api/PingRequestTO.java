/*
 * Holds a ping request with four long timing values: client time, time disconnected, request
 * duration and response duration. All four are zero on a fresh instance. Each setter runs
 * checkReadOnly before it assigns, and the static block calls setReadOnly on the shared EMPTY
 * instance. equals, hashCode, copySelf, diffImpl and patchImpl each handle the superclass state
 * first and then the four longs, and writeSelf and readSelf stream them in one fixed order from
 * protocol version 46 onward.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PingRequestTO extends ChangeRequestExtended {
    /**
     * Template returned by getEmptyInstance; it is built with all four longs at zero and then
     * passed to setReadOnly in the static block.
     */
    public static final PingRequestTO EMPTY = new PingRequestTO();

    public PingRequestTO cloneInternal() {
        PingRequestTO newObject = new PingRequestTO();
        copySelf(newObject);
        return newObject;
    }

    public long getClientTime() {
        return clientTime;
    }

    public long getMillisDisconnected() {
        return millisDisconnected;
    }

    public long getRequestDuration() {
        return requestDuration;
    }

    public long getResponseDuration() {
        return responseDuration;
    }

    /**
     * The declared return type is DiffableObject rather than PingRequestTO, so a caller that needs
     * the concrete type must cast.
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public PingRequestTO change() {
        return (PingRequestTO) super.change();
    }

    public void setClientTime(long clientTime) {
        checkReadOnly();
        this.clientTime = clientTime;
    }

    public void setMillisDisconnected(long millisDisconnected) {
        checkReadOnly();
        this.millisDisconnected = millisDisconnected;
    }

    public void setRequestDuration(long requestDuration) {
        checkReadOnly();
        this.requestDuration = requestDuration;
    }

    public void setResponseDuration(long responseDuration) {
        checkReadOnly();
        this.responseDuration = responseDuration;
    }

    public boolean canEqual(Object other) {
        return other instanceof PingRequestTO;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PingRequestTO)) {
            return false;
        }

        PingRequestTO that = (PingRequestTO) other;
        if (!that.canEqual(this)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        // Each of the four longs must match exactly after the superclass comparison; they are
        // primitives, so no null handling is involved.
        if (clientTime != that.clientTime) {
            return false;
        }

        if (millisDisconnected != that.millisDisconnected) {
            return false;
        }

        if (requestDuration != that.requestDuration) {
            return false;
        }

        if (responseDuration != that.responseDuration) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result;
        result = super.hashCode();

        // Only the low 32 bits of each long enter the hash: a clientTime of 4294967296 (2^32) adds
        // 0, the same as a clientTime of 0.
        result = result * 31 + (int) clientTime;

        result = result * 31 + (int) millisDisconnected;

        result = result * 31 + (int) requestDuration;

        result = result * 31 + (int) responseDuration;

        return result;
    }

    public String toString() {
        Object nested = super.toString();
        Long nested$clientTime = Long.valueOf(clientTime);
        Long nested$millisDisconnected = Long.valueOf(millisDisconnected);
        Long nested$requestDuration = Long.valueOf(requestDuration);
        Long nested$responseDuration = Long.valueOf(responseDuration);
        return "PingRequestTO(super=" + nested + ", clientTime=" + nested$clientTime + ", millisDisconnected=" + nested$millisDisconnected + ", requestDuration=" + nested$requestDuration + ", responseDuration=" + nested$responseDuration + ")";
    }

    /**
     * Returns true unconditionally for every instance of this class.
     */
    public boolean isActionRequest() {
        return true;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        // Below version 46 the class cannot be streamed at all; at 46 or above the superclass
        // state goes first, then the four longs as compact longs.
        if (v < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        } else {
            super.writeSelf(out);
            // Order clientTime, millisDisconnected, requestDuration, responseDuration is the wire
            // layout; readSelf reads them back in the same sequence, and reordering only one side
            // would assign each value to the wrong field.
            out.writeCompactLong(clientTime);
            out.writeCompactLong(millisDisconnected);
            out.writeCompactLong(requestDuration);
            out.writeCompactLong(responseDuration);
            return;
        }
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        } else {
            super.readSelf(in);
            clientTime = in.readCompactLong();
            millisDisconnected = in.readCompactLong();
            requestDuration = in.readCompactLong();
            responseDuration = in.readCompactLong();
            return;
        }
    }

    /**
     * After the superclass fields, the four longs are copied by value, so the two instances share
     * none of this class's own fields.
     */
    public void copySelf(PingRequestTO copy) {
        super.copySelf(copy);
        copy.clientTime = clientTime;
        copy.millisDisconnected = millisDisconnected;
        copy.requestDuration = requestDuration;
        copy.responseDuration = responseDuration;
    }

    /**
     * The argument must be a PingRequestTO or the cast throws; each long becomes Util.diff of this
     * value and the other's, and patchImpl applies the reverse step with Util.patch.
     */
    public void diffImpl(DiffableObject diffObject) {
        super.diffImpl(diffObject);
        PingRequestTO that = (PingRequestTO) diffObject;
        clientTime = Util.diff(clientTime, that.clientTime);
        millisDisconnected = Util.diff(millisDisconnected, that.millisDisconnected);
        requestDuration = Util.diff(requestDuration, that.requestDuration);
        responseDuration = Util.diff(responseDuration, that.responseDuration);
    }

    public void patchImpl(DiffableObject diffObject) {
        super.patchImpl(diffObject);
        PingRequestTO diff = (PingRequestTO) diffObject;
        clientTime = Util.patch(clientTime, diff.clientTime);
        millisDisconnected = Util.patch(millisDisconnected, diff.millisDisconnected);
        requestDuration = Util.patch(requestDuration, diff.requestDuration);
        responseDuration = Util.patch(responseDuration, diff.responseDuration);
    }

    /**
     * No explicit setup is done: Java defaults all four longs to 0.
     */
    public PingRequestTO() {
    }

    static {
        EMPTY.setReadOnly();
    }

    public long clientTime;

    public long millisDisconnected;

    public long requestDuration;
    public long responseDuration;
}
