/*
 * Holds one account's settings as a transfer object that is compared, copied, and read from or
 * written to a stream. Each setter calls checkReadOnly, and most also call checkIfNull, before
 * assigning. readSelf and writeSelf handle the fields in the same fixed order, and newer fields
 * are skipped under older protocol versions. equals, hashCode, toString and copySelf cover all ten
 * fields, while compareTo orders by only three of them.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class AccountTO extends TransferObject implements Comparable<AccountTO> {
	
	public static final String CODE_DEMO = "DEMO";
	public static final String CODE_COMBINED = "COMBINED ACCOUNT";
	/**
	 * A shared instance that the static block below marks read-only, so calls to its setters go
	 * through checkReadOnly.
	 */
	public static final AccountTO EMPTY = new AccountTO();
	static {
		AccountTO.EMPTY.setReadOnly();
	}

	public String getCode() {
		return code;
	}
	public String code = "";
	public void setCode(final String code) {
		checkReadOnly();
		checkIfNull(code);
		this.code = code;
	}

	/**
	 * Account description.
	 */
	@Deprecated
	public String getDescription() {
		return description;
	}
	public String description = "";

	@Deprecated
	public void setDescription(final String descriptionStr) {
		checkReadOnly();
		checkIfNull(descriptionStr);
		this.description = descriptionStr;
	}

	public boolean tradeable;
	public boolean isTradeable() {
		return this.tradeable;
	}
	public void setTradeable(final boolean tradeable) {
		this.checkReadOnly();
		this.tradeable = tradeable;
	}

	/** Field indicating whether the account is set in the new order service system or not. */
	public boolean isNgOms() {return this.ngOms;}
	public void setNgOms(final boolean ngOms) {
		this.checkReadOnly(); this.ngOms = ngOms;
	}
	public boolean ngOms;

	/**
	 * Field indicating whether the account supports autoposition effect or not.
	 */
	public boolean isAutoPositionEffect() {
		return this.autoPositionEffect;
	}
	public void setAutoPositionEffect(final boolean autoPositionEffect) {
		this.checkReadOnly(); this.autoPositionEffect = autoPositionEffect;
	}
	public boolean autoPositionEffect;

	/**
	 * Type of the account.
	 */
	public AccountTypeEnum getType() {
		return type;
	}
	public AccountTypeEnum type = AccountTypeEnum.REAL;
	public void setType(final AccountTypeEnum type) {
		this.checkReadOnly(); checkIfNull(type);
		this.type = type;
	}

	/**
	 * Account OMS type.
	 */
	public OmsEnum getOms() {
		return oms;
	}
	public OmsEnum oms = OmsEnum.LEGACY;

	public void setOms(final OmsEnum oms) {
		this.checkReadOnly(); checkIfNull(oms);
		this.oms = oms;
	}

	/**
	 * Time of account migration to the new OMS.
	 */
	public long getMigrationTime() {
		return migrationTime;
	}
	public long migrationTime = 0L;

	public void setMigrationTime(final long migrationTime) {
		this.checkReadOnly(); this.migrationTime = migrationTime;
	}


	/**
	 * Account nickname.
	 */
	public String getNickname() {
		return nickname;
	}
	public String nickname = "";

	public void setNickname(final String nickname) {
		this.checkReadOnly(); checkIfNull(nickname);
		this.nickname = nickname;
	}

	/**
	 * Explicit account type.
	 */
	public String getAccountType() {
		return accountType;
	}
	public String accountType = "";

	public void setAccountType(final String accountType) {
		this.checkReadOnly(); checkIfNull(accountType);
		this.accountType = accountType;
	}

	@Override public AccountTO change() {
		return (AccountTO)super.change();
	}

	@Override public AccountTO cloneInternal() {
		AccountTO res = new AccountTO();
		copySelf(res);
		return res;
	}
	
	/**
	 * Orders by code, then description, then tradeable, with tradeable accounts first: tradeable
	 * maps to 0 and non-tradeable to 1, so tradeable against non-tradeable gives 0 - 1 = -1. The
	 * other seven fields never affect the order, so two accounts can compare as 0 here and still
	 * be unequal under equals.
	 */
	@Override public int compareTo(final AccountTO o) {
		int res = this.code.compareTo(o.code);
		if (res != 0) return res;
		res = this.description.compareTo(o.description);
		if (res != 0) return res;
		return (tradeable ? 0 : 1) - (o.tradeable ? 0 : 1);
	}

	public boolean canEqual(final Object o) {
		return o instanceof AccountTO;
	}

	/**
	 * Copies field values into the target after the superclass state, with no read-only check on
	 * the target. The oms and type enum objects are copied by reference, so both objects share
	 * them.
	 */
	public void copySelf(final AccountTO to) {
		super.copySelf(to);
		to.code = code;
		to.description = description;
		to.tradeable = tradeable;
		to.ngOms = ngOms;
		to.autoPositionEffect = autoPositionEffect;
		to.type = type;
		to.oms = oms;
		to.migrationTime = migrationTime;
		to.nickname = nickname;
		to.accountType = accountType;
	}

	@Override public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof AccountTO)) return false;
		final AccountTO other = (AccountTO) o;
		// Asks the other object whether it accepts this one, so the comparison gives the same
		// answer in both directions before any fields are compared.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (accountType == null ? other.accountType != null : !accountType.equals(other.accountType)) return false;
		if (autoPositionEffect != other.autoPositionEffect) return false;
		if (code == null ? other.code != null : !code.equals(other.code)) return false;
		if (description == null ? other.description != null : !description.equals(other.description)) return false;
		if (migrationTime != other.migrationTime) return false;
		if (ngOms != other.ngOms) return false;
		if (nickname == null ? other.nickname != null : !nickname.equals(other.nickname)) return false;
		if (oms == null ? other.oms != null : !oms.equals(other.oms)) return false;
		if (tradeable != other.tradeable) return false;
		if (type == null ? other.type != null : !type.equals(other.type)) return false;
		return true;
	}

	@Override public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (accountType == null ? 0 : accountType.hashCode());
		result = result * 31 + (autoPositionEffect ? 1 : 0);
		result = result * 31 + (code == null ? 0 : code.hashCode());
		result = result * 31 + (description == null ? 0 : description.hashCode());
		// The cast keeps only the low 32 bits of migrationTime, so a value of 0x1_0000_0005 adds
		// 5, the same as a value of 5.
		result = result * 31 + (int) migrationTime;
		result = result * 31 + (ngOms ? 1 : 0);
		result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
		result = result * 31 + (oms == null ? 0 : oms.hashCode());
		result = result * 31 + (tradeable ? 1 : 0);
		return result * 31 + (type == null ? 0 : type.hashCode());
	}

	@Override public String toString() {
		return "AccountTO(super=" + super.toString() + ", code=" + code + ", descriptionStr=" + description
				+ ", tradeable=" + tradeable + ", ngOms=" + ngOms + ", autoPositionEffect=" + autoPositionEffect
				+ ", type=" + type + ", oms=" + oms + ", migrationTime=" + migrationTime + ", nickname="
				+ nickname + ", accountType=" + accountType + ")";
	}

	/**
	 * Reads must match writeSelf field for field and version gate for version gate. When a gate is
	 * below its threshold, that field is not read and keeps its current value, which on a new
	 * instance is the initializer: accountType and nickname need 86, autoPositionEffect and ngOms
	 * need 63, oms and type need 73, and migrationTime needs 77.
	 */
	@Override public void readSelf(final CustomInputStream in_) throws IOException {
		final int version = in_.getProtocolVersion();
		// The superclass state comes first in the stream, ahead of this class's fields.
		super.readSelf(in_);
		if (version >= 86) {this.accountType = in_.readString();}
		if (version >= 63) {this.autoPositionEffect = in_.readBoolean();}
		this.code = in_.readString();
		this.description = in_.readString();
		if (version >= 77) {this.migrationTime = in_.readCompactLong();}
		if (version >= 63) {this.ngOms = in_.readBoolean();}
		if (version >= 86) {this.nickname = in_.readString();}
		if (version >= 73) {this.oms = (OmsEnum) in_.readCustomSerializable();}
		this.tradeable = in_.readBoolean();
		if (version >= 73) {this.type = (AccountTypeEnum) in_.readCustomSerializable();}
	}

	/**
	 * Writes in the same order and under the same version gates as readSelf, so for example a
	 * stream at version 70 carries the two booleans, code, description and tradeable, but not oms,
	 * type, migrationTime, accountType or nickname.
	 */
	@Override public void writeSelf(final CustomOutputStream out_) throws IOException {
		final int version = out_.getProtocolVersion();
		super.writeSelf(out_);
		if (version >= 86) {out_.writeString(this.accountType);}
		if (version >= 63) {out_.writeBoolean(this.autoPositionEffect);}
		out_.writeString(this.code);
		out_.writeString(this.description);
		if (version >= 77) {out_.writeCompactLong(this.migrationTime);}
		if (version >= 63) {out_.writeBoolean(this.ngOms);}
		if (version >= 86) {out_.writeString(this.nickname);}
		if (version >= 73) {out_.writeCustomSerializable(this.oms);}
		out_.writeBoolean(this.tradeable);
		if (version >= 73) {out_.writeCustomSerializable(this.type);}
	}

	/**
	 * The enum fields are marked read-only only when the superclass call returns true. When it
	 * returns false, oms and type are left as they are.
	 */
	@Override public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(this.oms);
			ReadOnlyUtil.setReadOnly(this.type);
			return true;
		} else {
			return false;
		}
	}
}
