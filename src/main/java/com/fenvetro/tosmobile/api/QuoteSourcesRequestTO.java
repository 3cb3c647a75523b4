/*
 * Models a quote-sources request whose only own state is an empty flag, on top of the parent
 * change-request fields. The flag drives isEmpty, takes part in equality and hashing, and is
 * written after the parent fields at protocol version 23 or later. The shared EMPTY instance has
 * the flag set and is read-only. A newly constructed instance starts with the flag false.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteSourcesRequestTO extends ChangeRequestExtended {

    public boolean empty;

    public static final QuoteSourcesRequestTO EMPTY = new QuoteSourcesRequestTO();
    static {
        // The flag is set before freezing, so isEmpty is true for EMPTY and false for a fresh
        // instance.
        EMPTY.empty = true;
        EMPTY.setReadOnly();
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = PRIME * result + (empty ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof QuoteSourcesRequestTO)) return false;
        final QuoteSourcesRequestTO other = (QuoteSourcesRequestTO) obj;
        if (!other.canEqual(this)) return false;
        if (!super.equals(obj)) return false;
        if (empty != other.empty) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof QuoteSourcesRequestTO;
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 23)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Must mirror writeSelf: parent fields first, then this single boolean.
        empty = in.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 23)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeBoolean(empty);
    }

    public void copySelf(QuoteSourcesRequestTO dest) {
        super.copySelf(dest);
        // Keeping the flag means a clone of EMPTY still reports isEmpty as true.
        dest.empty = empty;
    }

    @Override
    public QuoteSourcesRequestTO cloneInternal() {
        QuoteSourcesRequestTO copy = new QuoteSourcesRequestTO();
        copySelf(copy);
        return copy;
    }

    @Override
    public QuoteSourcesRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public QuoteSourcesRequestTO change() {
        return (QuoteSourcesRequestTO) super.change();
    }

    @Override
    public String toString() {
        return "QuoteSourcesRequestTO(super=" + super.toString() + ", empty=" + this.empty + ")";
    }
}
