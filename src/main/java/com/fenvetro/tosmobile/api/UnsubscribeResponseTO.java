/*
 * Adds to the inherited response state the UnsubscribeRequestTO it answers, held in the request
 * field. The field starts as the shared read-only empty request. changeRequest replaces it with
 * request.change(), and setReadOnly marks the nested request read-only once the superclass step
 * succeeds. Copy, diff, patch, equality and the stream methods each run the superclass step first
 * and then handle request, with serialization allowed from protocol version 53.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UnsubscribeResponseTO extends UpdateResponseExtended {
    public static final UnsubscribeResponseTO EMPTY = new UnsubscribeResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Every new response, EMPTY included, starts out pointing at the same shared read-only empty
     * request.
     */
    public UnsubscribeRequestTO request = UnsubscribeRequestTO.EMPTY;

    /**
     * Fails on a read-only response before touching the field, then stores and returns what
     * request.change() yields, so the caller and the field hold the same object.
     */
    public UnsubscribeRequestTO changeRequest() {
        checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    public UnsubscribeResponseTO cloneInternal() {
        UnsubscribeResponseTO copy = new UnsubscribeResponseTO();
        copySelf(copy);
        return copy;
    }

    public UnsubscribeRequestTO getChangeRequest() {
        return this.request;
    }

    public UnsubscribeResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public UnsubscribeResponseTO change() {
        return (UnsubscribeResponseTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof UnsubscribeResponseTO;
    }

    public void copySelf(UnsubscribeResponseTO target) {
        super.copySelf(target);
        // Copies the reference only, so the original and the copy share one request object after
        // this call.
        target.request = this.request;
    }

    public void diffImpl(DiffableObject diffableObject) {
        super.diffImpl(diffableObject);
        UnsubscribeResponseTO other = (UnsubscribeResponseTO) diffableObject;
        // The diffed value is cast back to UnsubscribeRequestTO, so a result of another type would
        // throw ClassCastException.
        this.request = (UnsubscribeRequestTO) Util.diff(this.request, other.request);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnsubscribeResponseTO)) {
            return false;
        }
        UnsubscribeResponseTO other = (UnsubscribeResponseTO) obj;
        if (!other.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        UnsubscribeRequestTO unsubscribeRequestTO = this.request;
        UnsubscribeRequestTO otherUnsubscribeRequestTO = other.request;
        // Both null counts as equal; otherwise the nested request's own equals decides, and that
        // covers its targetRequestId.
        if (unsubscribeRequestTO == null) {
            if (otherUnsubscribeRequestTO != null) {
                return false;
            }
        } else if (!unsubscribeRequestTO.equals(otherUnsubscribeRequestTO)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        UnsubscribeRequestTO unsubscribeRequestTO = this.request;
        return hashCode + (unsubscribeRequestTO == null ? 0 : unsubscribeRequestTO.hashCode());
    }

    public void patchImpl(DiffableObject diffableObject) {
        super.patchImpl(diffableObject);
        UnsubscribeResponseTO other = (UnsubscribeResponseTO) diffableObject;
        this.request = (UnsubscribeRequestTO) Util.patch(this.request, other.request);
    }

    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int version = customInputStream.getProtocolVersion();
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(customInputStream);
        // The nested request is read with readCustomSerializable, matching writeCustomSerializable
        // in writeSelf; a stream holding another type makes the cast throw ClassCastException.
        this.request = (UnsubscribeRequestTO) customInputStream.readCustomSerializable();
    }

    public boolean setReadOnly() {
        // Returns without touching request when the superclass reports false, so the nested
        // request is marked read-only only after a true result from the superclass.
        if (!super.setReadOnly()) {
            return false;
        }
        ReadOnlyUtil.setReadOnly(this.request);
        return true;
    }

    /**
     * Both guards run before the assignment, so a rejected value leaves the current request in
     * place.
     */
    public void setRequest(UnsubscribeRequestTO unsubscribeRequestTO) {
        checkReadOnly();
        checkIfNull(unsubscribeRequestTO);
        this.request = unsubscribeRequestTO;
    }

    public String toString() {
        return "UnsubscribeResponseTO(super=" + super.toString() + ", request=" + this.request + ")";
    }

    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int version = customOutputStream.getProtocolVersion();
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(customOutputStream);
        customOutputStream.writeCustomSerializable(this.request);
    }
}
