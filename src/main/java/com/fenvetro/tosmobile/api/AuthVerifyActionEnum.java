/*
 * Enumeration-style type with two constants, CHECK_TIMEOUT (ordinal 0) and UNLOCK (ordinal 1),
 * indexed by position in allValues and by name in byName. Both indexes are filled by the static
 * block at the end of the class. Serialization delegates to BaseEnum after a version check that
 * rejects protocol versions below 71.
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

public final class AuthVerifyActionEnum extends BaseEnum<AuthVerifyActionEnum> {
	
	/**
	 * These two collections are declared before the constants, so they exist before the constants
	 * are created. Each one's index in allValues equals its ordinal.
	 */
	public static final List allValues = new ArrayList();
	public static final Map byName = new HashMap();

	public final static AuthVerifyActionEnum CHECK_TIMEOUT = new AuthVerifyActionEnum("CHECK_TIMEOUT", 0);
	public final static AuthVerifyActionEnum UNLOCK = new AuthVerifyActionEnum("UNLOCK", 1);
	

	public AuthVerifyActionEnum(String name, int ordinal) {
		super(name, ordinal);

	}
	public AuthVerifyActionEnum() {
		super();
	}
	
	@Override
	public AuthVerifyActionEnum findByOrdinal(int ordinal) {
		return (AuthVerifyActionEnum)allValues.get(ordinal);
	}

	public AuthVerifyActionEnum change() {
		return (AuthVerifyActionEnum)super.change();
	}

	/**
	 * For example, getByOrdinal(1) returns UNLOCK. getByOrdinal(2) throws
	 * IndexOutOfBoundsException from List.get before the null check is reached.
	 */
	public static AuthVerifyActionEnum getByOrdinal(int ordinal) {
		AuthVerifyActionEnum value = (AuthVerifyActionEnum)allValues.get(ordinal);
		if (value == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return value;
	}

    /**
     * The HashMap lookup is exact and case-sensitive: "UNLOCK" matches, but "unlock" throws
     * IllegalArgumentException.
     */
    public static AuthVerifyActionEnum valueOf(String name) {
		AuthVerifyActionEnum value = (AuthVerifyActionEnum)byName.get(name);
		if (value == null)
			throw new IllegalArgumentException("No element with name: " + name);
		return value;
	}

    /**
     * Returns a read-only view of allValues, so add or remove on it throw
     * UnsupportedOperationException.
     */
    public static List<AuthVerifyActionEnum> values() {
        return Collections.unmodifiableList(allValues);
    }
    
    public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 71) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.readSelf(in);
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 71) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.writeSelf(out);
	}

	static {
		// The order of these adds fixes the list positions, which must equal the ordinals passed
		// to the constructors.
		byName.put("CHECK_TIMEOUT", CHECK_TIMEOUT); allValues.add(CHECK_TIMEOUT); 
		byName.put("UNLOCK", UNLOCK); allValues.add(UNLOCK); 
	}
}
