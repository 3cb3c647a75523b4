/*
 * Holds a scope and a value string as a diffable transfer object. A shared read-only EMPTY
 * instance serves as the empty instance, and the setters call checkReadOnly and checkIfNull before
 * assigning. diffImpl and patchImpl run the superclass step first and then pass scope, then value,
 * through Util.diff or Util.patch against the other object's getters. readSelf and writeSelf
 * refuse protocol versions below 72 and move the superclass state, then scope, then value, so the
 * two methods must change together.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TokenTO extends DiffableObject {
    /**
     * Returned by getEmptyInstance; the static block marks it read-only once, when the class is
     * initialised.
     */
    public static final TokenTO EMPTY = new TokenTO();
    static {
        EMPTY.setReadOnly();
    }
    /**
     * Both fields start as empty strings rather than null, and the setters route new values
     * through checkIfNull.
     */
    public String scope = "";
    public String value = "";

    @SuppressWarnings("WeakerAccess")
    public TokenTO() {
    }

    @Override public TokenTO cloneInternal() {
        TokenTO copy = new TokenTO();
        copySelf(copy);
        return copy;
    }

    @Override public TokenTO getEmptyInstance() {
        return EMPTY;
    }

    @Override public TokenTO change() {
        return (TokenTO)super.change();
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides canEqual can keep equality
     * symmetric with this class.
     */
    public boolean canEqual(Object other) {
        return other instanceof TokenTO;
    }

    public void copySelf(TokenTO lC) {
        super.copySelf(lC);
        lC.scope = scope;
        lC.value = value;
    }

    /**
     * The superclass handles its state first, then each field is replaced by Util.diff of its
     * current value and the base's value; patchImpl follows the same field order.
     */
    @Override public void diffImpl(DiffableObject _base) {
        super.diffImpl(_base);
        TokenTO base = (TokenTO)_base;
        scope = (String) Util.diff(scope, base.getScope());
        value = (String) Util.diff(value, base.getValue());
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof TokenTO)) return false;
        TokenTO other = (TokenTO)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$scope = scope;
        Object other$scope = other.getScope();
        if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope)) return false;
        Object this$value = value;
        Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public String getScope() {
        return scope;
    }

    @SuppressWarnings("WeakerAccess")
    public String getValue() {
        return value;
    }

    /**
     * Mixes the superclass hash with scope and value, the same fields equals compares, counting
     * null as 0, so objects equal by equals get equal hashes when the superclass parts agree.
     */
    public int hashCode() {
        int result = super.hashCode();
        Object $scope = scope;
        result = result * 31 + ($scope == null ? 0 : $scope.hashCode());
        Object $value = value;
        result = result * 31 + ($value == null ? 0 : $value.hashCode());
        return result;
    }

    @Override public void patchImpl(DiffableObject _diff) {
        super.patchImpl(_diff);
        TokenTO diff = (TokenTO)_diff;
        scope = (String) Util.patch(scope, diff.getScope());
        value = (String) Util.patch(value, diff.getValue());
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 72) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        }
        super.readSelf(in);
        scope = in.readString();
        value = in.readString();
    }

    public void setScope(String scope) {
        checkReadOnly();
        checkIfNull(scope);
        this.scope = scope;
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.value = value;
    }

    @Override public String toString() {
        // the token value is never printed
        return "TokenTO(scope=" + scope + ", value=***)";
    }

    /**
     * Fails before writing anything when the stream's protocol version is below 72, matching the
     * check in readSelf, and then writes in the order readSelf reads.
     */
    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 72) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        }
        super.writeSelf(out);
        out.writeString(scope);
        out.writeString(value);
    }
}
