/*
 * Defines a fixed set of quote-source type constants as a class-based enumeration over BaseEnum,
 * each with a name and an ordinal from 0 to 13. The static block builds each constant and
 * registers it both in orderedValues, where its position equals its ordinal, and in valuesByName.
 * Lookups by ordinal and by name therefore return the same instances. values() exposes the ordered
 * list without allowing changes. Serialization is refused below protocol version 23 and otherwise
 * left to the parent.
 */
package com.fenvetro.tosmobile.api;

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

public final class QuoteSourceTypeEnum extends BaseEnum<QuoteSourceTypeEnum> {

	/**
	 * A constant's position in this list equals its ordinal; that holds only because the static
	 * block adds constants in ordinal order, so a new constant must be appended with the next
	 * ordinal.
	 */
	public static final List<QuoteSourceTypeEnum> orderedValues = new ArrayList<QuoteSourceTypeEnum>();
	/**
	 * Keys are the exact constant names, so lookups are case-sensitive.
	 */
	public static final Map<String, QuoteSourceTypeEnum> valuesByName = new HashMap<String, QuoteSourceTypeEnum>();
	public static final int DEFINED_COUNT = 13;
	public static final QuoteSourceTypeEnum UNDEFINED;
	public static final QuoteSourceTypeEnum OTHER;
	public static final QuoteSourceTypeEnum FOREX;
	public static final QuoteSourceTypeEnum LIFFE;
	public static final QuoteSourceTypeEnum ICE;
	public static final QuoteSourceTypeEnum CME;
	public static final QuoteSourceTypeEnum FUTURES;
	public static final QuoteSourceTypeEnum OPTIONS;
	public static final QuoteSourceTypeEnum NYSE;
	public static final QuoteSourceTypeEnum NASDAQ;
	public static final QuoteSourceTypeEnum AMEX;
	public static final QuoteSourceTypeEnum STOCK;
	public static final QuoteSourceTypeEnum ICE_EU;
	public static final QuoteSourceTypeEnum CFE;
	static {
		// Each constant is created, mapped by name and appended in ordinal order; for example
		// FOREX gets ordinal 2 and is the third entry added, so orderedValues.get(2) returns
		// FOREX.
		UNDEFINED = new QuoteSourceTypeEnum("UNDEFINED", 0);
		valuesByName.put("UNDEFINED", UNDEFINED);
		orderedValues.add(UNDEFINED);
		OTHER = new QuoteSourceTypeEnum("OTHER", 1);
		valuesByName.put("OTHER", OTHER);
		orderedValues.add(OTHER);
		FOREX = new QuoteSourceTypeEnum("FOREX", 2);
		valuesByName.put("FOREX", FOREX);
		orderedValues.add(FOREX);
		LIFFE = new QuoteSourceTypeEnum("LIFFE", 3);
		valuesByName.put("LIFFE", LIFFE);
		orderedValues.add(LIFFE);
		ICE = new QuoteSourceTypeEnum("ICE", 4);
		valuesByName.put("ICE", ICE);
		orderedValues.add(ICE);
		CME = new QuoteSourceTypeEnum("CME", 5);
		valuesByName.put("CME", CME);
		orderedValues.add(CME);
		FUTURES = new QuoteSourceTypeEnum("FUTURES", 6);
		valuesByName.put("FUTURES", FUTURES);
		orderedValues.add(FUTURES);
		OPTIONS = new QuoteSourceTypeEnum("OPTIONS", 7);
		valuesByName.put("OPTIONS", OPTIONS);
		orderedValues.add(OPTIONS);
		NYSE = new QuoteSourceTypeEnum("NYSE", 8);
		valuesByName.put("NYSE", NYSE);
		orderedValues.add(NYSE);
		NASDAQ = new QuoteSourceTypeEnum("NASDAQ", 9);
		valuesByName.put("NASDAQ", NASDAQ);
		orderedValues.add(NASDAQ);
		AMEX = new QuoteSourceTypeEnum("AMEX", 10);
		valuesByName.put("AMEX", AMEX);
		orderedValues.add(AMEX);
		STOCK = new QuoteSourceTypeEnum("STOCK", 11);
		valuesByName.put("STOCK", STOCK);
		orderedValues.add(STOCK);
		ICE_EU = new QuoteSourceTypeEnum("ICE_EU", 12);
		valuesByName.put("ICE_EU", ICE_EU);
		orderedValues.add(ICE_EU);
		CFE = new QuoteSourceTypeEnum("CFE", 13);
		valuesByName.put("CFE", CFE);
		orderedValues.add(CFE);
	}

    public QuoteSourceTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

    @Override
	public QuoteSourceTypeEnum findByOrdinal(int i) {
        // Direct index into orderedValues, e.g. 9 yields NASDAQ; an index outside 0 to 13 makes
        // List.get throw IndexOutOfBoundsException.
        return orderedValues.get(i);
    }

	public static QuoteSourceTypeEnum getByOrdinal(int i) {
		QuoteSourceTypeEnum result = orderedValues.get(i);
		if (result == null) {
			throw new IllegalArgumentException("No element with ordinal: " + i);
		}
		return result;
	}

	public static QuoteSourceTypeEnum valueOf(String name) {
		// valueOf("CME") returns CME; an unknown or differently cased name raises
		// IllegalArgumentException with the name in the message.
		QuoteSourceTypeEnum result = valuesByName.get(name);
		if (result == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		}
		return result;
	}

	public static List<QuoteSourceTypeEnum> values() {
		// The unmodifiable view stops callers from reordering or extending the list that ordinal
		// lookups rely on.
		return Collections.unmodifiableList(orderedValues);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 23)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 23)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
	}

	@Override
	public QuoteSourceTypeEnum change(){
		return (QuoteSourceTypeEnum)super.change();
	}

    public QuoteSourceTypeEnum() {}
}
