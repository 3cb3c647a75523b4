/*
 * Lists four ways of expressing a price offset (UNDEFINED, ABSOLUTE, PERCENT, TICK) as BaseEnum
 * constants with ordinals 0 to 3. The static block registers each constant in a by-ordinal list
 * and a by-name map. There are two name lookups: byName returns null on a miss, and valueOf
 * throws. Serialization is allowed from protocol version 26 on.
 */
package com.fenvetro.tosmobile.api.enums;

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

public final class PriceOffsetModeEnum extends BaseEnum<PriceOffsetModeEnum> {
	/**
	 * Instances made here are not registered, so the lookups never return them.
	 */
	public PriceOffsetModeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public PriceOffsetModeEnum() {
		super();
	}

	/**
	 * Kept above the static block so that the collections are initialized before the constants are
	 * added.
	 */
	public static final List priceOffsetModeList = new ArrayList();
	public static final Map priceOffsetModeByName = new HashMap();
	public static final PriceOffsetModeEnum UNDEFINED;
	public static final PriceOffsetModeEnum ABSOLUTE;
	public static final PriceOffsetModeEnum PERCENT;
	public static final PriceOffsetModeEnum TICK;

	static {
		// Adding in ordinal order keeps list index equal to ordinal; TICK is the fourth add, at
		// index 3.
		UNDEFINED = new PriceOffsetModeEnum("UNDEFINED", 0);
		priceOffsetModeByName.put("UNDEFINED", UNDEFINED);
		priceOffsetModeList.add(UNDEFINED);

		ABSOLUTE = new PriceOffsetModeEnum("ABSOLUTE", 1);
		priceOffsetModeByName.put("ABSOLUTE", ABSOLUTE);
		priceOffsetModeList.add(ABSOLUTE);

		PERCENT = new PriceOffsetModeEnum("PERCENT", 2);
		priceOffsetModeByName.put("PERCENT", PERCENT);
		priceOffsetModeList.add(PERCENT);

		TICK = new PriceOffsetModeEnum("TICK", 3);
		priceOffsetModeByName.put("TICK", TICK);
		priceOffsetModeList.add(TICK);

	}

	/**
	 * Compares the argument with each constant's name() in turn and returns null instead of
	 * throwing when nothing matches. Because equals is called on the constant's name, a null
	 * argument compares false and also yields null.
	 */
	public static PriceOffsetModeEnum byName(String name) {
		if (ABSOLUTE.name().equals(name)) {
			return ABSOLUTE;
		} else if (PERCENT.name().equals(name)) {
			return PERCENT;
		} else if (TICK.name().equals(name)) {
			return TICK;
		} else {
			return UNDEFINED.name().equals(name) ? UNDEFINED : null;
		}
	}

	/**
	 * Any ordinal other than 0 to 3 makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	public static PriceOffsetModeEnum getByOrdinal(int ordinal) {
		PriceOffsetModeEnum retval = (PriceOffsetModeEnum)priceOffsetModeList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * Unlike byName, a missing or null name throws IllegalArgumentException here.
	 */
	public static PriceOffsetModeEnum valueOf(String name) {
		PriceOffsetModeEnum retval = (PriceOffsetModeEnum)priceOffsetModeByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	public static List<PriceOffsetModeEnum> values() {
		return Collections.unmodifiableList(priceOffsetModeList);
	}

	/**
	 * Only narrows BaseEnum's result to this type with a cast.
	 */
	public PriceOffsetModeEnum change() {
		return (PriceOffsetModeEnum)super.change();
	}

	public PriceOffsetModeEnum findByOrdinal(int ordinal) {
		return (PriceOffsetModeEnum)priceOffsetModeList.get(ordinal);
	}

	/**
	 * Protocol versions below 26 throw InvalidObjectException before BaseEnum reads.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.readSelf(in);
		}
	}

	/**
	 * Uses the same floor of 26 as readSelf.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.writeSelf(out);
		}
	}
}
