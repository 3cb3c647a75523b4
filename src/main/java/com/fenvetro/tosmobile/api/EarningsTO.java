/*
 * Carries estimated and actual earnings data for a corporate event: EPS values and dates as longs,
 * quarter and announcement-time enums, two URLs and a confirmed flag. It supports clone,
 * diff/patch, equality and versioned streaming like the sibling event types. copySelf copies all
 * ten fields. diffImpl and patchImpl pass only the two EPS values, the two dates and estimatedUrl
 * through Util, after the superclass has handled its part. setReadOnly extends the superclass lock
 * to the three enum fields via ReadOnlyUtil.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.EarningsAnnoncementTimeEnum;
import com.fenvetro.tosmobile.api.enums.EarningsQuaterEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EarningsTO extends CorporateEventTO {
	/**
	 * EMPTY is an EarningsTO, so locking it in the static block runs the setReadOnly override
	 * below and locks its enum fields too.
	 */
	public static final EarningsTO EMPTY = new EarningsTO();
	static {
		EMPTY.setReadOnly();
	}

	public long estimatedEpsDecimal;
	public long actualEpsDecimal;
	public long estimatedDate;
	public boolean confirmed;
	public long actualDate;
	/**
	 * Has no initializer, so a new instance holds null here while estimatedUrl starts as an empty
	 * string; equals and hashCode check both for null.
	 */
	public String actualUrl;
	public EarningsQuaterEnum estimatedQuarter;
	/**
	 * Initializers run in declaration order, so this chained assignment sets estimatedQuarter
	 * (declared just above without a value) and actualQuarter both to UNDEFINED.
	 */
	public EarningsQuaterEnum actualQuarter = estimatedQuarter = EarningsQuaterEnum.UNDEFINED;
	public EarningsAnnoncementTimeEnum estimatedTime = EarningsAnnoncementTimeEnum.UNSPECIFIED;
	public String estimatedUrl = "";

	@Override
	public EarningsTO cloneInternal() {
		EarningsTO clone = new EarningsTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public EarningsTO change() {
		return (EarningsTO)super.change();
	}


	@Override
	public boolean canEqual(Object o) { return o instanceof EarningsTO; }

	public void copySelf(EarningsTO clone) {
		super.copySelf(clone);
		clone.actualDate = actualDate;
		clone.actualEpsDecimal = actualEpsDecimal;
		clone.actualQuarter = actualQuarter;
		clone.actualUrl = actualUrl;
		clone.confirmed = confirmed;
		clone.estimatedDate = estimatedDate;
		clone.estimatedEpsDecimal = estimatedEpsDecimal;
		clone.estimatedQuarter = estimatedQuarter;
		clone.estimatedTime = estimatedTime;
		clone.estimatedUrl = estimatedUrl;
	}


	@Override
	public void diffImpl(DiffableObject base_) {
		super.diffImpl(base_);
		// The cast assumes the base is an EarningsTO; with another type it throws
		// ClassCastException after super.diffImpl has already run.
		EarningsTO base = (EarningsTO) base_;
		estimatedEpsDecimal = Util.diff(estimatedEpsDecimal, base.estimatedEpsDecimal);
		actualEpsDecimal = Util.diff(actualEpsDecimal, base.actualEpsDecimal);
		estimatedDate = Util.diff(estimatedDate, base.estimatedDate);
		actualDate = Util.diff(actualDate, base.actualDate);
		estimatedUrl = (String)Util.diff(estimatedUrl, base.estimatedUrl);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EarningsTO)) return false;
		EarningsTO other = (EarningsTO) o;
		// Asking the other object's canEqual keeps equals symmetric when a subclass narrows
		// canEqual.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (actualDate != other.actualDate) return false;
		if (actualEpsDecimal != other.actualEpsDecimal) return false;
		if (actualQuarter == null ? other.actualQuarter != null : !actualQuarter.equals(other.actualQuarter)) return false;
		if (actualUrl == null ? other.actualUrl != null : !actualUrl.equals(other.actualUrl)) return false;
		if (confirmed != other.confirmed) return false;
		if (estimatedDate != other.estimatedDate) return false;
		if (estimatedEpsDecimal != other.estimatedEpsDecimal) return false;
		if (estimatedQuarter == null ? other.estimatedQuarter != null : !estimatedQuarter.equals(other.estimatedQuarter)) return false;
		if (estimatedTime == null ? other.estimatedTime != null : !estimatedTime.equals(other.estimatedTime)) return false;
		if (estimatedUrl == null ? other.estimatedUrl != null : !estimatedUrl.equals(other.estimatedUrl)) return false;
		return true;
	}

	public long getActualDate() {
		return actualDate;
	}

	public long getActualEpsDecimal() {
		return actualEpsDecimal;
	}

	public EarningsQuaterEnum getActualQuarter() {
		return actualQuarter;
	}

	public String getActualUrl() {
		return actualUrl;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public long getEstimatedDate() {
		return estimatedDate;
	}

	public long getEstimatedEpsDecimal() {
		return estimatedEpsDecimal;
	}

	public EarningsQuaterEnum getEstimatedQuarter() {
		return estimatedQuarter;
	}

	public EarningsAnnoncementTimeEnum getEstimatedTime() {
		return estimatedTime;
	}

	public String getEstimatedUrl() {
		return estimatedUrl;
	}

	@Override
	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		// Long fields contribute only their low 32 bits, so two dates exactly 2^32 apart add the
		// same amount.
		result = result * PRIME + (int)actualDate;
		result = result * PRIME + (int)actualEpsDecimal;
		// Null enum or String fields add 0, matching equals, which treats two nulls as equal.
		result = result * PRIME + (actualQuarter == null ? 0 : actualQuarter.hashCode());
		result = result * PRIME + (actualUrl == null ? 0 : actualUrl.hashCode());
		// The flag adds 1 or 0, so flipping confirmed alone changes the hash, since every later
		// step only multiplies by 31 and adds.
		result = result * PRIME + (confirmed ? 1 : 0);
		result = result * PRIME + (int)estimatedDate;
		result = result * PRIME + (int)estimatedEpsDecimal;
		result = result * PRIME + (estimatedQuarter == null ? 0 : estimatedQuarter.hashCode());
		result = result * PRIME + (estimatedTime == null ? 0 : estimatedTime.hashCode());
		result = result * PRIME + (estimatedUrl == null ? 0 : estimatedUrl.hashCode());
		return result;
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	@Override
	public void patchImpl(DiffableObject base_) {
		super.patchImpl(base_);
		// Same cast assumption as diffImpl: a base of another type fails only after
		// super.patchImpl has run.
		EarningsTO base = (EarningsTO) base_;
		estimatedEpsDecimal = Util.patch(estimatedEpsDecimal, base.estimatedEpsDecimal);
		actualEpsDecimal = Util.patch(actualEpsDecimal, base.actualEpsDecimal);
		estimatedDate = Util.patch(estimatedDate, base.estimatedDate);
		actualDate = Util.patch(actualDate, base.actualDate);
		estimatedUrl = (String)Util.patch(estimatedUrl, base.estimatedUrl);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 21 are rejected before the superclass or any field is read.
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Fields are read in alphabetical order, actualDate through estimatedUrl, and this order
		// must stay identical to writeSelf.
		actualDate = in.readCompactLong();
		actualEpsDecimal = in.readCompactLong();
		// The cast assumes the stream holds an EarningsQuaterEnum at this position; any other
		// object read here throws ClassCastException.
		actualQuarter = (EarningsQuaterEnum)in.readCustomSerializable();
		actualUrl = in.readString();
		confirmed = in.readBoolean();
		estimatedDate = in.readCompactLong();
		estimatedEpsDecimal = in.readCompactLong();
		estimatedQuarter = (EarningsQuaterEnum)in.readCustomSerializable();
		estimatedTime = (EarningsAnnoncementTimeEnum)in.readCustomSerializable();
		estimatedUrl = in.readString();
	}

	public void setActualDate(long actualDate) {
		checkReadOnly();
		this.actualDate = actualDate;
	}

	public void setActualEpsDecimal(long actualEpsDecimal) {
		checkReadOnly();
		this.actualEpsDecimal = actualEpsDecimal;
	}

	public void setActualQuarter(EarningsQuaterEnum actualQuarter) {
		checkReadOnly();
		// The field is assigned only after both checkReadOnly and checkIfNull have returned.
		checkIfNull(actualQuarter);
		this.actualQuarter = actualQuarter;
	}

	public void setActualUrl(String actualUrl) {
		checkReadOnly();
		checkIfNull(actualUrl);
		this.actualUrl = actualUrl;
	}

	public void setConfirmed(boolean confirmed) {
		checkReadOnly();
		this.confirmed = confirmed;
	}

	public void setEstimatedDate(long estimatedDate) {
		checkReadOnly();
		this.estimatedDate = estimatedDate;
	}

	public void setEstimatedEpsDecimal(long estimatedEpsDecimal) {
		checkReadOnly();
		this.estimatedEpsDecimal = estimatedEpsDecimal;
	}

	public void setEstimatedQuarter(EarningsQuaterEnum estimatedQuarter) {
		checkReadOnly();
		checkIfNull(estimatedQuarter);
		this.estimatedQuarter = estimatedQuarter;
	}

	public void setEstimatedTime(EarningsAnnoncementTimeEnum estimatedTime) {
		checkReadOnly();
		checkIfNull(estimatedTime);
		this.estimatedTime = estimatedTime;
	}

	public void setEstimatedUrl(String estimatedUrl) {
		checkReadOnly();
		checkIfNull(estimatedUrl);
		this.estimatedUrl = estimatedUrl;
	}

	@Override
	public boolean setReadOnly() {
		// The enum fields are locked only when super.setReadOnly() returns true; on false they are
		// not touched and false is passed back to the caller.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(actualQuarter);
			ReadOnlyUtil.setReadOnly(estimatedQuarter);
			ReadOnlyUtil.setReadOnly(estimatedTime);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "EarningsTO(super=" + super.toString() +
			", estimatedQuarter=" + estimatedQuarter +
			", actualQuarter=" + actualQuarter +
			", estimatedEpsDecimal=" + estimatedEpsDecimal +
			", actualEpsDecimal=" + actualEpsDecimal +
			", estimatedDate=" + estimatedDate +
			", estimatedTime=" + estimatedTime +
			", confirmed=" + confirmed +
			", estimatedUrl=" + estimatedUrl +
			", actualDate=" + actualDate +
			", actualUrl=" + actualUrl + ")";
	}

	@Override
	public void visit(CalendarEventVisitor visitor) {
		// Passing this with static type EarningsTO selects the visitor overload for earnings at
		// compile time.
		visitor.visit(this);
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCompactLong(actualDate);
		out.writeCompactLong(actualEpsDecimal);
		// Enums travel as custom serializables, matching the readCustomSerializable calls and
		// casts in readSelf.
		out.writeCustomSerializable(actualQuarter);
		out.writeString(actualUrl);
		out.writeBoolean(confirmed);
		out.writeCompactLong(estimatedDate);
		out.writeCompactLong(estimatedEpsDecimal);
		out.writeCustomSerializable(estimatedQuarter);
		out.writeCustomSerializable(estimatedTime);
		out.writeString(estimatedUrl);
	}
}
