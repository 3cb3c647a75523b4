/*
 * Defines five fixed watchlist category constants on BaseEnum, looked up by ordinal or exact name
 * and serialized through the custom streams. The static block builds each constant and registers
 * it in two shared tables, and every lookup reads only those tables. Both stream methods check the
 * protocol version before delegating to BaseEnum.
 */
package com.fenvetro.tosmobile.api.watchlists;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WatchlistCategoryEnum extends BaseEnum<WatchlistCategoryEnum> {
	/**
	 * Raw list whose index equals the ordinal; this holds only because the constants are appended
	 * in ordinal order 0 to 4.
	 */
	public static final List ordinalValues;
	public static final Map valuesByName;

	public static final WatchlistCategoryEnum OTHER;
	public static final WatchlistCategoryEnum ACCOUNT_POSITIONS;
	public static final WatchlistCategoryEnum WORKING_ORDERS;
	public static final WatchlistCategoryEnum PERSONAL;
	public static final WatchlistCategoryEnum INDUSTRY;

	static {
		// Any new constant must take the next ordinal and be put into both tables, or getByOrdinal
		// and valueOf will disagree.
		ordinalValues = new ArrayList();
		valuesByName = new HashMap();
		OTHER = new WatchlistCategoryEnum("OTHER", 0);
		valuesByName.put("OTHER", OTHER);
		ordinalValues.add(OTHER);
		ACCOUNT_POSITIONS = new WatchlistCategoryEnum("ACCOUNT_POSITIONS", 1);
		valuesByName.put("ACCOUNT_POSITIONS", ACCOUNT_POSITIONS);
		ordinalValues.add(ACCOUNT_POSITIONS);
		WORKING_ORDERS = new WatchlistCategoryEnum("WORKING_ORDERS", 2);
		valuesByName.put("WORKING_ORDERS", WORKING_ORDERS);
		ordinalValues.add(WORKING_ORDERS);
		PERSONAL = new WatchlistCategoryEnum("PERSONAL", 3);
		valuesByName.put("PERSONAL", PERSONAL);
		ordinalValues.add(PERSONAL);
		INDUSTRY = new WatchlistCategoryEnum("INDUSTRY", 4);
		valuesByName.put("INDUSTRY", INDUSTRY);
		ordinalValues.add(INDUSTRY);
	}

	public WatchlistCategoryEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public WatchlistCategoryEnum() {
	}

	/**
	 * Instance-level lookup into the shared ordinal list, with no null check.
	 */
	public WatchlistCategoryEnum findByOrdinal(int i) {
		return (WatchlistCategoryEnum)ordinalValues.get(i);
	}

	public WatchlistCategoryEnum change() {
		return (WatchlistCategoryEnum)super.change();
	}

	/**
	 * Ordinals 0 to 4 return a constant; an index such as 5 or -1 fails inside the list get with
	 * IndexOutOfBoundsException.
	 */
	public static WatchlistCategoryEnum getByOrdinal(int i) {
		WatchlistCategoryEnum value = (WatchlistCategoryEnum)ordinalValues.get(i);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + i);
		} else {
			return value;
		}
	}

	/**
	 * Lookup is case-sensitive, so "PERSONAL" resolves but "personal" or null throws
	 * IllegalArgumentException.
	 */
	public static WatchlistCategoryEnum valueOf(String name) {
		WatchlistCategoryEnum value = (WatchlistCategoryEnum)valuesByName.get(name);
		if (value == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return value;
		}
	}

	/**
	 * Read-only view in ordinal order; writes through it throw UnsupportedOperationException.
	 */
	public static List<WatchlistCategoryEnum> values() {
		return Collections.unmodifiableList(ordinalValues);
	}
	/**
	 * A stream reporting protocol version 40 or lower throws InvalidObjectException before
	 * BaseEnum reads anything.
	 */
	public void readSelf(CustomInputStream cis) throws IOException {
		int protocolVersion = cis.getProtocolVersion();
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(cis);
	}

	public void writeSelf(CustomOutputStream cos) throws IOException {
		int protocolVersion = cos.getProtocolVersion();
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(cos);
	}

}
