/*
 * Reports a remote assist event with a timestamp and an X/Y point, and links back to the request
 * it answers through the request field, which starts as RemoteAssistRequestTO.EMPTY. setRequest
 * and changeRequest both call checkReadOnly first, and changeRequest stores and returns the result
 * of request.change(). setReadOnly passes read-only status on to the request only when the
 * superclass call returns true. Copying, diffing, patching, equality and the wire format all
 * handle pointX, pointY, request and timestamp in that order after the superclass state, and
 * serialization is refused below protocol version 39.
 */
package com.fenvetro.tosmobile.api.chat.screensharing;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * RemoteAssistResponseTO is an update response that represents current state of the screen sharing inside a chat.
 * It contains
 * {@link RemoteAssistRequestTO#chatId appropriate chat id},
 * {@link RemoteAssistResponseTO#timestamp time of state update},
 * {@link RemoteAssistResponseTO#pointX, pointY point of the last action in the chat}
 *
 */
@SuppressWarnings("WeakerAccess")
public class RemoteAssistResponseTO extends UpdateResponseExtended {

    public static final RemoteAssistResponseTO EMPTY = new RemoteAssistResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    public long timestamp;
    public int pointX;
    public int pointY;

    /**
     * Defaults to the shared read-only request, so a new response points at that instance until
     * setRequest or changeRequest replaces it.
     */
    public RemoteAssistRequestTO request = RemoteAssistRequestTO.EMPTY;

    public RemoteAssistResponseTO() {
    }

    /**
     * Sets only the event data; request keeps its EMPTY default.
     */
    public RemoteAssistResponseTO(long timestamp, int pointX, int pointY) {
        this.timestamp = timestamp;
        this.pointX = pointX;
        this.pointY = pointY;
    }

    /**
     * Returns timestamp of remote assist event
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns X coordinate of remote assist event
     */
    public int getPointX() {
        return pointX;
    }

    /**
     * Returns Y coordinate of remote assist event
     */
    public int getPointY() {
        return pointY;
    }

    public void setRequest(RemoteAssistRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public RemoteAssistRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public RemoteAssistResponseTO cloneInternal() {
        RemoteAssistResponseTO res = new RemoteAssistResponseTO();
        copySelf(res);
        return res;
    }

    @Override
    public RemoteAssistResponseTO change() {
        return (RemoteAssistResponseTO) super.change();
    }

    @Override
    public RemoteAssistResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * checkReadOnly runs before the swap, and the stored request becomes whatever change()
     * returns, so callers should work on the returned object rather than a reference taken
     * earlier.
     */
    @Override
    public RemoteAssistRequestTO changeRequest() {
        checkReadOnly();
        return (request = request.change());
    }

    public boolean canEqual(Object o) {
        return o instanceof RemoteAssistResponseTO;
    }

    public void copySelf(RemoteAssistResponseTO to) {
        super.copySelf(to);
        to.pointX = pointX;
        to.pointY = pointY;
        // The request reference is shared with the copy, not duplicated.
        to.request = request;
        to.timestamp = timestamp;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        RemoteAssistResponseTO to = (RemoteAssistResponseTO) object;
        pointX = Util.diff(pointX, to.pointX);
        pointY = Util.diff(pointY, to.pointY);
        // The request is diffed as a whole object through Util.diff and cast back, alongside the
        // primitive fields.
        request = (RemoteAssistRequestTO) Util.diff(request, to.request);
        timestamp = Util.diff(timestamp, to.timestamp);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        RemoteAssistResponseTO to = (RemoteAssistResponseTO) object;
        pointX = Util.patch(pointX, to.pointX);
        pointY = Util.patch(pointY, to.pointY);
        request = (RemoteAssistRequestTO) Util.patch(request, to.request);
        timestamp = Util.patch(timestamp, to.timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RemoteAssistResponseTO)) {
            return false;
        }
        RemoteAssistResponseTO that = (RemoteAssistResponseTO) o;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (pointX != that.pointX) {
            return false;
        }
        if (pointY != that.pointY) {
            return false;
        }
        RemoteAssistRequestTO request = this.request;
        RemoteAssistRequestTO thatRequest = that.request;
        // Null-tolerant comparison: a null request on both sides matches, and a null on only one
        // side fails.
        if (request == null ? thatRequest != null : !request.equals(thatRequest)) {
            return false;
        }
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = (super.hashCode() * 31 + pointX) * 31 + pointY;
        RemoteAssistRequestTO request = this.request;
        // The int cast keeps only the low 32 bits of timestamp, so timestamps that differ only
        // above bit 31 add the same amount to the hash.
        return (result * 31 + (request == null ? 0 : request.hashCode())) * 31 + (int) timestamp;
    }

    @Override
    public boolean setReadOnly() {
        // Read-only status reaches request only when the superclass call returns true, and the
        // same boolean is passed back to the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.readSelf(in);
        pointX = in.readCompactInt();
        pointY = in.readCompactInt();
        // The cast throws ClassCastException if the stream holds a different serializable type at
        // this position.
        request = (RemoteAssistRequestTO) in.readCustomSerializable();
        timestamp = in.readCompactLong();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.writeSelf(out);
        // Order must match readSelf: two compact ints, the nested request, then the timestamp as a
        // compact long.
        out.writeCompactInt(pointX);
        out.writeCompactInt(pointY);
        out.writeCustomSerializable(request);
        out.writeCompactLong(timestamp);
    }

    @Override
    public String toString() {
        return "RemoteAssistResponseTO(super=" + super.toString() + ", timestamp=" + timestamp + ", pointX=" + pointX
                + ", pointY=" + pointY + ", request=" + request + ")";
    }
}
