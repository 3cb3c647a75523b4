/*
 * Holds one named integer setting and supports copying, diffing and patching against a base, value
 * equality and binary stream I/O. A shared read-only EMPTY instance is the default value and the
 * result of getEmptyInstance. readSelf and writeSelf first check the stream's protocol version,
 * then hand off to the superclass before handling name and value, so both must keep the same field
 * order.
 */
package com.fenvetro.tosmobile.api.userproperties.settings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class IntValueTO
	extends  DiffableObject
	implements NamedItem
{
	/**
	 * The static block marks this instance read-only after it is built, so code holding the shared
	 * default cannot change it through the checked setters.
	 */
	public static final IntValueTO EMPTY = new IntValueTO();

	/**
	 * Starts as the empty string rather than null, and setName rejects null.
	 */
	public String name = "";
	public int value;

	static {
		EMPTY.setReadOnly();
	}

	public IntValueTO() {  }

	@Override
	public IntValueTO cloneInternal() {
		// The new instance gets its superclass state and both fields through copySelf.
		IntValueTO clone = new IntValueTO();
		copySelf(clone);
		return clone;
	}

	public IntValueTO(String name, int value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public IntValueTO change() {
		return (IntValueTO)super.change();
	}

	/**
	 * equals asks the other object's canEqual, so a subclass that narrows canEqual will not
	 * compare equal to a plain IntValueTO in either direction.
	 */
	public boolean canEqual(Object other) {
		return other instanceof IntValueTO;
	}

	public void copySelf(IntValueTO clone) {
		super.copySelf(clone);

		clone.name = name;
		clone.value = value;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		IntValueTO baseTyped = (IntValueTO)base;

		// Each field is replaced by Util.diff of its own value and the base's; patchImpl runs
		// Util.patch over the same fields in the same order.
		name = (String)Util.diff(name, baseTyped.name);
		value = Util.diff(value, baseTyped.value);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof IntValueTO)) return false;
		final IntValueTO other = (IntValueTO)o;
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		if (this.getValue() != other.getValue()) return false;
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return IntValueTO.EMPTY;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public int getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		// Example: with a super hash h, name "a" (hash 97) and value 5, the result is
		// (h*31+97)*31+5, wrapping on int overflow.
		int result = super.hashCode();
		final Object $name = this.getName();
		result = result * 31 + ($name == null ? 0 : $name.hashCode());
		result = result * 31 + this.getValue();
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		IntValueTO diffTyped = (IntValueTO)diff;

		name = (String)Util.patch(name, diffTyped.name);
		value = Util.patch(value, diffTyped.value);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Versions below 46 are rejected before anything is read, so the object keeps its earlier
		// field values.
		if (protocolVersion < 46) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		// Superclass data comes first, then the string, then the compact int, matching writeSelf
		// exactly.
		super.readSelf(in);
		name = in.readString();
		value = in.readCompactInt();
	}

	public void setName(String name) {
		// The null check runs before the read-only check; setValue has only the read-only check.
		checkIfNull(name);
		checkReadOnly();
		this.name = name;
	}

	public void setValue(int value) {
		checkReadOnly();
		this.value = value;
	}

	@Override
	public String toString() {
		return "IntValueTO"
			+ "(" + "super=" + super.toString() + ", name=" + this.getName() + ", value=" + this.getValue() + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		// Fails before any byte is written, so nothing of this object reaches the stream.
		if (protocolVersion < 46) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeString(name);
		out.writeCompactInt(value);
	}

}
