/*
 * Defines a fixed set of seven named states as a BaseEnum subtype, with lookup by ordinal through
 * a list and by name through a map. A static block fills both tables after every constant exists,
 * so each element's list index equals its ordinal. Serialization adds no fields of its own; it
 * only rejects protocol versions below 68 before handing off to BaseEnum.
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

@Deprecated()
public final class MigrationStateEnum extends BaseEnum<MigrationStateEnum> {
	/**
	 * Declared before the constants, so both collections exist by the time the static block fills
	 * them; they are raw types, so entries are cast when read.
	 */
	public static final List elements = new ArrayList();
	public static final Map byName = new HashMap();

	public static final MigrationStateEnum NORMAL_LOGIN = new MigrationStateEnum("NORMAL_LOGIN", 0);
	public static final MigrationStateEnum PRE_CD1_RECREDENTIAL = new MigrationStateEnum("PRE_CD1_RECREDENTIAL", 1);
	public static final MigrationStateEnum POST_CD1_RECREDENTIAL = new MigrationStateEnum("POST_CD1_RECREDENTIAL", 2);
	@Deprecated()
	public static final MigrationStateEnum POST_CD1_RECREDENTIAL_AP = new MigrationStateEnum("POST_CD1_RECREDENTIAL_AP", 3);
	public static final MigrationStateEnum SCHWAB_LOGIN = new MigrationStateEnum("SCHWAB_LOGIN", 4);
	@Deprecated()
	public static final MigrationStateEnum SCHWAB_LOGIN_AP = new MigrationStateEnum("SCHWAB_LOGIN_AP", 5);
	public static final MigrationStateEnum TDA_LOGIN_AP = new MigrationStateEnum("TDA_LOGIN_AP", 6); 

	/**
	 * The ordinal must be 0 to 6; the list index comes straight from registration order in the
	 * static block.
	 */
	public static MigrationStateEnum getByOrdinal(int ordinal) {
		MigrationStateEnum el = (MigrationStateEnum) elements.get(ordinal);
		if (el == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return el;
	}

	/**
	 * Looks up an exact, case-sensitive match against the registered names; an unknown or null
	 * name ends in IllegalArgumentException.
	 */
	public static MigrationStateEnum valueOf(String name) {
		MigrationStateEnum el = (MigrationStateEnum) byName.get(name);
		if (el == null)
			throw new IllegalArgumentException("No element with name: " + name);
		return el;
	}

	/**
	 * Returns a read-only view of the live list; writes through it throw
	 * UnsupportedOperationException.
	 */
	public static List<MigrationStateEnum> values() {
		return Collections.unmodifiableList(elements);
	}


	public MigrationStateEnum(String string, int i) {
		super(string, i);
	}

	public MigrationStateEnum() {
	}

	/**
	 * Instance form of the ordinal lookup, without getByOrdinal's null check.
	 */
	public MigrationStateEnum findByOrdinal(int ordinal) {
		return (MigrationStateEnum) elements.get(ordinal);
	}
	
	public MigrationStateEnum change() {
		return (MigrationStateEnum) super.change();
	}

	static {
		// Order matters: adding the constants in ordinal sequence keeps elements.get(i) returning
		// the constant built with i, for example index 4 holding the one built with 4.
		byName.put("NORMAL_LOGIN", NORMAL_LOGIN); elements.add(NORMAL_LOGIN);
		byName.put("PRE_CD1_RECREDENTIAL", PRE_CD1_RECREDENTIAL); elements.add(PRE_CD1_RECREDENTIAL);
		byName.put("POST_CD1_RECREDENTIAL", POST_CD1_RECREDENTIAL); elements.add(POST_CD1_RECREDENTIAL);
		byName.put("POST_CD1_RECREDENTIAL_AP", POST_CD1_RECREDENTIAL_AP); elements.add(POST_CD1_RECREDENTIAL_AP);
		byName.put("SCHWAB_LOGIN", SCHWAB_LOGIN); elements.add(SCHWAB_LOGIN);
		byName.put("SCHWAB_LOGIN_AP", SCHWAB_LOGIN_AP); elements.add(SCHWAB_LOGIN_AP);
		byName.put("TDA_LOGIN_AP", TDA_LOGIN_AP); elements.add(TDA_LOGIN_AP);
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 68 have no layout for this type; writeSelf applies the same gate.
		if (version < 68)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 68)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
	}
}
