/*
 * Carries the answer to a rolling request: the request it answers plus a list of RollingOptionTO
 * choices, on top of the fields of UpdateResponseExtended. It follows the same transfer-object
 * pattern as the request type. Clones are built through copySelf, diff and patch work per field,
 * and read-only marking reaches into the nested request and list. Stream I/O is versioned:
 * readSelf and writeSelf walk super's fields, then the request, then the options. Both nested
 * fields default to shared empty values, PositionRollingRequestTO.EMPTY and ListTO.emptyList(), so
 * a fresh response holds no null there.
 */
package com.fenvetro.tosmobile.api.rolling;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionRollingResponseTO extends UpdateResponseExtended {
    /**
     * Template returned by getEmptyInstance; the static block marks it read-only as soon as the
     * class initializes.
     */
    public static final PositionRollingResponseTO EMPTY =  new PositionRollingResponseTO();
    static {
        EMPTY.setReadOnly();
    }
    /**
     * Defaults to the shared read-only request EMPTY. To edit it, use changeRequest, which stores
     * the result of change() back in this field.
     */
    public PositionRollingRequestTO request = PositionRollingRequestTO.EMPTY;
    public ListTO<RollingOptionTO> rollingOptions = ListTO.emptyList();

    /**
     * checkReadOnly runs before the field is touched. The returned object is the one this response
     * now holds, so edits to it show up here.
     */
    public PositionRollingRequestTO changeRequest() {
        checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    @Override
    public PositionRollingResponseTO cloneInternal() {
        PositionRollingResponseTO clone = new PositionRollingResponseTO();
        this.copySelf(clone);
        return clone;
    }

    /**
     * Returns the same object as the request field; the name pairs with changeRequest.
     */
    public PositionRollingRequestTO getChangeRequest() {
        return this.request;
    }

    public PositionRollingResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public PositionRollingResponseTO change() {
        return (PositionRollingResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionRollingResponseTO;
    }

    public ListTO<RollingOptionTO> changeRollingOptions() {
        checkReadOnly();
        this.rollingOptions = this.rollingOptions.change();
        return this.rollingOptions;
    }

    /**
     * Shallow copy: the clone and the source share the same request and rollingOptions objects.
     */
    public void copySelf(PositionRollingResponseTO to) {
        super.copySelf(to);
        to.request = this.request;
        to.rollingOptions = this.rollingOptions;
    }

    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        PositionRollingResponseTO _dPrev = (PositionRollingResponseTO) prev;
        // Each nested value is diffed against the matching field of prev, and the result replaces
        // this object's field. patchImpl walks the same two fields in the same order, combining
        // each with the matching field of the diff.
        this.request = (PositionRollingRequestTO) Util.diff(this.request, _dPrev.request);
        this.rollingOptions = (ListTO<RollingOptionTO>) Util.diff(this.rollingOptions, _dPrev.rollingOptions);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionRollingResponseTO)) return false;
        PositionRollingResponseTO other = (PositionRollingResponseTO) o;
        // canEqual lets a subclass refuse equality, so equals stays symmetric across subclasses.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        PositionRollingRequestTO this$request = this.request;
        PositionRollingRequestTO other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        ListTO<RollingOptionTO> this$rollingOptions = this.rollingOptions;
        ListTO<RollingOptionTO> other$rollingOptions = other.rollingOptions;
        if (this$rollingOptions == null ? other$rollingOptions != null : !this$rollingOptions.equals(other$rollingOptions)) return false;
        return true;
    }

    public ListTO<RollingOptionTO> getRollingOptions() {
        return this.rollingOptions;
    }

    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        PositionRollingRequestTO $request = this.request;
        // Null-safe fold in the same field order as equals. A null request adds 0, so with
        // super.hashCode() = 5 and a null request the partial result is 5*31 = 155.
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        ListTO<RollingOptionTO> $rollingOptions = this.rollingOptions;
        result = result * PRIME + ($rollingOptions == null ? 0 : $rollingOptions.hashCode());
        return result;
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PositionRollingResponseTO _dDiff = (PositionRollingResponseTO) diff;
        this.request = (PositionRollingRequestTO) Util.patch(this.request, _dDiff.request);
        this.rollingOptions = (ListTO<RollingOptionTO>) Util.patch(this.rollingOptions, _dDiff.rollingOptions);
    }

    @SuppressWarnings({"unchecked"})
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Versions below 31 fail before anything is read, matching the check in writeSelf.
        if (version < 31) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Both nested objects come back through readCustomSerializable and are cast. The order,
        // request then options, must match writeSelf.
        this.request = (PositionRollingRequestTO) in.readCustomSerializable();
        this.rollingOptions = (ListTO<RollingOptionTO>) in.readCustomSerializable();
    }

    public boolean setReadOnly() {
        // Returns false as soon as super.setReadOnly() does. Otherwise it marks the nested request
        // and the options list read-only as well.
        if (!super.setReadOnly()) return false;
        ReadOnlyUtil.setReadOnly(this.request);
        ReadOnlyUtil.setReadOnly(this.rollingOptions);
        return true;
    }

    public void setRequest(PositionRollingRequestTO request) {
        checkReadOnly();
        // checkIfNull protects the non-null default; setRollingOptions applies the same guard.
        checkIfNull(request);
        this.request = request;
    }

    public void setRollingOptions(ListTO<RollingOptionTO> rollingOptions) {
        checkReadOnly();
        checkIfNull(rollingOptions);
        this.rollingOptions = rollingOptions;
    }

    public String toString() {
        final String request$str = String.valueOf(this.request);
        final String rollingOptions$str = String.valueOf(this.rollingOptions);
        return "PositionRollingResponseTO(" + "super=" + super.toString() +
            ", request=" + request$str +
            ", rollingOptions=" + rollingOptions$str +
            ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 31) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Written in the order readSelf expects. Apart from the version-31 minimum, no version
        // gate applies to these two fields.
        out.writeCustomSerializable(this.request);
        out.writeCustomSerializable(this.rollingOptions);
    }
}
