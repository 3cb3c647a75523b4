/*
 * Describes a calendar request: start and end dates as longs, an icon selector string and a
 * deprecated symbols list, layered on ChangeRequestExtended. It clones by copying references,
 * diffs and patches field by field after the superclass, and freezes its symbols list when it
 * becomes read-only. Serialization is versioned: nothing below protocol 21 is accepted, and
 * iconSelector is present on the wire only from version 30 on.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request for calendar events between a start and an end date.
 */
public class CalendarRequestTO extends ChangeRequestExtended {
	public static final CalendarRequestTO EMPTY;
	/**
	 * Starts from ListTO.EMPTY. Although its accessors are deprecated, the field still takes part
	 * in equality, hashing, diff, patch and serialization.
	 */
	public ListTO symbols = ListTO.EMPTY;
	public long startDate;
	public long endDate;
	/**
	 * Defaults to the empty string, which a new instance keeps when read at protocol 21 to 29,
	 * because readSelf skips this field there.
	 */
	public String iconSelector = "";

	@Override
	public CalendarRequestTO cloneInternal() {
		CalendarRequestTO clone = new CalendarRequestTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public CalendarRequestTO change() {
		return (CalendarRequestTO) super.change();
	}

	public boolean canEqual(Object obj) {
		return obj instanceof CalendarRequestTO;
	}

	public void copySelf(CalendarRequestTO dst) {
		// References are assigned, so the clone and this instance share the same symbols list.
		super.copySelf(dst);
		dst.endDate = this.endDate;
		dst.iconSelector = this.iconSelector;
		dst.startDate = this.startDate;
		dst.symbols = this.symbols;
	}

	@Override
	public void diffImpl(DiffableObject target) {
		super.diffImpl(target);
		CalendarRequestTO t = (CalendarRequestTO) target;
		// Fields are handled in alphabetical order rather than declaration order, and patchImpl
		// uses the same order.
		this.endDate = Util.diff(this.endDate, t.endDate);
		this.iconSelector = (String) Util.diff(this.iconSelector, t.iconSelector);
		this.startDate = Util.diff(this.startDate, t.startDate);
		this.symbols = (ListTO) Util.diff(this.symbols, t.symbols);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CalendarRequestTO)) {
			return false;
		}
		final CalendarRequestTO other = (CalendarRequestTO) o;
		// The reverse canEqual check keeps equality symmetric against subclasses that refuse this
		// type.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.endDate != other.endDate) {
			return false;
		}
		final Object this$iconSelector = this.iconSelector;
		final Object other$iconSelector = other.iconSelector;
		if (this$iconSelector == null ? other$iconSelector != null : !this$iconSelector.equals(other$iconSelector)) {
			return false;
		}
		if (this.startDate != other.startDate) {
			return false;
		}
		final Object this$symbols = this.symbols;
		final Object other$symbols = other.symbols;
		if (this$symbols == null ? other$symbols != null : !this$symbols.equals(other$symbols)) {
			return false;
		}
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public long getEndDate() {
		return endDate;
	}

	public String getIconSelector() {
		return iconSelector;
	}

	public long getStartDate() {
		return startDate;
	}

	@Deprecated
	public ListTO getSymbols() {
		return symbols;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		// The casts keep only the low 32 bits of each date; for example, an endDate of 4294967296
		// (2^32) contributes 0, the same as an endDate of 0.
		result = result * PRIME + (int) this.endDate;
		final Object $iconSelector = this.iconSelector;
		result = result * PRIME + ($iconSelector == null ? 0 : $iconSelector.hashCode());
		result = result * PRIME + (int) this.startDate;
		final Object $symbols = this.symbols;
		result = result * PRIME + ($symbols == null ? 0 : $symbols.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		CalendarRequestTO p = (CalendarRequestTO) patch;
		// Same field order as diffImpl, after the superclass part.
		this.endDate = Util.patch(this.endDate, p.endDate);
		this.iconSelector = (String) Util.patch(this.iconSelector, p.iconSelector);
		this.startDate = Util.patch(this.startDate, p.startDate);
		this.symbols = (ListTO) Util.patch(this.symbols, p.symbols);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Requests below protocol 21 are refused before any bytes are read.
		if (protocolVersion < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		this.endDate = in.readCompactLong();
		// Wire layout depends on the version: at 25 it is endDate, startDate, symbols; at 30 and
		// above it is endDate, iconSelector, startDate, symbols.
		if (protocolVersion >= 30) {
			this.iconSelector = in.readString();
		}
		this.startDate = in.readCompactLong();
		this.symbols = (ListTO) in.readCustomSerializable();
	}

	public void setEndDate(long endDate) {
		checkReadOnly();
		this.endDate = endDate;
	}

	public void setIconSelector(final String iconSelector) {
		checkReadOnly();
		// Both checks run before the assignment, so if either throws, the previous selector is
		// kept.
		checkIfNull(iconSelector);
		this.iconSelector = iconSelector;
	}

	@Override
	public boolean setReadOnly() {
		// Symbols are frozen only when the superclass call returns true; otherwise false is passed
		// on and nothing else changes.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(symbols);
			return true;
		}
		return false;
	}

	public void setStartDate(long startDate) {
		checkReadOnly();
		this.startDate = startDate;
	}

	@Deprecated
	public void setSymbols(ListTO list) {
		checkReadOnly();
		checkIfNull(list);
		symbols = list;
	}

	@Override
	public String toString() {
		return "CalendarRequestTO(super=" + super.toString() + ", symbols=" + this.symbols + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", iconSelector=" + this.iconSelector + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeCompactLong(this.endDate);
		// This must use the same version test as readSelf; otherwise a reader at version 30 or
		// above would read startDate bytes as the selector string.
		if (protocolVersion >= 30) {
			out.writeString(this.iconSelector);
		}
		out.writeCompactLong(this.startDate);
		out.writeCustomSerializable(this.symbols);
	}

	static {
		// Frozen default with both dates at 0, an empty selector and ListTO.EMPTY as its symbols.
		EMPTY = new CalendarRequestTO();
		EMPTY.setReadOnly();
	}
}
