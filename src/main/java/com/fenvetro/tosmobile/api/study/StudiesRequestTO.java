/*
 * Carries a single filter string as a change request for studies, and the request counts as empty
 * exactly when that filter is empty. Superclass state is read and written before the filter,
 * cloning goes through copySelf, and diffImpl and patchImpl pass the filter through Util against a
 * second StudiesRequestTO. EMPTY is a shared read-only instance returned by getEmptyInstance.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudiesRequestTO extends ChangeRequestExtended {
    public static final StudiesRequestTO EMPTY;

    static {
        EMPTY = new StudiesRequestTO();
        EMPTY.setReadOnly();
    }

    public StudiesRequestTO() {
        super(false);
    }

    /**
     * Starts as the empty string, so both a new request and EMPTY report isEmpty as true.
     */
    public String filter = "";

    @Override
    public boolean isEmpty() {
        // True only for a zero-length filter; a filter of one space counts as non-empty, since
        // String.isEmpty does not trim.
        return filter.isEmpty();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 2 are refused; from 2 on, the layout is superclass state followed by the
        // filter string, the same order writeSelf uses.
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }
        super.readSelf(in);
        filter = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }
        super.writeSelf(out);
        out.writeString(filter);
    }

    @Override
    public StudiesRequestTO cloneInternal() {
        StudiesRequestTO cp = new StudiesRequestTO();
        copySelf(cp);
        return cp;
    }

    @Override
    public StudiesRequestTO change() {
        return (StudiesRequestTO) super.change();
    }

    /**
     * Sharing the filter reference is enough here, because Strings are immutable.
     */
    public void copySelf(StudiesRequestTO cp) {
        super.copySelf(cp);
        cp.filter = this.filter;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudiesRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the other side's canEqual to accept this object, then compares superclass state
        // and the filter with null-safe equality.
        if (o == this) return true;
        if (!(o instanceof StudiesRequestTO)) return false;
        StudiesRequestTO other = (StudiesRequestTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$filter = this.filter;
        Object other$filter = other.filter;
        if (this$filter == null ? other$filter != null : !this$filter.equals(other$filter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the filter's hash times 31; a null filter adds 0,
        // keeping the result consistent with equals.
        int PRIME = 31;
        int result = super.hashCode();
        Object $filter = this.filter;
        result = result * PRIME + ($filter == null ? 0 : $filter.hashCode());
        return result;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        // The argument must be a StudiesRequestTO, or the cast throws ClassCastException before
        // the filter is touched.
        StudiesRequestTO patch = (StudiesRequestTO) diff;
        this.filter = (String) Util.diff(filter, patch.filter);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        StudiesRequestTO patch = (StudiesRequestTO) diff;
        this.filter = (String) Util.patch(filter, patch.filter);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        // checkReadOnly and checkIfNull both run before the assignment, so a refused or null value
        // leaves the old filter in place.
        checkReadOnly();
        checkIfNull(filter);
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "StudiesRequestTO(super=" + super.toString() + ", filter=" + this.filter + ")";
    }
}
