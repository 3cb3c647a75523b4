/*
 * Holds three constants, UNKNOWN, DEBIT and CREDIT, with ordinals 0 to 2, each registered by the
 * static block in a list indexed by ordinal and a map keyed by name. The static lookups read those
 * two collections, and serialization goes through BaseEnum from protocol version 22 on.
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

/**
 * Spread types.
 *
 */
public final class SpreadTypeEnum extends BaseEnum<SpreadTypeEnum> {
	/**
	 * Constructing directly does not register the instance, so the lookups cannot return it.
	 */
	public SpreadTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public SpreadTypeEnum() {
		super();
	}

	/**
	 * Must stay above the static block, since static initializers run top to bottom.
	 */
	public static final List spreadTypeList = new ArrayList();
	public static final Map spreadTypeByName = new HashMap();
	public static final SpreadTypeEnum UNKNOWN;
	public static final SpreadTypeEnum DEBIT;
	public static final SpreadTypeEnum CREDIT;

	static {
		// UNKNOWN takes ordinal 0, and each later add keeps list index equal to ordinal; CREDIT is
		// at index 2.
		UNKNOWN = new SpreadTypeEnum("UNKNOWN", 0);
		spreadTypeByName.put("UNKNOWN", UNKNOWN);
		spreadTypeList.add(UNKNOWN);

		DEBIT = new SpreadTypeEnum("DEBIT", 1);
		spreadTypeByName.put("DEBIT", DEBIT);
		spreadTypeList.add(DEBIT);

		CREDIT = new SpreadTypeEnum("CREDIT", 2);
		spreadTypeByName.put("CREDIT", CREDIT);
		spreadTypeList.add(CREDIT);

	}

	/**
	 * An ordinal outside 0 to 2 throws IndexOutOfBoundsException from ArrayList.get, not
	 * IllegalArgumentException.
	 */
	public static SpreadTypeEnum getByOrdinal(int ordinal) {
		SpreadTypeEnum retval = (SpreadTypeEnum)spreadTypeList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * An unknown or null name is absent from the map and throws IllegalArgumentException.
	 */
	public static SpreadTypeEnum valueOf(String name) {
		SpreadTypeEnum retval = (SpreadTypeEnum)spreadTypeByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	/**
	 * Read-only view of the shared list, in ordinal order.
	 */
	public static List<SpreadTypeEnum> values() {
		return Collections.unmodifiableList(spreadTypeList);
	}

	public SpreadTypeEnum change() {
		return (SpreadTypeEnum)super.change();
	}

	public SpreadTypeEnum findByOrdinal(int ordinal) {
		return (SpreadTypeEnum)spreadTypeList.get(ordinal);
	}

	/**
	 * Protocol versions below 22 are refused before BaseEnum reads.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 22) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.readSelf(in);
		}
	}

	/**
	 * Uses the same floor of 22 as readSelf.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 22) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.writeSelf(out);
		}
	}
}
