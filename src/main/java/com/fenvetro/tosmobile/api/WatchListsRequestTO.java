/*
 * Holds a request whose only own field is a non-null filter string, built on ChangeRequestExtended
 * with the constructor argument false. It counts as empty when the filter is "". equals and
 * hashCode call checkIncomplete before comparing or hashing the filter. diffImpl and patchImpl
 * apply Util.diff and Util.patch to the filter. Serialization writes the superclass state and then
 * the filter, and refuses protocol versions below 6.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class WatchListsRequestTO extends ChangeRequestExtended implements CustomSerializable {
    private static final long serialVersionUID = 83234347532065486L;
    public static final WatchListsRequestTO EMPTY = new WatchListsRequestTO();
    public static final String FILTER_DEFAULT = "DEFAULT";
    private String filter = "";

    static {
        // EMPTY is built with a filter of "" before it is marked read-only, so it is both
        // read-only and empty.
        EMPTY.setReadOnly();
    }

    public WatchListsRequestTO() {
        super(false);
    }

    @Override
    public boolean isEmpty() {
        // A filter of "" means empty; any non-empty filter, including "DEFAULT", does not.
        return this.filter.length() == 0;
    }

    public void setFilter(String filter) {
        checkReadOnly();
        if (filter == null) {
            throw new NullPointerException();
        }
        this.filter = filter;
    }

    public String getFilter() {
        return this.filter;
    }

    public boolean equals(Object o) {
        // checkIncomplete runs even before the identity test, so x.equals(x) goes through it as
        // well.
        checkIncomplete();
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchListsRequestTO)) {
            return false;
        }
        return this.filter.equals(((WatchListsRequestTO) o).filter);
    }

    public int hashCode() {
        checkIncomplete();
        return this.filter.hashCode();
    }

    public String toString() {
        return "WatchListsRequestTO{" + this.filter + "}";
    }

    @Override // com.fenvetro.mobtr.api.DiffableObject
    protected void diffImpl(DiffableObject diffBase) {
        WatchListsRequestTO b = (WatchListsRequestTO) diffBase;
        // The diff result is cast to String, so Util.diff must return a String for a String input.
        this.filter = (String) Util.diff(this.filter, b.filter);
    }

    @Override // com.fenvetro.mobtr.api.DiffableObject
    protected void patchImpl(DiffableObject diffBase) {
        WatchListsRequestTO b = (WatchListsRequestTO) diffBase;
        this.filter = (String) Util.patch(this.filter, b.filter);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    protected Object cloneInternal() {
        WatchListsRequestTO copy = new WatchListsRequestTO();
        copySelf(copy);
        return copy;
    }

    protected void copySelf(WatchListsRequestTO copy) {
        super.copySelf(copy);
        copy.filter = this.filter;
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 6) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Superclass state comes first and the filter second, matching the order writeSelf uses.
        super.readSelf(in);
        this.filter = in.readString();
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 6) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.filter);
    }
}
