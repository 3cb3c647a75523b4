/*
 * Wraps a screen-sharing request in an update response so the pair can be copied, compared,
 * diffed, patched, frozen and sent over the custom stream. The request field starts at the request
 * type's frozen EMPTY, and a shared frozen EMPTY response is the empty instance. changeRequest and
 * getChangeRequest both work on the one stored field. Serialisation writes the parent's fields
 * before the request and reads them back in that order.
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

@SuppressWarnings("WeakerAccess")
public class ScreenSharingResponseTO extends UpdateResponseExtended {
    public final static ScreenSharingResponseTO EMPTY = new ScreenSharingResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the shared request EMPTY, so the no-argument constructor never leaves null here;
     * the other constructor and the setter pass values through checkIfNull.
     */
    public ScreenSharingRequestTO request = ScreenSharingRequestTO.EMPTY;

    public ScreenSharingResponseTO(ScreenSharingRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    public ScreenSharingResponseTO() {
    }

    @Override
    public ScreenSharingRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    @Override
    public ScreenSharingResponseTO cloneInternal() {
        ScreenSharingResponseTO result = new ScreenSharingResponseTO();
        copySelf(result);
        return result;
    }

    public ScreenSharingResponseTO change() {
        return (ScreenSharingResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ScreenSharingResponseTO;
    }

    @Override
    public ScreenSharingRequestTO getChangeRequest() {
        return request;
    }

    public void copySelf(ScreenSharingResponseTO target) {
        super.copySelf(target);
        // Only the reference is copied, so the clone and this response share one request object.
        target.request = this.request;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ScreenSharingResponseTO to = (ScreenSharingResponseTO) diff;
        request = Util.diff(request, to.request);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScreenSharingResponseTO)) return false;
        final ScreenSharingResponseTO other = (ScreenSharingResponseTO) o;
        // The symmetric canEqual check stops a subclass that narrows canEqual from comparing equal
        // to a plain response.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$request = this.request;
        final Object other$request = other.request;
        return this$request == null ? other$request == null : this$request.equals(other$request);
    }

    @Override
    public ScreenSharingResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $request = this.request;
        // A null request adds 0, matching equals, which treats two null requests as equal.
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ScreenSharingResponseTO d = (ScreenSharingResponseTO) diff;
        request = Util.patch(request, d.request);
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezing the response also freezes its request, but only when the parent call
            // returns true.
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(ScreenSharingRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "ScreenSharingResponseTO(super=" + super.toString() + ", request=" + this.request + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Versions below 39 throw InvalidObjectException before reading anything.
        if (protocolVersion >= 39) {
            super.readSelf(in);
            request = in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);
            // Must mirror readSelf: parent fields first, then the request as a custom
            // serializable.
            out.writeCustomSerializable(request);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
