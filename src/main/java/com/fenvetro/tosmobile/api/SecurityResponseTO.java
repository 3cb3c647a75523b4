/*
 * Defines the response to a security request, holding the request it answers and a count of
 * remaining attempts on top of its UpdateResponseExtended parent. Copying, cloning, diff and
 * patch, equality and the version-15 custom stream follow the same pattern as SecurityRequestTO,
 * with the request nested as a custom-serializable object. The request starts as the shared
 * read-only SecurityRequestTO.EMPTY. setReadOnly passes the read-only state down to the request,
 * and changeRequest swaps in an editable one before changes are made.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SecurityResponseTO extends UpdateResponseExtended {

    /**
     * setRequest rejects null, and the default is read-only, so editing goes through changeRequest
     * rather than this field directly.
     */
    public SecurityRequestTO request = SecurityRequestTO.EMPTY;

    /**
     * number of remaining attempts
     */
    public int remainingAttemptsCount;

    /**
     * Empty instance
     */
    public static final SecurityResponseTO EMPTY = new SecurityResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public SecurityResponseTO() {
    }

    /**
     * Copies the request reference, not a clone, so the copy and the original share one request
     * object.
     */
    public void copySelf(SecurityResponseTO to) {
        super.copySelf(to);
        to.remainingAttemptsCount = remainingAttemptsCount;
        to.request = request;
    }


    /**
     * The nested request is diffed as a whole object by Util.diff, and patchImpl must treat it the
     * same way.
     */
    public void diffImpl(DiffableObject baseObj) {
        super.diffImpl(baseObj);
        SecurityResponseTO base = (SecurityResponseTO) baseObj;
        remainingAttemptsCount = Util.diff(remainingAttemptsCount, base.remainingAttemptsCount);
        request = (SecurityRequestTO) Util.diff(request, base.request);
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityResponseTO)) {
            return false;
        }
        SecurityResponseTO other = (SecurityResponseTO) obj;

        if (!other.canEqual(this)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        if (getRemainingAttemptsCount() != other.getRemainingAttemptsCount()) {
            return false;
        }

        // The request is compared through getChangeRequest with SecurityRequestTO.equals, so its
        // credentials, type and timestamp all affect equality.
        Object this$request = getChangeRequest();
        Object other$request = other.getChangeRequest();
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();

        result = result * PRIME + getRemainingAttemptsCount();

        Object $request = getChangeRequest();
        // A null request adds 0, matching the null handling in equals.
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    public void patchImpl(DiffableObject baseObj) {
        super.patchImpl(baseObj);
        SecurityResponseTO base = (SecurityResponseTO) baseObj;
        remainingAttemptsCount = Util.patch(remainingAttemptsCount, base.remainingAttemptsCount);
        request = (SecurityRequestTO)Util.patch(request, base.request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        if (version < 15) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " +
                            version);
        }
        // The parent's fields come first, then the count and the nested request, which is the
        // order writeSelf writes them.
        super.readSelf(in);
        remainingAttemptsCount = in.readCompactInt();
        request = (SecurityRequestTO) in.readCustomSerializable();
    }

    /**
     * The request is frozen only when the parent call returns true; otherwise the request is left
     * as it is and false is returned.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRemainingAttemptsCount(int remainingAttemptsCount) {
        checkReadOnly();
        this.remainingAttemptsCount = remainingAttemptsCount;
    }

    public void setRequest(SecurityRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 15) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " +
                            version);
        }
        super.writeSelf(out);
        out.writeCompactInt(remainingAttemptsCount);
        out.writeCustomSerializable(request);
    }

    /**
     * Stores what request.change() returns back into the field, so edits made through the returned
     * object land in this response; a read-only response fails checkReadOnly before anything is
     * swapped.
     */
    public SecurityRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }


    /**
     * Builds a fresh instance filled through copySelf, so the clone shares its request with this
     * response.
     */
    public SecurityResponseTO cloneInternal() {
        SecurityResponseTO clone = new SecurityResponseTO();
        copySelf(clone);
        return clone;
    }

    public SecurityRequestTO getChangeRequest() {
        return request;
    }


    public SecurityResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public SecurityResponseTO change() {
        return (SecurityResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SecurityResponseTO;
    }

    public int getRemainingAttemptsCount() {
        return remainingAttemptsCount;
    }

    /**
     * Includes the request's own toString, which masks the password and PIN.
     */
    public String toString() {
        return "SecurityResponseTO(super=" + super.toString() + ", request=" + request + ", remainingAttemptsCount=" + remainingAttemptsCount + ")";
    }

}
