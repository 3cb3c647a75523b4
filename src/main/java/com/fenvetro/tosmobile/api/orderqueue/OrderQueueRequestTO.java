/*
 * A request transfer object carrying an account string and a set of TOSDecimalFieldEnum values. A
 * new instance starts with empty values, which are replaced through the setters or, for the set,
 * through changeFields. Once read-only, the setters and changeFields fail, and setReadOnly also
 * marks the set. Copying, diffing, patching, equality, hashing and streaming each delegate to the
 * superclass first and then handle account followed by fields. The wire form is refused below
 * protocol version 40.
 */
package com.fenvetro.tosmobile.api.orderqueue;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderQueueRequestTO extends ChangeRequestExtended {
	public static final OrderQueueRequestTO EMPTY = new OrderQueueRequestTO();
 static {
  EMPTY.setReadOnly();
 }

	public String account = "";

	/**
	 * Starts as EnumSetTO.emptyEnumSet(). Edit it through changeFields or replace it through
	 * setFields.
	 */
	public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

	public OrderQueueRequestTO() {
	}

 @Override
 public OrderQueueRequestTO cloneInternal() {
  final OrderQueueRequestTO copy = new OrderQueueRequestTO();
  copySelf(copy);
  return copy;
 }

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

 @Override
 public OrderQueueRequestTO change() {
  return (OrderQueueRequestTO) super.change();
 }

	public boolean canEqual(Object other) {
		return other instanceof OrderQueueRequestTO;
	}

	/**
	 * Checks the read-only state before touching the field. The value returned by fields.change()
	 * is kept in the field, so edits to the returned set are the ones this request carries.
	 */
	public EnumSetTO<TOSDecimalFieldEnum> changeFields() {
		checkReadOnly();
		fields = fields.change();
		return fields;
	}

	public void copySelf(OrderQueueRequestTO other) {
		super.copySelf(other);
		other.account = account;
		// The set is shared by reference between this object and the copy.
		other.fields = fields;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void diffImpl(DiffableObject other) {
		super.diffImpl(other);
		OrderQueueRequestTO original = (OrderQueueRequestTO) other;
		// The casts follow from Util.diff returning a general type. patchImpl mirrors these two
		// lines with Util.patch.
		account = (String) Util.diff(account, original.account);
		fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(fields, original.fields);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof OrderQueueRequestTO))
			return false;
		OrderQueueRequestTO o = (OrderQueueRequestTO) other;
		if (!o.canEqual(this))
			return false;
		if (!super.equals(other))
			return false;
		String this_account = account;
		String o_account = o.account;
		if (this_account == null ? o_account != null : !this_account.equals(o_account))
			return false;
		EnumSetTO<TOSDecimalFieldEnum> this_fields = fields;
		EnumSetTO<TOSDecimalFieldEnum> o_fields = o.fields;
		if (this_fields == null ? o_fields != null : !this_fields.equals(o_fields))
			return false;
		return true;
	}

	public String getAccount() {
		return account;
	}

	public EnumSetTO<TOSDecimalFieldEnum> getFields() {
		return fields;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		String this_account = account;
		result = result * PRIME + (this_account == null ? 0 : this_account.hashCode());
		EnumSetTO<TOSDecimalFieldEnum> this_fields = fields;
		// Example of the fold: a superclass hash of 0, an account hash of 5 and a fields hash of 7
		// give (0*31+5)*31+7 = 162.
		result = result * PRIME + (this_fields == null ? 0 : this_fields.hashCode());
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void patchImpl(DiffableObject other) {
		super.patchImpl(other);
		OrderQueueRequestTO original = (OrderQueueRequestTO) other;
		account = (String) Util.patch(account, original.account);
		fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(fields, original.fields);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Reads the account string, then the set, in the same order writeSelf writes them.
		account = in.readString();
		fields = (EnumSetTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
	}

	public void setAccount(String account) {
		// Unlike the other setters, this one runs the null check before the read-only check, so a
		// null argument is reported by checkIfNull even on a read-only instance.
		checkIfNull(account);
		checkReadOnly();
		this.account = account;
	}

	public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
		checkReadOnly();
		checkIfNull(fields);
		this.fields = fields;
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Only the set is marked, since account is a String.
			ReadOnlyUtil.setReadOnly(fields);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		String super_toString = super.toString();
		String this_account = account;
		EnumSetTO<TOSDecimalFieldEnum> this_fields = fields;
		return "OrderQueueRequestTO(" + "super=" + super_toString + ", account=" + this_account + ", fields=" + this_fields + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeString(account);
		out.writeCustomSerializable(fields);
	}
}
