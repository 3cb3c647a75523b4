/*
 * Defines three watchlist type constants, UNDEFINED, WATCHLIST and GROUP, with lookup by ordinal
 * or by exact name and serialization over the custom streams. Construction order in the static
 * block fixes the ordinal list, so its index matches each ordinal, while the map covers name
 * lookups. Reading and writing are allowed only from protocol version 41 upward.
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

public final class WatchlistTypeEnum extends BaseEnum<WatchlistTypeEnum> {
	/**
	 * Shared public list, in ordinal order, that backs getByOrdinal, findByOrdinal and values.
	 */
	public static final List ordinalValues;
	public static final Map valuesByName;

	public static final WatchlistTypeEnum UNDEFINED;
	public static final WatchlistTypeEnum WATCHLIST;
	public static final WatchlistTypeEnum GROUP;

	static {
		ordinalValues = new ArrayList();
		valuesByName = new HashMap();
		// Each constant is added to the map and the list immediately after it is created, so both
		// tables always hold the same three entries.
		UNDEFINED = new WatchlistTypeEnum("UNDEFINED", 0);
		valuesByName.put("UNDEFINED", UNDEFINED);
		ordinalValues.add(UNDEFINED);
		WATCHLIST = new WatchlistTypeEnum("WATCHLIST", 1);
		valuesByName.put("WATCHLIST", WATCHLIST);
		ordinalValues.add(WATCHLIST);
		GROUP = new WatchlistTypeEnum("GROUP", 2);
		valuesByName.put("GROUP", GROUP);
		ordinalValues.add(GROUP);
	}

	public WatchlistTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public WatchlistTypeEnum() {
	}

	public WatchlistTypeEnum findByOrdinal(int i) {
		return (WatchlistTypeEnum)ordinalValues.get(i);
	}

	public WatchlistTypeEnum change() {
		return (WatchlistTypeEnum)super.change();
	}

	/**
	 * Valid ordinals are 0, 1 and 2; any other index throws IndexOutOfBoundsException from the
	 * list.
	 */
	public static WatchlistTypeEnum getByOrdinal(int i) {
		WatchlistTypeEnum value = (WatchlistTypeEnum)ordinalValues.get(i);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + i);
		} else {
			return value;
		}
	}

	/**
	 * Names must match exactly, so "GROUP" is found but "group" throws IllegalArgumentException.
	 */
	public static WatchlistTypeEnum valueOf(String name) {
		WatchlistTypeEnum value = (WatchlistTypeEnum)valuesByName.get(name);
		if (value == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return value;
		}
	}

	public static List<WatchlistTypeEnum> values() {
		return Collections.unmodifiableList(ordinalValues);
	}
	public void readSelf(CustomInputStream cis) throws IOException {
		int protocolVersion = cis.getProtocolVersion();
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(cis);
	}

	/**
	 * Applies the same version-41 gate as readSelf, so older streams reject these constants in
	 * both directions.
	 */
	public void writeSelf(CustomOutputStream cos) throws IOException {
		int protocolVersion = cos.getProtocolVersion();
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(cos);
	}

}
