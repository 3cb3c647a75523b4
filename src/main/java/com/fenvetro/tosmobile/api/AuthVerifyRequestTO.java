/*
 * Request object carrying a jwt string and an AuthVerifyActionEnum action, which defaults to
 * CHECK_TIMEOUT. It reports itself as an action request. diffImpl and patchImpl first defer to the
 * superclass, then run each field through Util.diff or Util.patch. readSelf and writeSelf move
 * action and then jwt, and refuse protocol versions below 71. toString masks the token.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthVerifyRequestTO extends ChangeRequestExtended {
    /**
     * Shared read-only instance, returned by getEmptyInstance and used as the default request in
     * AuthVerifyResponseTO.
     */
    public final static AuthVerifyRequestTO EMPTY;

    static {
        EMPTY = new AuthVerifyRequestTO();
        EMPTY.setReadOnly();
    }

    /**
     * Both fields start non-null, and their setters reject null, so equals and hashCode normally
     * never reach their null branches.
     */
    public String jwt = ""; // field 1

    public AuthVerifyActionEnum action = AuthVerifyActionEnum.CHECK_TIMEOUT; // field 2

    @Override
    public AuthVerifyRequestTO cloneInternal() {
        AuthVerifyRequestTO clone = new AuthVerifyRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public AuthVerifyRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public AuthVerifyRequestTO change() {
        return (AuthVerifyRequestTO) super.change();
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    public AuthVerifyRequestTO() {
        super(true);
    }

    public boolean canEqual(Object other) {
        return other instanceof AuthVerifyRequestTO;
    }

    public void copySelf(AuthVerifyRequestTO other) {
        // Both fields are copied by reference. Neither needs change() before reuse here.
        super.copySelf((ChangeRequestExtended) other);
        other.action = this.action;
        other.jwt = this.jwt;
    }

    /**
     * The superclass runs first, then each field is replaced by what Util.diff returns when given
     * the current value and the base object's value.
     */
    public void diffImpl(DiffableObject baseObject) {
        super.diffImpl(baseObject);
        AuthVerifyRequestTO oldObject = (AuthVerifyRequestTO) baseObject;
        action = (AuthVerifyActionEnum) Util.diff(action, oldObject.action);
        jwt = (String) Util.diff(jwt, oldObject.jwt);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthVerifyRequestTO)) return false;
        AuthVerifyRequestTO other = (AuthVerifyRequestTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.action == null ? other.action != null : !this.action.equals(other.action)) return false;
        if (this.jwt == null ? other.jwt != null : !this.jwt.equals(other.jwt)) return false;
        return true;
    }

    public AuthVerifyActionEnum getAction() {
        return this.action;
    }

    public String getJwt() {
        return this.jwt;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + (this.action == null ? 0 : this.action.hashCode());
        result = result * PRIME + (this.jwt == null ? 0 : this.jwt.hashCode());
        return result;
    }

    /**
     * Mirrors diffImpl: the superclass runs first, then each field takes what Util.patch returns
     * from the current value and the delta's value.
     */
    public void patchImpl(DiffableObject baseObject) {
        super.patchImpl(baseObject);
        AuthVerifyRequestTO delta = (AuthVerifyRequestTO) baseObject;
        action = (AuthVerifyActionEnum) Util.patch(action, delta.action);
        jwt = (String) Util.patch(jwt, delta.jwt);
    }

    /**
     * The version is checked before super.readSelf, so a stream older than 71 is rejected before
     * any bytes are read.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }

        super.readSelf(in);
        // Must match writeSelf: the action object first, then jwt as a string.
        action = (AuthVerifyActionEnum) in.readCustomSerializable();
        jwt = in.readString();
    }

    public void setAction(AuthVerifyActionEnum value) {
        checkReadOnly();
        checkIfNull(value);
        this.action = value;
    }

    public void setJwt(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.jwt = value;
    }

    /**
     * Only action is marked read-only. jwt is a String and needs no marking.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(action);
            return true;
        } else
            return false;
    }

    public String toString() {
        // The token is replaced by fixed asterisks, so this output can be logged without exposing
        // jwt. The superclass text follows action with no separator.
        return "AuthVerifyRequestTO{" +
                "jwt='****'" +
                ", action=" + this.action +
                super.toString() +
                "}";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }

        super.writeSelf(out);
        out.writeCustomSerializable(action);
        out.writeString(jwt);
    }
}
