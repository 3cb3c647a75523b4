/*
 * A deprecated BaseEnum type with the same lookup and serialization methods as its sibling enums,
 * but with no constants and no static block, so its list and map start empty. The lookups read
 * those collections. Reading and writing are handed to BaseEnum from protocol version 23 on.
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

@Deprecated
public final class PushRegistrationActionEnum extends BaseEnum<PushRegistrationActionEnum> {
	public PushRegistrationActionEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public PushRegistrationActionEnum() {
		super();
	}

	/**
	 * Nothing in this class adds to these collections, so they hold only what other code puts into
	 * them.
	 */
	public static final List pushRegistrationActionList = new ArrayList();
	public static final Map pushRegistrationActionByName = new HashMap();

	/**
	 * While the list is empty, every ordinal, 0 included, makes ArrayList.get throw
	 * IndexOutOfBoundsException.
	 */
	public static PushRegistrationActionEnum getByOrdinal(int ordinal) {
		PushRegistrationActionEnum retval = (PushRegistrationActionEnum)pushRegistrationActionList.get(ordinal);
		if (retval == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return retval;
		}
	}

	/**
	 * While the map is empty, every name throws IllegalArgumentException.
	 */
	public static PushRegistrationActionEnum valueOf(String name) {
		PushRegistrationActionEnum retval = (PushRegistrationActionEnum)pushRegistrationActionByName.get(name);
		if (retval == null) {
			throw new IllegalArgumentException("No element with name: " + name);
		} else {
			return retval;
		}
	}

	/**
	 * Returns an empty read-only view until something adds to the public list.
	 */
	public static List<PushRegistrationActionEnum> values() {
		return Collections.unmodifiableList(pushRegistrationActionList);
	}

	public PushRegistrationActionEnum change() {
		return (PushRegistrationActionEnum)super.change();
	}

	public PushRegistrationActionEnum findByOrdinal(int ordinal) {
		return (PushRegistrationActionEnum)pushRegistrationActionList.get(ordinal);
	}

	/**
	 * Protocol versions below 23 are refused with InvalidObjectException before BaseEnum reads.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 23) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.readSelf(in);
		}
	}

	/**
	 * Uses the same floor of 23 as readSelf.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 23) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		} else {
			super.writeSelf(out);
		}
	}
}
