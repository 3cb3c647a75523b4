/*
 * Defines a fixed set of eight order warning constants on top of BaseEnum, each built once in the
 * static block with a name and an ordinal. Every constant is registered twice: in a list where its
 * index equals its ordinal, and in a map keyed by its name. The static lookups getByOrdinal,
 * valueOf and values read only these two collections. Reading and writing are handed to BaseEnum,
 * but only for stream protocol versions of 75 or higher.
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

public final class OrderWarningEnum extends BaseEnum<OrderWarningEnum> {
	/**
	 * Only calls super; an instance built here is not added to the list or map, so getByOrdinal,
	 * valueOf and values never return it.
	 */
	public OrderWarningEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public OrderWarningEnum() {
		super();
	}

	/**
	 * These raw collections must stay above the static block, because static initializers run in
	 * source order; placed below it, the block would add to null fields and fail with
	 * NullPointerException. The raw types are why every lookup casts its result.
	 */
	public static final List orderWarningList = new ArrayList();
	public static final Map orderWarningByName = new HashMap();
	public static final OrderWarningEnum UNDEFINED;
	public static final OrderWarningEnum PNR;
	public static final OrderWarningEnum HTB_SECURITY;
	public static final OrderWarningEnum HTB_OPTION;
	public static final OrderWarningEnum HTB_MULTIPLE_SECURITY;
	public static final OrderWarningEnum HTB_ADVANCED_ORDER;
	public static final OrderWarningEnum HTB_NULL_PLACEHOLDER;
	public static final OrderWarningEnum PRIIPS;

	static {
		// Constants are added in ordinal order so that each list index equals its ordinal; for
		// example, PRIIPS is the eighth add, so it lands at index 7, matching its ordinal 7.
		UNDEFINED = new OrderWarningEnum("UNDEFINED", 0);
		orderWarningByName.put("UNDEFINED", UNDEFINED);
		orderWarningList.add(UNDEFINED);

		PNR = new OrderWarningEnum("PNR", 1);
		orderWarningByName.put("PNR", PNR);
		orderWarningList.add(PNR);

		HTB_SECURITY = new OrderWarningEnum("HTB_SECURITY", 2);
		orderWarningByName.put("HTB_SECURITY", HTB_SECURITY);
		orderWarningList.add(HTB_SECURITY);

		HTB_OPTION = new OrderWarningEnum("HTB_OPTION", 3);
		orderWarningByName.put("HTB_OPTION", HTB_OPTION);
		orderWarningList.add(HTB_OPTION);

		HTB_MULTIPLE_SECURITY = new OrderWarningEnum("HTB_MULTIPLE_SECURITY", 4);
		orderWarningByName.put("HTB_MULTIPLE_SECURITY", HTB_MULTIPLE_SECURITY);
		orderWarningList.add(HTB_MULTIPLE_SECURITY);

		HTB_ADVANCED_ORDER = new OrderWarningEnum("HTB_ADVANCED_ORDER", 5);
		orderWarningByName.put("HTB_ADVANCED_ORDER", HTB_ADVANCED_ORDER);
		orderWarningList.add(HTB_ADVANCED_ORDER);

		HTB_NULL_PLACEHOLDER = new OrderWarningEnum("HTB_NULL_PLACEHOLDER", 6);
		orderWarningByName.put("HTB_NULL_PLACEHOLDER", HTB_NULL_PLACEHOLDER);
		orderWarningList.add(HTB_NULL_PLACEHOLDER);

		PRIIPS = new OrderWarningEnum("PRIIPS", 7);
		orderWarningByName.put("PRIIPS", PRIIPS);
		orderWarningList.add(PRIIPS);

	}

	/**
	 * Looks the value up by list index. An ordinal outside 0 to 7 makes ArrayList.get throw
	 * IndexOutOfBoundsException, so IllegalArgumentException is raised only for a null entry.
	 */
	public static OrderWarningEnum getByOrdinal(int ordinal) {
		OrderWarningEnum retval = (OrderWarningEnum)orderWarningList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * Matches the name exactly and case-sensitively against the map keys. HashMap.get returns null
	 * for both an unknown name and a null name, and both then throw IllegalArgumentException.
	 */
	public static OrderWarningEnum valueOf(String name) {
		OrderWarningEnum retval = (OrderWarningEnum)orderWarningByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	/**
	 * Read-only view of the shared list, in ordinal order; callers cannot add or remove through
	 * it.
	 */
	public static List<OrderWarningEnum> values() {
		return Collections.unmodifiableList(orderWarningList);
	}

	public OrderWarningEnum change() {
		return (OrderWarningEnum)super.change();
	}

	/**
	 * Unlike getByOrdinal, returns the raw entry with no null check.
	 */
	public OrderWarningEnum findByOrdinal(int ordinal) {
		return (OrderWarningEnum)orderWarningList.get(ordinal);
	}

	/**
	 * The version check runs before super.readSelf, so for versions below 75 BaseEnum never reads,
	 * and the caller gets InvalidObjectException, which is an IOException.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 75) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.readSelf(in);
		}
	}

	/**
	 * Uses the same floor of 75 as readSelf, so a value is written only at versions where it can
	 * also be read.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 75) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.writeSelf(out);
		}
	}
}
