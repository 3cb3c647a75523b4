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
 * Calendar events together with a bit mask telling which kinds of events are present.
 */
public class CalendarEvents extends DiffableObject {
	public static final CalendarEvents EMPTY;
	/**
	 * Bit flags for eventSummaries; each kind has its own bit, so several kinds can be set at
	 * once, e.g. SPLITS|EARNINGS = 5.
	 */
	public static final int DIVIDENDS = 2;
	public static final int CONFERENCE_CALLS = 8;
	public static final int SPLITS = 1;
	public static final int EARNINGS = 4;
	public static final int FUTURES_LIQUIDATION = 16;

	/**
	 * Untyped list of events; the default is the shared empty list, so call changeEvents before
	 * editing it.
	 */
	public ListTO events = ListTO.EMPTY;
	public int eventSummaries;

	/**
	 * Internal clone implementation.
	 */
	@Override
	public CalendarEvents cloneInternal() {
		CalendarEvents clone = new CalendarEvents();
		copySelf(clone);
		return clone;
	}

	/**
	 * Creates mutable modification of this instance.
	 */
	@Override
	public CalendarEvents change() {
		return (CalendarEvents) super.change();
	}

	/**
	 * Allow modifications of the this instance and creates modifications for {@link #getEvents() events} field.
	 */
	public ListTO changeEvents() {
		checkReadOnly();
		// Replaces the field with a mutable copy from change(), so a shared or frozen list is
		// never edited in place.
		return events = events.change();
	}

	/**
	 * Clears the event summary mask.
	 */
	public void clearEventSummaries() {
		checkReadOnly();
		eventSummaries = 0;
	}

	/**
	 * Internal implementation.
	 */
	public boolean canEqual(Object obj) {
		return obj instanceof CalendarEvents;
	}

	/**
	 * Internal implementation.
	 */
	public void copySelf(CalendarEvents dst) {
		super.copySelf(dst);
		dst.eventSummaries = this.eventSummaries;
		dst.events = this.events;
	}

	/**
	 * Adds the given bits to the event summary mask.
	 */
	public final void addEventSummary(int property) {
		checkReadOnly();
		// Bits are only ever added here; clearEventSummaries is the only way to remove them.
		this.eventSummaries |= property;
	}

	/**
	 * Stores in this instance the difference from the argument.
	 */
	@Override
	public void diffImpl(DiffableObject target) {
		super.diffImpl(target);
		CalendarEvents t = (CalendarEvents) target;
		// eventSummaries diffs as one int, so any change to a bit resends the whole mask.
		this.eventSummaries = Util.diff(this.eventSummaries, t.eventSummaries);
		this.events = (ListTO) Util.diff(this.events, t.events);
	}

	/**
	 * Standard equals implementation.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CalendarEvents)) {
			return false;
		}
		final CalendarEvents other = (CalendarEvents) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.eventSummaries != other.eventSummaries) {
			return false;
		}
		final Object this$events = this.events;
		final Object other$events = other.events;
		if (this$events == null ? other$events != null : !this$events.equals(other$events)) {
			return false;
		}
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Returns the list of events.
	 */
	public ListTO getEvents() {
		return events;
	}

	/**
	 * Returns true if the mask marks conference calls as present.
	 */
	public boolean hasConferenceCalls() {
		return hasEventSummary(CONFERENCE_CALLS);
	}

	/**
	 * Returns true if the mask marks dividends as present.
	 */
	public boolean hasDividends() {
		return hasEventSummary(DIVIDENDS);
	}

	/**
	 * Returns true if the mask marks earnings as present.
	 */
	public boolean hasEarnings() {
		return hasEventSummary(EARNINGS);
	}

	/**
	 * Returns true if the mask marks futures liquidation as present.
	 */
	public boolean hasFuturesLiquidation() {
		return hasEventSummary(FUTURES_LIQUIDATION);
	}

	/**
	 * Returns true if the mask marks splits as present.
	 */
	public boolean hasSplits() {
		return hasEventSummary(SPLITS);
	}

	/**
	 * Returns true if mask contains any of the given bits.
	 */
	public final boolean hasEventSummary(int property) {
		// True if any bit overlaps, e.g. mask 6 with property 5 gives 4, so the result is true.
		return (this.eventSummaries & property) != 0;
	}

	/**
	 * Standard hashCode implementation.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		result = result * PRIME + this.eventSummaries;
		final Object $events = this.events;
		result = result * PRIME + ($events == null ? 0 : $events.hashCode());
		return result;
	}

	/**
	 * Patches this instance with the modifications which is stored in argument.
	 */
	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		CalendarEvents p = (CalendarEvents) patch;
		this.eventSummaries = Util.patch(this.eventSummaries, p.eventSummaries);
		this.events = (ListTO) Util.patch(this.events, p.events);
	}

	/**
	 * Deserialize object.
	 */
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Versions below 42 have no form of this class; reading or writing them fails at once.
		if (protocolVersion < 42) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// Mask is read before the list; writeSelf keeps the same order.
		this.eventSummaries = in.readCompactInt();
		this.events = (ListTO) in.readCustomSerializable();
	}

	/**
	 * Marks conference calls as present.
	 */
	public void setConferenceCalls() {
		addEventSummary(CONFERENCE_CALLS);
	}

	/**
	 * Marks dividends as present.
	 */
	public void setDividends() {
		addEventSummary(DIVIDENDS);
	}

	/**
	 * Marks earnings as present.
	 */
	public void setEarnings() {
		addEventSummary(EARNINGS);
	}

	/**
	 * Sets the list of events.
	 */
	public void setEvents(final ListTO events) {
		checkReadOnly();
		// A null list is rejected; use ListTO.EMPTY for no events.
		checkIfNull(events);
		this.events = events;
	}

	/**
	 * Marks futures liquidation as present.
	 */
	public void setFuturesLiquidation() {
		addEventSummary(FUTURES_LIQUIDATION);
	}

	/**
	 * Makes this instance read-only.
	 */
	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Freezes the list together with the holder, so events cannot be changed through a
			// read-only instance.
			ReadOnlyUtil.setReadOnly(events);
			return true;
		}
		return false;
	}

	/**
	 * Marks splits as present.
	 */
	public void setSplits() {
		addEventSummary(SPLITS);
	}

	/**
	 * Standard toString implementation.
	 */
	@Override
	public String toString() {
		return "CalendarEvents(super=" + super.toString() + ", events=" + this.events + ", eventSummaries=" + this.eventSummaries + ")";
	}

	/**
	 * Serialize object.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 42) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeCompactInt(this.eventSummaries);
		out.writeCustomSerializable(this.events);
	}

	static {
		EMPTY = new CalendarEvents();
		EMPTY.setReadOnly();
	}
}
