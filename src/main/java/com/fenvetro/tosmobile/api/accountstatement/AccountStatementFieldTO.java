/*
 * Carries one account statement value: a display name, a decimal value held as a long, a numeric
 * type code, a display type, and two enum identifiers for the field. It plugs into the
 * DiffableObject framework. cloneInternal and copySelf duplicate it, diffImpl and patchImpl pass
 * each field through Util, and readSelf and writeSelf move it over a custom stream whose layout
 * depends on the protocol version. A shared EMPTY instance, made read-only when the class loads,
 * serves as the empty instance.
 */
package com.fenvetro.tosmobile.api.accountstatement;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountStatementFieldTO extends DiffableObject {
	/**
	 * Shared default returned by getEmptyInstance; it is set read-only in the static block below.
	 */
	public static final AccountStatementFieldTO EMPTY = new AccountStatementFieldTO();
	/**
	 * Codes for the type field. There is no code 2, and setType accepts any int without checking
	 * it against these.
	 */
	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_DOLLARS = 1;
	public static final int TYPE_PERCENTS = 3;
	public static final int TYPE_NUMBER = 4;
	public static final int TYPE_DECIMAL = 5;
	public String name = "";
	public long longDecimalValue;
	public int type = TYPE_UNKNOWN;
	public int displayType;
	public TOSDecimalFieldEnum field = TOSDecimalFieldEnum.UNDEFINED;
	public AccountStatementFieldEnum accountField = AccountStatementFieldEnum.UNDEFINED;

	static {
		// Through the setReadOnly override, this also marks EMPTY's accountField and field enums
		// read-only.
		EMPTY.setReadOnly();
	}

	@Override
	public AccountStatementFieldTO cloneInternal() {
		AccountStatementFieldTO clone = new AccountStatementFieldTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public AccountStatementFieldTO change() {
		return (AccountStatementFieldTO)super.change();
	}

	/**
	 * Copies the superclass state first, then the six fields of this class. A field added later
	 * must also be handled in equals, hashCode, diffImpl, patchImpl, readSelf, writeSelf and
	 * toString.
	 */
	public void copySelf(AccountStatementFieldTO o) {
		super.copySelf(o);
		o.name = name;
		o.longDecimalValue = longDecimalValue;
		o.type = type;
		o.displayType = displayType;
		o.field = field;
		o.accountField = accountField;
	}

	/**
	 * Lets a subclass refuse equality. equals asks the other object's canEqual, so if a subclass
	 * overrides it to return false for a plain instance, the two are unequal in both directions.
	 */
	public boolean canEqual(Object o) {
		return (o instanceof AccountStatementFieldTO);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AccountStatementFieldTO))
			return false;
		AccountStatementFieldTO other = (AccountStatementFieldTO) o;
		if (!other.canEqual((Object) this))
			return false;
		if (!super.equals(o))
			return false;
		Object this$name = name;
		Object other$name = other.name;
		if (this$name == null ? other$name != null : !this$name.equals(other$name))
			return false;
		if (longDecimalValue != other.longDecimalValue)
			return false;
		if (type != other.type)
			return false;
		if (displayType != other.displayType)
			return false;
		Object this$field = field;
		Object other$field = other.field;
		if (this$field == null ? other$field != null : !this$field.equals(other$field))
			return false;
		Object this$accountField = accountField;
		Object other$accountField = other.accountField;
		if (this$accountField == null ? other$accountField != null : !this$accountField.equals(other$accountField))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		Object $accountField = accountField;
		result = result * 31 + ($accountField == null ? 0 : $accountField.hashCode());
		result = result * 31 + displayType;
		Object $field = field;
		result = result * 31 + ($field == null ? 0 : $field.hashCode());
		// The cast keeps only the low 32 bits, so values such as 1 and 4294967297 (2^32 + 1) add
		// the same amount; equals still tells them apart.
		result = result * 31 + (int) longDecimalValue;
		Object $name = name;
		result = result * 31 + ($name == null ? 0 : $name.hashCode());
		result = result * 31 + type;
		return result;
	}

	@Override
	public void diffImpl(DiffableObject o) {
		super.diffImpl(o);
		AccountStatementFieldTO oo = (AccountStatementFieldTO)o;
		name = (String) Util.diff(name, oo.name);
		longDecimalValue = Util.diff(longDecimalValue, oo.longDecimalValue);
		type = Util.diff(type, oo.type);
		displayType = Util.diff(displayType, oo.displayType);
		field = (TOSDecimalFieldEnum) Util.diff(field, oo.field);
		accountField = (AccountStatementFieldEnum) Util.diff(accountField, oo.accountField);
	}

	@Override
	public void patchImpl(DiffableObject o) {
		super.patchImpl(o);
		AccountStatementFieldTO oo = (AccountStatementFieldTO)o;
		name = (String) Util.patch(name, oo.name);
		longDecimalValue = Util.patch(longDecimalValue, oo.longDecimalValue);
		type = Util.patch(type, oo.type);
		displayType = Util.patch(displayType, oo.displayType);
		field = (TOSDecimalFieldEnum) Util.patch(field, oo.field);
		accountField = (AccountStatementFieldEnum) Util.patch(accountField, oo.accountField);
	}

	// Fields added in later protocol versions come first on the wire
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// Versions below 15 are rejected before anything is read. The read order must match
		// writeSelf exactly. For example, at version 35 only displayType, longDecimalValue, name
		// and type are read, while accountField and field keep their current values.
		final int protoVersion = in.getProtocolVersion();
		if (protoVersion < 15) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.readSelf(in);
		if (protoVersion >= 39) {
			// Requires version 39, the same minimum that AccountStatementFieldEnum.readSelf
			// enforces, so the nested enum read is never refused.
			accountField = (AccountStatementFieldEnum)in.readCustomSerializable();
		}
		if (protoVersion >= 31) {
			displayType = in.readCompactInt();
		}
		if (protoVersion >= 39) {
			field = (TOSDecimalFieldEnum)in.readCustomSerializable();
		}
		longDecimalValue = in.readCompactLong();
		name = in.readString();
		type = in.readCompactInt();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		// Writes the same sequence that readSelf reads. Below version 31 displayType is not sent,
		// so the reader keeps its own value for it.
		final int protoVersion = out.getProtocolVersion();
		if (protoVersion < 15) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.writeSelf(out);
		if (protoVersion >= 39) {
			out.writeCustomSerializable(accountField);
		}
		if (protoVersion >= 31) {
			out.writeCompactInt(displayType);
		}
		if (protoVersion >= 39) {
			out.writeCustomSerializable(field);
		}
		out.writeCompactLong(longDecimalValue);
		out.writeString(name);
		out.writeCompactInt(type);
	}

	public AccountStatementFieldEnum getAccountField() {
		return accountField;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public TOSDecimalFieldEnum getField() {
		return field;
	}

	public long getLongDecimalValue() {
		return longDecimalValue;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public void setAccountField(AccountStatementFieldEnum accountField) {
		// Each setter calls the inherited checkReadOnly first. setLongDecimalValue and setType
		// skip checkIfNull because their values are primitives.
		checkReadOnly();
		checkIfNull(accountField);
		this.accountField = accountField;
	}

	public void setField(TOSDecimalFieldEnum field) {
		checkReadOnly();
		checkIfNull(field);
		this.field = field;
	}

	public void setLongDecimalValue(long longDecimalValue) {
		checkReadOnly();
		this.longDecimalValue = longDecimalValue;
	}

	public void setName(String name) {
		checkReadOnly();
		checkIfNull(name);
		this.name = name;
	}

	@Override
	public boolean setReadOnly() {
		// The two enum fields are passed to ReadOnlyUtil only when super.setReadOnly() returns
		// true; otherwise this returns false and leaves them alone.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(this.accountField);
			ReadOnlyUtil.setReadOnly(this.field);
			return true;
		}
		return false;
	}

	public void setType(int type) {
		checkReadOnly();
		this.type = type;
	}

	@Override
	public String toString() {
		return "AccountStatementFieldTO(super=" + super.toString() + ", name=" + name + ", longDecimalValue=" + longDecimalValue + ", type=" + type + ", displayType=" + displayType + ", field=" + field + ", accountField=" + accountField + ")";
	}
}
