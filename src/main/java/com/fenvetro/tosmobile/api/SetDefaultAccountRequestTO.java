/*
 * Describes an action request that carries a single account code, built on ChangeRequestExtended
 * and serialized over the custom protocol from version 28 on. Reading, writing, equality, hashing,
 * copying, diffing and patching all run the superclass step first and then handle the code field.
 * The code starts as an empty string rather than null, the setter passes new values through the
 * read-only and null checks, and a shared read-only EMPTY instance stands for the unset request.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request to set default account.
 */
public class SetDefaultAccountRequestTO extends ChangeRequestExtended {
    public static final SetDefaultAccountRequestTO EMPTY = new SetDefaultAccountRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The code starts as an empty string rather than null, so a fresh request has a defined value
     * for equals, hashCode and toString.
     */
    public String code = "";

    @Override
    public SetDefaultAccountRequestTO cloneInternal() {
        SetDefaultAccountRequestTO instance = new SetDefaultAccountRequestTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public SetDefaultAccountRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SetDefaultAccountRequestTO change() {
        return (SetDefaultAccountRequestTO) super.change();
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int protocolVersion = cis.getProtocolVersion();
        // Versions below 28 throw before any byte is read, so 27 fails. For accepted versions the
        // inherited fields are read first and the code last, mirroring writeSelf.
        if (protocolVersion < 28) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(cis);
        this.code = cis.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int protocolVersion = cos.getProtocolVersion();
        if (protocolVersion < 28) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(cos);
        cos.writeString(code);
    }

    public boolean canEqual(Object other) {
        return other instanceof SetDefaultAccountRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetDefaultAccountRequestTO)) {
            return false;
        }
        SetDefaultAccountRequestTO d = (SetDefaultAccountRequestTO) o;
        // The reverse canEqual check lets a subclass refuse equality, which keeps equals
        // symmetric.
        if (!d.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (this.code == null ? d.code != null : !this.code.equals(d.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (code == null ? 0 : code.hashCode());
        return result;
    }

    /**
     * Copies all own properties from current to given object.
     *
     * @param to the target object.
     */
    public void copySelf(SetDefaultAccountRequestTO to) {
        super.copySelf(to);
        to.code = this.code;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        SetDefaultAccountRequestTO casted = (SetDefaultAccountRequestTO) diff;
        // The cast throws ClassCastException if diff is not of this type. The superclass diff runs
        // first, so inherited fields are handled before the code.
        this.code = (String) Util.diff(this.code, casted.code);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SetDefaultAccountRequestTO casted = (SetDefaultAccountRequestTO) diff;
        this.code = (String) Util.patch(this.code, casted.code);
    }

    @Override
    public boolean isActionRequest() {
        // This always returns true, marking the request as one that performs an action.
        return true;
    }

    /**
     * Gets account code, modified by this request.
     *
     * @return The account code, modified by this request.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets account code, modified by this request.
     *
     * @param code The account code, modified by this request.
     */
    public void setCode(String code) {
        // The read-only check runs before the null check, and both run before the field is
        // assigned.
        checkReadOnly();
        checkIfNull(code);
        this.code = code;
    }

    @Override
    public String toString() {
        return "SetDefaultAccountRequestTO(super=" + super.toString() + ", code=" + this.code + ")";
    }
}
