/*
 * Request for balance history: an account code and a BalancesTimePeriodEnum interval, defaulting
 * to an empty string and DAY. It follows the same pattern as the other request objects: a shared
 * read-only EMPTY, setters guarded by read-only and null checks, and Util.diff and Util.patch per
 * field after the superclass step. readSelf and writeSelf move accountCode and then interval, and
 * refuse protocol versions below 71.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class BalancesHistoryRequestTO extends ChangeRequestExtended {
	/**
	 * Shared read-only instance created once in the static block and returned by getEmptyInstance.
	 */
	public final static BalancesHistoryRequestTO EMPTY;

	static {
		EMPTY = new BalancesHistoryRequestTO();
		EMPTY.setReadOnly();
	}

	
	/**
	 * Both defaults are non-null, and the setters reject null, so the null branches in equals and
	 * hashCode are not normally reached.
	 */
	public String accountCode = "";	//field 1

	public BalancesTimePeriodEnum interval = BalancesTimePeriodEnum.DAY;	//field 2



	@Override
	public BalancesHistoryRequestTO cloneInternal() {
		BalancesHistoryRequestTO clone = new BalancesHistoryRequestTO();
		copySelf(clone);
		return clone;
	}
	
	@Override
	public BalancesHistoryRequestTO getEmptyInstance() {
		return EMPTY;
	}
	
	@Override
	public BalancesHistoryRequestTO change() {
		return (BalancesHistoryRequestTO)super.change();	
	}

    

	public boolean canEqual(Object other) {
		return other instanceof BalancesHistoryRequestTO;
	}

	public void copySelf(BalancesHistoryRequestTO other) {
		// The superclass state is copied first, then the two fields by reference.
		super.copySelf((ChangeRequestExtended)other);
		other.accountCode = this.accountCode;
		other.interval = this.interval;
	}

	/**
	 * The superclass diff runs first. Each field is then replaced by the result of Util.diff
	 * against the base object's matching field.
	 */
	public void diffImpl(DiffableObject baseObject) {
		super.diffImpl(baseObject);
		BalancesHistoryRequestTO oldObject = (BalancesHistoryRequestTO)baseObject;
		accountCode = (String)Util.diff(accountCode, oldObject.accountCode);
		interval = (BalancesTimePeriodEnum)Util.diff(interval, oldObject.interval);
	}

	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BalancesHistoryRequestTO)) return false;
		BalancesHistoryRequestTO other = (BalancesHistoryRequestTO)o;
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		if (this.accountCode == null ? other.accountCode != null : !this.accountCode.equals(other.accountCode)) return false;
		if (this.interval == null ? other.interval != null : !this.interval.equals(other.interval)) return false;
		return true;
	}

	public String getAccountCode() {
		return this.accountCode;
	}

	public BalancesTimePeriodEnum getInterval() {
		return this.interval;
	}

	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		result = result * PRIME + (this.accountCode == null ? 0 : this.accountCode.hashCode());
		result = result * PRIME + (this.interval == null ? 0 : this.interval.hashCode());
		return result;
	}

	/**
	 * Applies a delta in the same field order as diffImpl, with the superclass first.
	 */
	public void patchImpl(DiffableObject baseObject) {
		super.patchImpl(baseObject);
		BalancesHistoryRequestTO delta = (BalancesHistoryRequestTO)baseObject;
		accountCode = (String)Util.patch(accountCode, delta.accountCode);
		interval = (BalancesTimePeriodEnum)Util.patch(interval, delta.interval);
	}

	/**
	 * The version is checked before super.readSelf, so nothing is consumed from a stream older
	 * than 71.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 71) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.readSelf(in);
		// Must match writeSelf: accountCode as a string, then interval as a custom-serialized
		// object.
		accountCode = in.readString();
		interval = (BalancesTimePeriodEnum)in.readCustomSerializable();
	}

	/**
	 * checkReadOnly runs before the null check, so a read-only instance rejects even a null
	 * argument through that check.
	 */
	public void setAccountCode(String value) {
		checkReadOnly();
		checkIfNull(value);
		this.accountCode = value;
	}

	public void setInterval(BalancesTimePeriodEnum value) {
		checkReadOnly();
		checkIfNull(value);
		this.interval = value;
	}

	/**
	 * Only interval is marked read-only. accountCode is a String and needs no marking.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(interval);
			return true;
		} else
			return false;
	}

	public String toString() {
		String comma = "";
		StringBuilder sb = new StringBuilder();
		sb.append("BalancesHistoryRequestTO(");
		sb.append("super=");
		sb.append(super.toString());
		comma = ", ";
		sb.append(comma);
		sb.append("accountCode=");
		// The account code is printed in full, unlike the masked jwt in AuthVerifyRequestTO.
		sb.append(this.accountCode);
		sb.append(comma);
		sb.append("interval=");
		sb.append(this.interval);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Uses the same version threshold as readSelf, so both sides accept the same range of protocol
	 * versions.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 71) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.writeSelf(out);
		out.writeString(accountCode);
		out.writeCustomSerializable(interval);
	}
}
