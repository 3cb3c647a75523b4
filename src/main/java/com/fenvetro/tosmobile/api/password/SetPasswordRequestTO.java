/*
 * Carries a password change request with the old and new password strings. It takes part in the
 * framework's clone, diff/patch and versioned stream serialization by first delegating to the
 * superclass and then handling its own two fields. Instances stay writable until setReadOnly is
 * called, after which the setters refuse changes. The shared EMPTY instance is read-only and
 * serves as the baseline returned by getEmptyInstance. toString hides both passwords, while equals
 * and hashCode do compare the actual strings.
 */
package com.fenvetro.tosmobile.api.password;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import lombok.Getter;

import java.io.IOException;
import java.io.InvalidObjectException;

@Getter
public class SetPasswordRequestTO extends ChangeRequestExtended {
    /**
     * A shared, read-only instance with both passwords null. SetPasswordResponseTO also uses it as
     * its default request.
     */
    public static final SetPasswordRequestTO EMPTY = new SetPasswordRequestTO();
    /**
     * Both fields start as null. The setters reject null, but stream reads, clones and patches
     * assign the fields directly and bypass those checks.
     */
    public String passwordOld;
    public String passwordNew;

    static { EMPTY.setReadOnly(); }

    /**
     * Returning true marks this request as an action rather than a data change.
     */
    @Override
    public boolean isActionRequest() {
        return true;
    }

    @Override
    public SetPasswordRequestTO change() { return (SetPasswordRequestTO) super.change(); }

    @Override
    public SetPasswordRequestTO cloneInternal() {
        SetPasswordRequestTO clazz = new SetPasswordRequestTO();
        copySelf(clazz);
        return clazz;
    }

    /**
     * Copies the String references. Strings are immutable, so the copy and the original cannot
     * affect each other through these fields.
     */
    public void copySelf(SetPasswordRequestTO clazz) {
        super.copySelf(clazz);
        clazz.passwordNew = passwordNew;
        clazz.passwordOld = passwordOld;
    }

    /**
     * The superclass fields are diffed first, then each password against the other object's value
     * through Util.diff. The cast fails with ClassCastException if the argument is a different
     * type.
     */
    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        SetPasswordRequestTO other = (SetPasswordRequestTO) object;
        passwordNew = (String) Util.diff(passwordNew, other.passwordNew);
        passwordOld = (String) Util.diff(passwordOld, other.passwordOld);
    }

    /**
     * Mirrors diffImpl, applying each field's patch value through Util.patch.
     */
    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        SetPasswordRequestTO other = (SetPasswordRequestTO) object;
        passwordNew = (String) Util.patch(passwordNew, other.passwordNew);
        passwordOld = (String) Util.patch(passwordOld, other.passwordOld);
    }

    /**
     * Versions below 23 are refused outright. From 23 to 41 only the superclass fields are read,
     * so the passwords keep their current values. From 42 onward passwordNew is read before
     * passwordOld, and this order must match writeSelf.
     */
    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(stream);
        if (protocolVersion >= 42) {
            passwordNew = stream.readString();
        }
        if (protocolVersion >= 42) {
            passwordOld = stream.readString();
        }
    }

    /**
     * Must write exactly what readSelf reads, in the same order, at the same version thresholds.
     * For example, at version 30 only the superclass fields go out and the passwords are dropped.
     */
    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(stream);
        if (protocolVersion >= 42) {
            stream.writeString(passwordNew);
        }
        if (protocolVersion >= 42) {
            stream.writeString(passwordOld);
        }
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Fails on a read-only instance such as EMPTY, and checks the value with checkIfNull before
     * assigning it.
     */
    public void setPasswordOld(String passwordOld) {
        checkReadOnly();
        checkIfNull(passwordOld);
        this.passwordOld = passwordOld;
    }

    public void setPasswordNew(String passwordNew) {
        checkReadOnly();
        checkIfNull(passwordNew);
        this.passwordNew = passwordNew;
    }

    /**
     * The canEqual call keeps the comparison symmetric when a subclass overrides canEqual.
     * Null-safe string comparison treats two null passwords as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetPasswordRequestTO)) {
            return false;
        }
        SetPasswordRequestTO other = (SetPasswordRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (passwordNew == null ? other.passwordNew != null : !passwordNew.equals(other.passwordNew)) {
            return false;
        }
        if (passwordOld == null ? other.passwordOld != null : !passwordOld.equals(other.passwordOld)) {
            return false;
        }
        return true;
    }

    public boolean canEqual(Object o) {
        return o instanceof SetPasswordRequestTO;
    }

    /**
     * Combines the values as (h*31 + hash(new))*31 + hash(old), where h is the superclass hash.
     * With both passwords null, the result is h*961, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (passwordNew == null ? 0 : passwordNew.hashCode());
        return result * 31 + (passwordOld == null ? 0 : passwordOld.hashCode());
    }

    // passwords are masked so they never appear in logs
    @Override
    public String toString() {
        return "SetPasswordRequestTO{passwordOld='****', passwordNew='****'}";
    }
}
