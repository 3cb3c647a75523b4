/*
 * Lists nine tax lot method constants with ordinals 0 to 8, two of them deprecated but still
 * registered. The static block adds each constant to a list whose index equals its ordinal and to
 * a map keyed by its name. The static lookups read only those collections. Serialization is handed
 * to BaseEnum from protocol version 32 on.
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
 * The tax lot method.
 *
 */
public final class TaxLotMethodEnum extends BaseEnum<TaxLotMethodEnum> {
	/**
	 * An instance built here is not added to the list or map, so the lookups never return it.
	 */
	public TaxLotMethodEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public TaxLotMethodEnum() {
		super();
	}

	/**
	 * Declared ahead of the static block so that the collections exist when the constants are
	 * added to them.
	 */
	public static final List taxLotMethodList = new ArrayList();
	public static final Map taxLotMethodByName = new HashMap();
	public static final TaxLotMethodEnum UNDEFINED;
	public static final TaxLotMethodEnum FIFO;
	public static final TaxLotMethodEnum LIFO;
	/**
	 * Still created and registered below, so it keeps its ordinal and stays reachable through the
	 * lookups.
	 */
	@Deprecated
	public static final TaxLotMethodEnum AVERAGE_COST;
	public static final TaxLotMethodEnum HIGH_COST;
	public static final TaxLotMethodEnum LOW_COST;
	@Deprecated
	public static final TaxLotMethodEnum MINIMUM_TAX;
	public static final TaxLotMethodEnum DEFAULT;
	public static final TaxLotMethodEnum BTAX;

	static {
		// Each deprecated constant must stay in the add sequence; dropping AVERAGE_COST would move
		// HIGH_COST (ordinal 4) to index 3, so getByOrdinal(3) would return a constant whose
		// ordinal is 4.
		UNDEFINED = new TaxLotMethodEnum("UNDEFINED", 0);
		taxLotMethodByName.put("UNDEFINED", UNDEFINED);
		taxLotMethodList.add(UNDEFINED);

		FIFO = new TaxLotMethodEnum("FIFO", 1);
		taxLotMethodByName.put("FIFO", FIFO);
		taxLotMethodList.add(FIFO);

		LIFO = new TaxLotMethodEnum("LIFO", 2);
		taxLotMethodByName.put("LIFO", LIFO);
		taxLotMethodList.add(LIFO);

		AVERAGE_COST = new TaxLotMethodEnum("AVERAGE_COST", 3);
		taxLotMethodByName.put("AVERAGE_COST", AVERAGE_COST);
		taxLotMethodList.add(AVERAGE_COST);

		HIGH_COST = new TaxLotMethodEnum("HIGH_COST", 4);
		taxLotMethodByName.put("HIGH_COST", HIGH_COST);
		taxLotMethodList.add(HIGH_COST);

		LOW_COST = new TaxLotMethodEnum("LOW_COST", 5);
		taxLotMethodByName.put("LOW_COST", LOW_COST);
		taxLotMethodList.add(LOW_COST);

		MINIMUM_TAX = new TaxLotMethodEnum("MINIMUM_TAX", 6);
		taxLotMethodByName.put("MINIMUM_TAX", MINIMUM_TAX);
		taxLotMethodList.add(MINIMUM_TAX);

		DEFAULT = new TaxLotMethodEnum("DEFAULT", 7);
		taxLotMethodByName.put("DEFAULT", DEFAULT);
		taxLotMethodList.add(DEFAULT);

		BTAX = new TaxLotMethodEnum("BTAX", 8);
		taxLotMethodByName.put("BTAX", BTAX);
		taxLotMethodList.add(BTAX);

	}

	/**
	 * Valid ordinals run from 0 to 8; any other value throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	public static TaxLotMethodEnum getByOrdinal(int ordinal) {
		TaxLotMethodEnum retval = (TaxLotMethodEnum)taxLotMethodList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * Deprecated names such as "MINIMUM_TAX" still resolve; an unknown or null name throws
	 * IllegalArgumentException.
	 */
	public static TaxLotMethodEnum valueOf(String name) {
		TaxLotMethodEnum retval = (TaxLotMethodEnum)taxLotMethodByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	/**
	 * Includes the deprecated constants, in ordinal order.
	 */
	public static List<TaxLotMethodEnum> values() {
		return Collections.unmodifiableList(taxLotMethodList);
	}

	public TaxLotMethodEnum change() {
		return (TaxLotMethodEnum)super.change();
	}

	public TaxLotMethodEnum findByOrdinal(int ordinal) {
		return (TaxLotMethodEnum)taxLotMethodList.get(ordinal);
	}

	/**
	 * Protocol versions below 32 throw InvalidObjectException before BaseEnum reads.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 32) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.readSelf(in);
		}
	}

	/**
	 * Uses the same floor of 32 as readSelf.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 32) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.writeSelf(out);
		}
	}
}
