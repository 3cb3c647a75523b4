/*
 * Holds one named parameter of an order warning, carrying either a numeric value or a string
 * value. It takes part in the DiffableObject cycle of cloning, read-only freezing, diffing,
 * patching and versioned stream serialization. Each of those hooks first delegates to the
 * superclass and then handles name, stringValue and value in that fixed order. Constructors and
 * setters reject null for the name and string fields. Stream encoding exists only from protocol
 * version 75 onward.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.OrderWarningParameterEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;

@Getter
public class OrderWarningParameterTO extends DiffableObject {
	/**
	 * Shared empty instance returned by getEmptyInstance; the static block below freezes it once
	 * its field defaults are in place.
	 */
	public static final OrderWarningParameterTO EMPTY = new OrderWarningParameterTO();

	public OrderWarningParameterEnum name = OrderWarningParameterEnum.UNDEFINED;
	public long value;
	public String stringValue = "";

	static {
		EMPTY.setReadOnly();
	}

	public OrderWarningParameterTO() {
		// default constructor
	}

	@Override
	public OrderWarningParameterTO cloneInternal() {
		OrderWarningParameterTO clone = new OrderWarningParameterTO();
		// Fields reach the clone only through copySelf, so a field added to this class must also
		// be added there to survive cloning.
		copySelf(clone);
		return clone;
	}

	@Override
	public OrderWarningParameterTO getEmptyInstance() {
		return EMPTY;
	}

	@SuppressWarnings("unchecked")
	@Override
	public OrderWarningParameterTO change() {
		return (OrderWarningParameterTO) super.change();
	}

	public OrderWarningParameterTO(OrderWarningParameterEnum name, long value) {
		checkReadOnly();
		checkIfNull(name);
		// This numeric form leaves stringValue at its empty default, and the string form below
		// leaves value at 0.
		this.name = name;
		this.value = value;
	}

	public OrderWarningParameterTO(OrderWarningParameterEnum name, String stringValue) {
		checkReadOnly();
		checkIfNull(name);
		this.name = name;
		checkIfNull(stringValue);
		this.stringValue = stringValue;
	}

	@SuppressWarnings("unused")
	public boolean hasStringValue() {
		// Only the URL name counts as string-valued; every other name, UNDEFINED included, reports
		// false.
		if (name == OrderWarningParameterEnum.URL) {
			return true;
		}
		return false;
	}

	public void setName(OrderWarningParameterEnum name) {
		checkIfNull(name);
		checkReadOnly();
		this.name = name;
	}

	public void setValue(long value) {
		checkReadOnly();
		this.value = value;
	}

	public void setStringValue(String stringValue) {
		checkReadOnly();
		checkIfNull(stringValue);
		this.stringValue = stringValue;
	}

	@Override
	public String toString() {
		return "OrderWarningParameterTO(" + "super=" + super.toString() + ", name=" + this.getName() + ", value=" + this.getValue() + ", stringValue=" + this.getStringValue() + ")";
	}

	public boolean canEqual(Object o) {
		return o instanceof OrderWarningParameterTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrderWarningParameterTO)) {
			return false;
		}
		final OrderWarningParameterTO other = (OrderWarningParameterTO) o;
		// Asking the other object lets a subclass that overrides canEqual refuse equality with
		// this class, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (name == null ? other.name != null : !name.equals(other.name)) {
			return false;
		}
		if (stringValue == null ? other.stringValue != null : !stringValue.equals(other.stringValue)) {
			return false;
		}
		return value == other.value;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (name == null ? 0 : name.hashCode());
		result = result * 31 + (stringValue == null ? 0 : stringValue.hashCode());
		// The cast keeps only the low 32 bits of value, so 5 and 4294967301 (2^32 + 5) add the
		// same amount here; equals still tells them apart.
		return result * 31 + (int) value;
	}

	@Override
	public boolean setReadOnly() {
		// The name is frozen only when the superclass call returns true, and that same result is
		// passed back to the caller.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(this.name);
			return true;
		}
		return false;
	}

	public void copySelf(OrderWarningParameterTO copy) {
		super.copySelf(copy);
		// References are copied, so the copy shares the same name and string objects as this one.
		copy.name = name;
		copy.stringValue = stringValue;
		copy.value = value;
	}

	@Override
	public void diffImpl(DiffableObject prev) {
		super.diffImpl(prev);
		// prev must be an OrderWarningParameterTO or this cast throws ClassCastException; each
		// field is then diffed against its counterpart, in the order patchImpl repeats.
		final OrderWarningParameterTO prevTyped = (OrderWarningParameterTO) prev;
		name = Util.diff(name, prevTyped.name);
		stringValue = Util.diff(stringValue, prevTyped.stringValue);
		value = Util.diff(value, prevTyped.value);
	}

	@Override
	public void patchImpl(DiffableObject prev) {
		super.patchImpl(prev);
		final OrderWarningParameterTO prevTyped = (OrderWarningParameterTO) prev;
		name = Util.patch(name, prevTyped.name);
		stringValue = Util.patch(stringValue, prevTyped.stringValue);
		value = Util.patch(value, prevTyped.value);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// For example, version 74 throws InvalidObjectException here, before the superclass part
		// is read, while version 75 or later proceeds.
		if (version < 75) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Field order must match writeSelf exactly: name, then stringValue, then value as a
		// compact long.
		name = (OrderWarningParameterEnum) in.readCustomSerializable();
		stringValue = in.readString();
		value = in.readCompactLong();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 75) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(name);
		out.writeString(stringValue);
		out.writeCompactLong(value);
	}
}
