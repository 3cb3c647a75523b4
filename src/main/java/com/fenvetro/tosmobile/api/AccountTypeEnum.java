/*
 * Defines a closed set of account type values, REAL and DEMO, each registered in a list indexed by
 * its ordinal and a map keyed by its name. The lookup methods read these two registries. Stream
 * reads and writes are refused below protocol version 73.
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

public final class AccountTypeEnum extends BaseEnum<AccountTypeEnum> {

	/**
	 * Declared before REAL and DEMO so that both registries exist when the static block fills
	 * them. The index in this list must equal each value's ordinal.
	 */
	public static final List accountTypes = new ArrayList();
	public static final Map accountTypesByName = new HashMap();

	public static final AccountTypeEnum REAL = new AccountTypeEnum("REAL", 0x000000);

	public static final AccountTypeEnum DEMO = new AccountTypeEnum("DEMO", 0x000001);

	static {
		AccountTypeEnum.accountTypesByName.put("REAL", AccountTypeEnum.REAL);
		AccountTypeEnum.accountTypes.add(AccountTypeEnum.REAL);
		AccountTypeEnum.accountTypesByName.put("DEMO", AccountTypeEnum.DEMO);
		AccountTypeEnum.accountTypes.add(AccountTypeEnum.DEMO);
	}

	public AccountTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public AccountTypeEnum() {
	}

	@Override
	public AccountTypeEnum findByOrdinal(int ordinal) {
		return (AccountTypeEnum) AccountTypeEnum.accountTypes.get(ordinal);
	}

	@Override
	public AccountTypeEnum change() {
		return (AccountTypeEnum) super.change();
	}

	/**
	 * An ordinal outside 0..1 makes ArrayList.get throw IndexOutOfBoundsException. Within that
	 * range, the value stored at that index is returned.
	 */
	public static AccountTypeEnum getByOrdinal(final int ordinal) {
		AccountTypeEnum result = (AccountTypeEnum) AccountTypeEnum.accountTypes.get(ordinal);
		if (result == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return result;
	}

	/**
	 * An unknown name, or a null name (HashMap accepts null keys), gets null from the map and
	 * becomes an IllegalArgumentException.
	 */
	public static AccountTypeEnum valueOf(final String name) {
		AccountTypeEnum result = (AccountTypeEnum) AccountTypeEnum.accountTypesByName.get(name);
		if (result == null)
			throw new IllegalArgumentException("No element with name: " + name);
		return result;
	}

	public static List<AccountTypeEnum> values() {
		// Returns a read-only view, so callers cannot add to or reorder the registry that
		// findByOrdinal and getByOrdinal index into.
		return Collections.unmodifiableList(AccountTypeEnum.accountTypes);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		final int version = in.getProtocolVersion();
		// Version 73 is the same threshold AccountTO uses to gate its type field.
		if (version < 73)
			throw new InvalidObjectException(
			        "Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int version = out.getProtocolVersion();
		if (version < 73)
			throw new InvalidObjectException(
			        "Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
	}

}
