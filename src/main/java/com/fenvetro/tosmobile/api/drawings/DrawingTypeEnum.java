/*
 * Defines the drawing kinds as a fixed set of 22 named constants, UNDEFINED through GANN_FAN, with
 * ordinals 0 to 21. Each constant is registered in two shared tables right after it is created: a
 * list indexed by position and a map keyed by name. Lookups by ordinal read from the list, so a
 * constant's position in the list must equal its ordinal. Serialization is handled by BaseEnum for
 * protocol versions 46 and above and refused below that.
 */
package com.fenvetro.tosmobile.api.drawings;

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
 * Represents specific of drawings.
 */
public final class DrawingTypeEnum extends BaseEnum<DrawingTypeEnum> {

	public DrawingTypeEnum() {
	}

	/**
	 * Declared before any constant on purpose: static initializers run top to bottom, and the
	 * registration blocks below would hit a null list or map if these came later.
	 */
	public static final List orderedValues = new ArrayList();

	public static final Map valuesByName = new HashMap();

	/**
	 * The first constant has ordinal 0, and it is added to orderedValues first, so its list index
	 * matches its ordinal.
	 */
	public static final DrawingTypeEnum UNDEFINED = new DrawingTypeEnum("UNDEFINED", 0);

	static {
		// Each static block registers the constant just above it; a new constant has to be
		// appended at the end with the next ordinal, 22, so positions and ordinals stay aligned.
		valuesByName.put("UNDEFINED", UNDEFINED);
		orderedValues.add(UNDEFINED);
	}

	public static final DrawingTypeEnum TRENDLINE = new DrawingTypeEnum("TRENDLINE", 1);

	static {
		valuesByName.put("TRENDLINE", TRENDLINE);
		orderedValues.add(TRENDLINE);
	}

	public static final DrawingTypeEnum PRICE_LEVEL = new DrawingTypeEnum("PRICE_LEVEL", 2);

	static {
		valuesByName.put("PRICE_LEVEL", PRICE_LEVEL);
		orderedValues.add(PRICE_LEVEL);
	}

	public static final DrawingTypeEnum TIME_LEVEL = new DrawingTypeEnum("TIME_LEVEL", 3);

	static {
		valuesByName.put("TIME_LEVEL", TIME_LEVEL);
		orderedValues.add(TIME_LEVEL);
	}

	public static final DrawingTypeEnum TEXT_NOTE = new DrawingTypeEnum("TEXT_NOTE", 4);

	static {
		valuesByName.put("TEXT_NOTE", TEXT_NOTE);
		orderedValues.add(TEXT_NOTE);
	}

	public static final DrawingTypeEnum ARROW = new DrawingTypeEnum("ARROW", 5);

	static {
		valuesByName.put("ARROW", ARROW);
		orderedValues.add(ARROW);
	}

	public static final DrawingTypeEnum OVAL = new DrawingTypeEnum("OVAL", 6);

	static {
		valuesByName.put("OVAL", OVAL);
		orderedValues.add(OVAL);
	}

	public static final DrawingTypeEnum RECTANGLE = new DrawingTypeEnum("RECTANGLE", 7);

	static {
		valuesByName.put("RECTANGLE", RECTANGLE);
		orderedValues.add(RECTANGLE);
	}

	public static final DrawingTypeEnum CHANNEL = new DrawingTypeEnum("CHANNEL", 8);

	static {
		valuesByName.put("CHANNEL", CHANNEL);
		orderedValues.add(CHANNEL);
	}

	public static final DrawingTypeEnum REGRESSION_LINE = new DrawingTypeEnum("REGRESSION_LINE", 9);

	static {
		valuesByName.put("REGRESSION_LINE", REGRESSION_LINE);
		orderedValues.add(REGRESSION_LINE);
	}

	public static final DrawingTypeEnum REGRESSION_CHANNEL = new DrawingTypeEnum("REGRESSION_CHANNEL", 10);

	static {
		valuesByName.put("REGRESSION_CHANNEL", REGRESSION_CHANNEL);
		orderedValues.add(REGRESSION_CHANNEL);
	}

	public static final DrawingTypeEnum FIBONACCI_RETRACEMENTS = new DrawingTypeEnum("FIBONACCI_RETRACEMENTS", 11);

	static {
		valuesByName.put("FIBONACCI_RETRACEMENTS", FIBONACCI_RETRACEMENTS);
		orderedValues.add(FIBONACCI_RETRACEMENTS);
	}

	public static final DrawingTypeEnum FIBONACCI_EXTENSIONS = new DrawingTypeEnum("FIBONACCI_EXTENSIONS", 12);

	static {
		valuesByName.put("FIBONACCI_EXTENSIONS", FIBONACCI_EXTENSIONS);
		orderedValues.add(FIBONACCI_EXTENSIONS);
	}

	public static final DrawingTypeEnum FIBONACCI_TIME_SERIES = new DrawingTypeEnum("FIBONACCI_TIME_SERIES", 13);

	static {
		valuesByName.put("FIBONACCI_TIME_SERIES", FIBONACCI_TIME_SERIES);
		orderedValues.add(FIBONACCI_TIME_SERIES);
	}

	public static final DrawingTypeEnum FIBONACCI_TIME_RATIOS = new DrawingTypeEnum("FIBONACCI_TIME_RATIOS", 14);

	static {
		valuesByName.put("FIBONACCI_TIME_RATIOS", FIBONACCI_TIME_RATIOS);
		orderedValues.add(FIBONACCI_TIME_RATIOS);
	}

	public static final DrawingTypeEnum FIBONACCI_TIME_EXTENSIONS = new DrawingTypeEnum("FIBONACCI_TIME_EXTENSIONS", 15);

	static {
		valuesByName.put("FIBONACCI_TIME_EXTENSIONS", FIBONACCI_TIME_EXTENSIONS);
		orderedValues.add(FIBONACCI_TIME_EXTENSIONS);
	}

	public static final DrawingTypeEnum FIBONACCI_ARCS = new DrawingTypeEnum("FIBONACCI_ARCS", 16);

	static {
		valuesByName.put("FIBONACCI_ARCS", FIBONACCI_ARCS);
		orderedValues.add(FIBONACCI_ARCS);
	}

	public static final DrawingTypeEnum FIBONACCI_FANS = new DrawingTypeEnum("FIBONACCI_FANS", 17);

	static {
		valuesByName.put("FIBONACCI_FANS", FIBONACCI_FANS);
		orderedValues.add(FIBONACCI_FANS);
	}

	public static final DrawingTypeEnum FIBONACCI_SPIRAL_DRAWING = new DrawingTypeEnum("FIBONACCI_SPIRAL_DRAWING", 18);

	static {
		valuesByName.put("FIBONACCI_SPIRAL_DRAWING", FIBONACCI_SPIRAL_DRAWING);
		orderedValues.add(FIBONACCI_SPIRAL_DRAWING);
	}

	public static final DrawingTypeEnum ANDREWS_PITCHFORK = new DrawingTypeEnum("ANDREWS_PITCHFORK", 19);

	static {
		valuesByName.put("ANDREWS_PITCHFORK", ANDREWS_PITCHFORK);
		orderedValues.add(ANDREWS_PITCHFORK);
	}

	public static final DrawingTypeEnum CYCLE_BRACKETS = new DrawingTypeEnum("CYCLE_BRACKETS", 20);

	static {
		valuesByName.put("CYCLE_BRACKETS", CYCLE_BRACKETS);
		orderedValues.add(CYCLE_BRACKETS);
	}

	public static final DrawingTypeEnum GANN_FAN = new DrawingTypeEnum("GANN_FAN", 21);

	static {
		valuesByName.put("GANN_FAN", GANN_FAN);
		orderedValues.add(GANN_FAN);
	}

	/**
	 * The name and ordinal are handed to BaseEnum, which keeps them.
	 */
	public DrawingTypeEnum(final String name, final int ordinal) {
		super(name, ordinal);
	}

	/**
	 * Instance-side lookup used through the BaseEnum type; it indexes orderedValues directly, so
	 * ordinal 6 returns OVAL.
	 */
	@Override
	public DrawingTypeEnum findByOrdinal(int ordinal) {
		return (DrawingTypeEnum) orderedValues.get(ordinal);
	}

	public DrawingTypeEnum change() {
		return (DrawingTypeEnum) super.change();
	}

	/**
	 * Static lookup by position in orderedValues: getByOrdinal(5) returns ARROW.
	 */
	public static DrawingTypeEnum getByOrdinal(final int ordinal) {
		DrawingTypeEnum instance = (DrawingTypeEnum) orderedValues.get(ordinal);
		if (instance == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return instance;
	}

	/**
	 * Looks the exact name up in valuesByName, so valueOf("OVAL") returns OVAL; an unknown name
	 * throws IllegalArgumentException.
	 */
	public static DrawingTypeEnum valueOf(final String name) {
		DrawingTypeEnum instance = (DrawingTypeEnum) valuesByName.get(name);
		if (instance == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		}
		return instance;
	}

	/**
	 * Returns a read-only view in declaration order; calls that would change it throw
	 * UnsupportedOperationException.
	 */
	public static List<DrawingTypeEnum> values() {
		return Collections.unmodifiableList(orderedValues);
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		// Protocol versions below 46 are rejected, and writeSelf applies the same limit.
		if (in.getProtocolVersion() >= 46) {
			super.readSelf(in);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in
				.getProtocolVersion());
		}
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		if (out.getProtocolVersion() >= 46) {
			super.writeSelf(out);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out
				.getProtocolVersion());
		}
	}
}
