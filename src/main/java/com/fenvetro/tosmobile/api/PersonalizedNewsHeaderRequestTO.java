/*
 * Carries the settings of a request for personalized news headers: a sorting mode, an account
 * code, a result limit and an industry flag, on top of the state of ChangeRequestExtended. It
 * follows the pattern of the other transfer objects here: a frozen EMPTY instance, setters guarded
 * by checkReadOnly with null checks on object fields, copySelf for cloning, field-wise diff and
 * patch, and stream encoding. Serialization is allowed only from protocol version 69, and every
 * hook calls the superclass before touching its own fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.NewsSortingEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;

@Getter
public class PersonalizedNewsHeaderRequestTO extends ChangeRequestExtended {
	/**
	 * Shared empty instance, frozen in the static block; its defaults are TIME sorting, an empty
	 * account code, limit 10 and the industry flag off.
	 */
	public static final PersonalizedNewsHeaderRequestTO EMPTY = new PersonalizedNewsHeaderRequestTO();
	public NewsSortingEnum sortingMode = NewsSortingEnum.TIME;
	public String accountCode = "";
	/**
	 * Default result count of 10; setLimit stores any int as given, and it travels on the wire as
	 * a compact int.
	 */
	public int limit = 10;
	public boolean isIndustryRequest = false;

	static {
		EMPTY.setReadOnly();
	}

	@Override
	public PersonalizedNewsHeaderRequestTO cloneInternal() {
		PersonalizedNewsHeaderRequestTO clone = new PersonalizedNewsHeaderRequestTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public PersonalizedNewsHeaderRequestTO getEmptyInstance() {
		return EMPTY;
	}

	@SuppressWarnings("unchecked")
	@Override
	public PersonalizedNewsHeaderRequestTO change() {
		return (PersonalizedNewsHeaderRequestTO) super.change();
	}

	public PersonalizedNewsHeaderRequestTO() {
		// Both EMPTY and every clone are built through this constructor, so each instance passes
		// true to ChangeRequestExtended.
		super(true);
	}

	public void setSortingMode(NewsSortingEnum sortingMode) {
		checkReadOnly();
		checkIfNull(sortingMode);
		this.sortingMode = sortingMode;
	}

	public void setAccountCode(String accountCode) {
		checkReadOnly();
		checkIfNull(accountCode);
		this.accountCode = accountCode;
	}

	public void setLimit(int limit) {
		checkReadOnly();
		this.limit = limit;
	}

	public void setIndustryRequest(boolean industryRequest) {
		checkReadOnly();
		this.isIndustryRequest = industryRequest;
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Only sortingMode is frozen here; the string, int and boolean fields are guarded by
			// checkReadOnly in their setters instead.
			ReadOnlyUtil.setReadOnly(this.sortingMode);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "PersonalizedNewsHeaderRequestTO(" + "super=" + super.toString() + ", sortingMode=" + this.getSortingMode() + ", accountCode=" + this.getAccountCode() + ", limit=" + this.getLimit() + ", isIndustryRequest=" + this.isIndustryRequest() + ")";
	}

	public boolean canEqual(Object o) {
		return o instanceof PersonalizedNewsHeaderRequestTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PersonalizedNewsHeaderRequestTO)) {
			return false;
		}
		final PersonalizedNewsHeaderRequestTO other = (PersonalizedNewsHeaderRequestTO) o;
		// Asking the other side lets a subclass override canEqual to refuse equality, keeping
		// equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
			return false;
		}
		if (isIndustryRequest != other.isIndustryRequest) {
			return false;
		}
		if (limit != other.limit) {
			return false;
		}
		if (sortingMode == null ? other.sortingMode != null : !sortingMode.equals(other.sortingMode)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
		result = result * 31 + (isIndustryRequest ? 1 : 0);
		// Each later step multiplies by 31, so two requests differing only by limit 10 versus 11
		// end up with hash codes exactly 31 apart.
		result = result * 31 + limit;
		return result * 31 + (sortingMode == null ? 0 : sortingMode.hashCode());
	}

	public void copySelf(PersonalizedNewsHeaderRequestTO copy) {
		super.copySelf(copy);
		// Values and references are copied as they are, so the clone shares the same accountCode
		// and sortingMode objects.
		copy.accountCode = accountCode;
		copy.isIndustryRequest = isIndustryRequest;
		copy.limit = limit;
		copy.sortingMode = sortingMode;
	}

	@Override
	public void diffImpl(DiffableObject prev) {
		super.diffImpl(prev);
		// prev must be a PersonalizedNewsHeaderRequestTO or this cast throws ClassCastException.
		final PersonalizedNewsHeaderRequestTO prevTyped = (PersonalizedNewsHeaderRequestTO) prev;
		accountCode = Util.diff(accountCode, prevTyped.accountCode);
		limit = Util.diff(limit, prevTyped.limit);
		sortingMode = Util.diff(sortingMode, prevTyped.sortingMode);
	}

	@Override
	public void patchImpl(DiffableObject prev) {
		super.patchImpl(prev);
		final PersonalizedNewsHeaderRequestTO prevTyped = (PersonalizedNewsHeaderRequestTO) prev;
		accountCode = Util.patch(accountCode, prevTyped.accountCode);
		limit = Util.patch(limit, prevTyped.limit);
		sortingMode = Util.patch(sortingMode, prevTyped.sortingMode);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Example: version 68 throws InvalidObjectException before the superclass part is read,
		// while 69 or later proceeds.
		if (version < 69) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Read order must match writeSelf exactly: accountCode, isIndustryRequest, limit as
		// compact int, then sortingMode.
		accountCode = in.readString();
		isIndustryRequest = in.readBoolean();
		limit = in.readCompactInt();
		sortingMode = (NewsSortingEnum) in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 69) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeString(accountCode);
		out.writeBoolean(isIndustryRequest);
		out.writeCompactInt(limit);
		out.writeCustomSerializable(sortingMode);
	}
}
