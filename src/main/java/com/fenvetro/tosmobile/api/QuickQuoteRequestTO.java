/*
 * Carries a request made of a text pattern and an integer limit, on top of the fields its parent
 * request type holds. Instances go through the custom stream format only at protocol version 19 or
 * later: the parent's fields come first, then limit, then pattern. Diff and patch work field by
 * field against another instance of this type, and copySelf feeds cloneInternal. A shared
 * read-only EMPTY instance is the default and empty value, and the setters refuse changes once an
 * instance is read-only.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuickQuoteRequestTO extends ChangeRequestExtended {
	
	public String pattern = "";
	public int limit;
		
	/**
	 * Shared sentinel returned by getEmptyInstance and used as a default elsewhere; the static
	 * block freezes it so no holder can alter a value others share.
	 */
	public static final QuickQuoteRequestTO EMPTY = new QuickQuoteRequestTO();
	static {
		EMPTY.setReadOnly();
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		result = PRIME * result + limit;
		result = PRIME * result + ((pattern == null) ? 0 : pattern.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof QuickQuoteRequestTO)) return false;
		final QuickQuoteRequestTO other = (QuickQuoteRequestTO) obj;
		// Asking the other object's canEqual keeps equality symmetric, so a subclass that narrows
		// canEqual never equals a plain instance even when all fields match.
		if (!other.canEqual(this)) return false;
		if (!super.equals(obj)) return false;
		if (limit != other.limit) return false;
		if (pattern == null) {
			if (other.pattern != null) return false;
		} else if (!pattern.equals(other.pattern)) return false;
		return true;
	}

	public boolean canEqual(Object other) {
		return other instanceof QuickQuoteRequestTO;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 19)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Read order must mirror writeSelf exactly (parent fields, limit, pattern); a mismatch
		// shifts every later value in the stream.
		limit = in.readCompactInt();
		pattern = in.readString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 19)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCompactInt(limit);
		out.writeString(pattern);
	}

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on the pattern, so an instance with limit 50 and a zero-length
        // pattern still counts as empty.
        return pattern.isEmpty();
    }

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		// The cast assumes base is of this same type; any other DiffableObject raises
		// ClassCastException.
		QuickQuoteRequestTO proto = (QuickQuoteRequestTO) base;
		limit = Util.diff(limit, proto.limit);
		pattern = Util.diff(pattern, proto.pattern);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		QuickQuoteRequestTO proto = (QuickQuoteRequestTO) diff;
		limit = Util.patch(limit, proto.limit);
		pattern = Util.patch(pattern, proto.pattern);
	}
	/**
	 * Parent fields are copied first, then the two fields by plain assignment, so dest refers to
	 * the same pattern string.
	 */
	public void copySelf(QuickQuoteRequestTO dest) {
		super.copySelf(dest);
        dest.limit = limit;
        dest.pattern = pattern;
	}
	@Override
	public QuickQuoteRequestTO cloneInternal() {
		QuickQuoteRequestTO copy = new QuickQuoteRequestTO();
		copySelf(copy);
		return copy;
	}

	@Override
	public QuickQuoteRequestTO change() {
		return (QuickQuoteRequestTO) super.change();
	}

	
	public String getPattern() {
		return pattern;
	}

	
	public int getLimit() {
		return limit;
	}

	
	public void setPattern(String pattern) {
		this.checkReadOnly();
		this.checkIfNull(pattern);
		this.pattern = pattern;
	}

	
	public void setLimit(int limit) {
		this.checkReadOnly();
		this.limit = limit;
	}

	public String toString() {
		return "QuickQuoteRequestTO(super=" + super.toString() + ", pattern=" + this.pattern + ", limit=" + this.limit + ")";
	}

    @Override
    public QuickQuoteRequestTO getEmptyInstance() {
        return EMPTY;
    }
}
