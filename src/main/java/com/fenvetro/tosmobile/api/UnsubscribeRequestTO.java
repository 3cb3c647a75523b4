/*
 * Extends the inherited request state with one string, targetRequestId, and supports copying,
 * diffing, patching, equality and stream serialization of it. Each operation runs the superclass
 * step first and then handles the string, so diffImpl and patchImpl must stay in step field for
 * field. isActionRequest always answers true, and the read-only EMPTY instance is the shared value
 * returned by getEmptyInstance.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UnsubscribeRequestTO extends ChangeRequestExtended {
    /**
     * Built with an empty targetRequestId, then marked read-only by the static block during class
     * initialization.
     */
    public static final UnsubscribeRequestTO EMPTY = new UnsubscribeRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public String targetRequestId;

    public UnsubscribeRequestTO change() {
        return (UnsubscribeRequestTO) super.change();
    }

    /**
     * copySelf overwrites the empty id set by the constructor with this instance's id.
     */
    public UnsubscribeRequestTO cloneInternal() {
        UnsubscribeRequestTO copy = new UnsubscribeRequestTO();
        copySelf(copy);
        return copy;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof UnsubscribeRequestTO;
    }

    public void copySelf(UnsubscribeRequestTO target) {
        super.copySelf(target);
        target.targetRequestId = this.targetRequestId;
    }

    public void diffImpl(DiffableObject diffableObject) {
        super.diffImpl(diffableObject);
        UnsubscribeRequestTO other = (UnsubscribeRequestTO) diffableObject;
        // The result of Util.diff is cast to String, so a result of any other type would throw
        // ClassCastException.
        this.targetRequestId = (String) Util.diff(this.targetRequestId, other.targetRequestId);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnsubscribeRequestTO)) {
            return false;
        }
        UnsubscribeRequestTO other = (UnsubscribeRequestTO) obj;
        // other.canEqual(this) keeps equals symmetric when a subclass overrides canEqual.
        if (!other.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        String targetRequestId = this.targetRequestId;
        String otherTargetRequestId = other.targetRequestId;
        if (targetRequestId == null) {
            if (otherTargetRequestId != null) {
                return false;
            }
        } else if (!targetRequestId.equals(otherTargetRequestId)) {
            return false;
        }
        return true;
    }

    public String getTargetRequestId() {
        return this.targetRequestId;
    }

    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String targetRequestId = this.targetRequestId;
        // Example: a super.hashCode() of 5 and a null id give 5*31+0 = 155.
        return hashCode + (targetRequestId == null ? 0 : targetRequestId.hashCode());
    }

    /**
     * Fixed answer for every instance, independent of any field.
     */
    public boolean isActionRequest() {
        return true;
    }

    /**
     * Applies the superclass patch first, then patches the same field that diffImpl diffed.
     */
    public void patchImpl(DiffableObject diffableObject) {
        super.patchImpl(diffableObject);
        UnsubscribeRequestTO other = (UnsubscribeRequestTO) diffableObject;
        this.targetRequestId = (String) Util.patch(this.targetRequestId, other.targetRequestId);
    }

    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int version = customInputStream.getProtocolVersion();
        // Versions below 53 throw before any bytes are read, and writeSelf uses the same floor.
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(customInputStream);
        // The id is read after the superclass state, the same position at which writeSelf writes
        // it.
        this.targetRequestId = customInputStream.readString();
    }

    /**
     * Both guards run before the assignment, so a rejected call leaves the id unchanged.
     */
    public void setTargetRequestId(String targetRequestId) {
        checkReadOnly();
        checkIfNull(targetRequestId);
        this.targetRequestId = targetRequestId;
    }

    public String toString() {
        return "UnsubscribeRequestTO(super=" + super.toString() + ", targetRequestId=" + this.targetRequestId + ")";
    }

    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int version = customOutputStream.getProtocolVersion();
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(customOutputStream);
        customOutputStream.writeString(this.targetRequestId);
    }

    public UnsubscribeRequestTO getEmptyInstance() {
        return EMPTY;
    }

    public UnsubscribeRequestTO() {
        this.targetRequestId = "";
    }
}
