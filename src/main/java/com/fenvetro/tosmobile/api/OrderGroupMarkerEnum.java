/*
 * Defines a fixed, enum-like set of order group markers, each with a code, a display name, a
 * minimum and maximum order count and a flag for whether the group depends on a parent order.
 * register builds each constant and records it in the codes map and the VALUES list in declaration
 * order, and valueOf and readResolve look constants up again by code. Only code is serialized:
 * Java serialization maps it back to the registered constant through readResolve, and the custom
 * stream writes just the code and rejects protocol versions below 32.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderGroupMarkerEnum implements Serializable, NamedItem, CustomSerializable {
	/**
	 * Raw map from code to constant; registering a code twice would replace the map entry while
	 * VALUES would keep both.
	 */
	public static final Map codes = new HashMap();
	public static final List<OrderGroupMarkerEnum> VALUES = new ArrayList<OrderGroupMarkerEnum>();

	public static final OrderGroupMarkerEnum UNDEFINED = register("UNDEFINED", "UNDEFINED", 0, 0, false);
	public static final OrderGroupMarkerEnum ALERT = register("ALERT", "Alert", 1, 1, false);
	public static final OrderGroupMarkerEnum SINGLE = register("SINGLE", "Single Order", 1, 1, false);
	public static final OrderGroupMarkerEnum BLAST_ALL = register("BLAST_ALL", "Blast All", 1, 8, false);
	public static final OrderGroupMarkerEnum OCO = register("OCO", "OCO", 1, 8, false);
	public static final OrderGroupMarkerEnum FIRST_TRIGGERS_SEQ = register("FIRST_TRIGGERS_SEQ", "1st trgs Seq", 1, 8, true);
	public static final OrderGroupMarkerEnum FIRST_TRIGGERS_ALL = register("FIRST_TRIGGERS_ALL", "1st trgs All", 1, 8, true);
	public static final OrderGroupMarkerEnum FIRST_TRIGGERS_OCO = register("FIRST_TRIGGERS_OCO", "1st trgs OCO", 1, 8, true);
	/**
	 * A fixed group size: both minOrders and maxOrders are 5, unlike BLAST_ALL and OCO, which
	 * allow 1 to 8.
	 */
	public static final OrderGroupMarkerEnum FIRST_TRIGGERS_2_OCO = register("FIRST_TRIGGERS_2_OCO", "1st trgs 2 OCO", 5, 5, true);
	public static final OrderGroupMarkerEnum FIRST_TRIGGERS_3_OCO = register("FIRST_TRIGGERS_3_OCO", "1st trgs 3 OCO", 7, 7, true);
	public static final OrderGroupMarkerEnum PAIR = register("PAIR", "Pair", 2, 2, false);

	public String code;

	/**
	 * Transient, so after Java deserialization these are restored only through readResolve finding
	 * a registered constant with the same code.
	 */
	public transient String name;
	public transient int minOrders;
	public transient int maxOrders;
	public transient boolean parentContingent;

	public OrderGroupMarkerEnum(String code, String name, int minOrders, int maxOrders, boolean parentContingent) {
		this.code = code;
		this.name = name;
		this.minOrders = minOrders;
		this.maxOrders = maxOrders;
		this.parentContingent = parentContingent;
	}

	public OrderGroupMarkerEnum() {
	}

	public static OrderGroupMarkerEnum register(String code, String name, int minOrders, int maxOrders, boolean parentContingent) {
		final OrderGroupMarkerEnum value = new OrderGroupMarkerEnum(code, name, minOrders, maxOrders, parentContingent);
		codes.put(code, value);
		VALUES.add(value);
		return value;
	}

	public static OrderGroupMarkerEnum valueOf(final String code) {
		final OrderGroupMarkerEnum value = (OrderGroupMarkerEnum)codes.get(code);
		// An unknown code, including null unless null was registered, throws instead of returning
		// null.
		if (value == null)
			throw new IllegalArgumentException("Unexpected code: " + code);
		return value;
	}

	@Override public boolean equals(final Object o) {
		if (this == o) return true;
		// Exact class match plus code comparison: two instances with the same code are equal even
		// if their names or limits differ.
		if (o == null || OrderGroupMarkerEnum.class != o.getClass()) return false;

		final OrderGroupMarkerEnum that = (OrderGroupMarkerEnum)o;
		return code == null ? that.code == null : code.equals(that.code);
	}

	public String getCode() {
		return code;
	}

	public int getMaxOrders() {
		return maxOrders;
	}

	public int getMinOrders() {
		return minOrders;
	}

	@Override public String getName() {
		return name == null ? code : name;
	}

	@Override public int hashCode() {
		return code != null ? code.hashCode() : 0;
	}

	public boolean isParentContingent() {
		return parentContingent;
	}

	public Object readResolve() throws ObjectStreamException {
		final OrderGroupMarkerEnum value = (OrderGroupMarkerEnum)codes.get(code);
		// Swaps in the registered constant so deserialized markers carry the name and limits; an
		// unknown code keeps the bare instance.
		return value == null ? this : value;
	}

	@Override public void readSelf(final CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 32) { throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);}
		// Only code is filled in, so an instance read this way has a null name: getName falls back
		// to code, while toString returns that null.
		code = in.readString();
	}

	@Override public String toString() {
		return name;
	}

	@Override public void writeSelf(final CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 32) { throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);}
		out.writeString(code);
	}
}
