/*
 * Defines the two settlement types, AM (ordinal 0) and PM (ordinal 1), as BaseEnum constants. The
 * static block registers them in a by-ordinal list and a by-name map, which the lookups read.
 * Serialization goes through BaseEnum and is allowed only from protocol version 69 on.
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

public final class SettlementTypeEnum extends BaseEnum<SettlementTypeEnum> {
	/**
	 * An instance built here is not registered in the list or map.
	 */
	public SettlementTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public SettlementTypeEnum() {
		super();
	}

	/**
	 * Declared before the static block so that both collections exist when AM and PM are added.
	 */
	public static final List settlementTypeList = new ArrayList();
	public static final Map settlementTypeByName = new HashMap();
	public static final SettlementTypeEnum AM;
	public static final SettlementTypeEnum PM;

	static {
		// There is no UNDEFINED entry, so ordinal 0 is AM itself, and list index equals ordinal
		// for both constants.
		AM = new SettlementTypeEnum("AM", 0);
		settlementTypeByName.put("AM", AM);
		settlementTypeList.add(AM);

		PM = new SettlementTypeEnum("PM", 1);
		settlementTypeByName.put("PM", PM);
		settlementTypeList.add(PM);

	}

	/**
	 * Only 0 and 1 are valid; 2 or a negative ordinal throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	public static SettlementTypeEnum getByOrdinal(int ordinal) {
		SettlementTypeEnum retval = (SettlementTypeEnum)settlementTypeList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * Names match exactly, so "am" or null throws IllegalArgumentException.
	 */
	public static SettlementTypeEnum valueOf(String name) {
		SettlementTypeEnum retval = (SettlementTypeEnum)settlementTypeByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	public static List<SettlementTypeEnum> values() {
		return Collections.unmodifiableList(settlementTypeList);
	}

	public SettlementTypeEnum change() {
		return (SettlementTypeEnum)super.change();
	}

	/**
	 * Returns the entry without the null check that getByOrdinal makes.
	 */
	public SettlementTypeEnum findByOrdinal(int ordinal) {
		return (SettlementTypeEnum)settlementTypeList.get(ordinal);
	}

	/**
	 * Protocol versions below 69 throw InvalidObjectException before BaseEnum reads.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 69) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.readSelf(in);
		}
	}

	/**
	 * Uses the same floor of 69 as readSelf.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 69) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.writeSelf(out);
		}
	}
}
