/*
 * Holds the six parameter kinds attached to order warnings (UNDEFINED, LOWER, UPPER, RATE, FEE,
 * URL) as BaseEnum constants with ordinals 0 to 5. The static block fills a by-ordinal list and a
 * by-name map, and the static lookups read only those. Serialization goes through BaseEnum and is
 * refused for protocol versions below 75.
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

public final class OrderWarningParameterEnum extends BaseEnum<OrderWarningParameterEnum> {
	/**
	 * Constructing directly does not register the instance, so the lookups below never see it.
	 */
	public OrderWarningParameterEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public OrderWarningParameterEnum() {
		super();
	}

	/**
	 * Must be declared before the static block so that both collections exist when the constants
	 * are added to them.
	 */
	public static final List orderWarningParameterList = new ArrayList();
	public static final Map orderWarningParameterByName = new HashMap();
	public static final OrderWarningParameterEnum UNDEFINED;
	public static final OrderWarningParameterEnum LOWER;
	public static final OrderWarningParameterEnum UPPER;
	public static final OrderWarningParameterEnum RATE;
	public static final OrderWarningParameterEnum FEE;
	public static final OrderWarningParameterEnum URL;

	static {
		// Each add keeps list index equal to ordinal; URL, added sixth, sits at index 5, so
		// getByOrdinal(5) returns URL.
		UNDEFINED = new OrderWarningParameterEnum("UNDEFINED", 0);
		orderWarningParameterByName.put("UNDEFINED", UNDEFINED);
		orderWarningParameterList.add(UNDEFINED);

		LOWER = new OrderWarningParameterEnum("LOWER", 1);
		orderWarningParameterByName.put("LOWER", LOWER);
		orderWarningParameterList.add(LOWER);

		UPPER = new OrderWarningParameterEnum("UPPER", 2);
		orderWarningParameterByName.put("UPPER", UPPER);
		orderWarningParameterList.add(UPPER);

		RATE = new OrderWarningParameterEnum("RATE", 3);
		orderWarningParameterByName.put("RATE", RATE);
		orderWarningParameterList.add(RATE);

		FEE = new OrderWarningParameterEnum("FEE", 4);
		orderWarningParameterByName.put("FEE", FEE);
		orderWarningParameterList.add(FEE);

		URL = new OrderWarningParameterEnum("URL", 5);
		orderWarningParameterByName.put("URL", URL);
		orderWarningParameterList.add(URL);

	}

	/**
	 * Valid ordinals run from 0 to 5; any other value throws IndexOutOfBoundsException from
	 * ArrayList.get before the null check is reached.
	 */
	public static OrderWarningParameterEnum getByOrdinal(int ordinal) {
		OrderWarningParameterEnum retval = (OrderWarningParameterEnum)orderWarningParameterList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * An unknown, null or differently cased name, such as "rate", is not a map key and throws
	 * IllegalArgumentException.
	 */
	public static OrderWarningParameterEnum valueOf(String name) {
		OrderWarningParameterEnum retval = (OrderWarningParameterEnum)orderWarningParameterByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	/**
	 * The wrapper is a view of the shared list, not a copy, so it keeps ordinal order.
	 */
	public static List<OrderWarningParameterEnum> values() {
		return Collections.unmodifiableList(orderWarningParameterList);
	}

	public OrderWarningParameterEnum change() {
		return (OrderWarningParameterEnum)super.change();
	}

	/**
	 * Returns the list entry directly, with no IllegalArgumentException path.
	 */
	public OrderWarningParameterEnum findByOrdinal(int ordinal) {
		return (OrderWarningParameterEnum)orderWarningParameterList.get(ordinal);
	}

	/**
	 * Protocol versions below 75 are rejected before BaseEnum reads anything.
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
	 * Mirrors readSelf's floor of 75 so that writing and reading accept the same versions.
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
