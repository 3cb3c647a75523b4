/*
 * Holds a dividend's amount and four dates as long values, on top of the corporate-event data
 * inherited from CorporateEventTO. It supports cloning, diff/patch, equality and a versioned
 * binary stream. cloneInternal builds a fresh instance and copySelf fills it. diffImpl and
 * patchImpl first delegate to the superclass, then run each of the five fields through Util.diff
 * or Util.patch against a base of the same type. writeSelf and readSelf refuse protocol versions
 * below 21 and handle the fields in one fixed order after the superclass data, so the two must
 * change together.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DividendTO extends CorporateEventTO {
	/**
	 * Shared prototype returned by getEmptyInstance; the static block locks it during class
	 * initialization, right after it is built.
	 */
	public static final DividendTO EMPTY = new DividendTO();
	static {
		EMPTY.setReadOnly();
	}

	public long amountDecimal;
	public long announcedDate;
	public long recordDate;
	public long payableDate;
	public long exDividendDate;

	@Override
	public DividendTO cloneInternal() {
		DividendTO clone = new DividendTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public DividendTO change() {
		return (DividendTO)super.change();
	}


	@Override
	public boolean canEqual(Object o) { return o instanceof DividendTO; }

	public void copySelf(DividendTO clone) {
		super.copySelf(clone);
		clone.amountDecimal = amountDecimal;
		clone.announcedDate = announcedDate;
		clone.exDividendDate = exDividendDate;
		clone.payableDate = payableDate;
		clone.recordDate = recordDate;
	}


	@Override
	public void diffImpl(DiffableObject base_) {
		super.diffImpl(base_);
		// The cast assumes the base is a DividendTO; with any other DiffableObject it throws
		// ClassCastException only after super.diffImpl has already run.
		DividendTO base = (DividendTO) base_;
		amountDecimal = Util.diff(amountDecimal, base.amountDecimal);
		announcedDate = Util.diff(announcedDate, base.announcedDate);
		exDividendDate = Util.diff(exDividendDate, base.exDividendDate);
		payableDate = Util.diff(payableDate, base.payableDate);
		recordDate = Util.diff(recordDate, base.recordDate);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof DividendTO)) return false;
		DividendTO other = (DividendTO) o;
		// Asking the other object's canEqual keeps equals symmetric when a subclass narrows
		// canEqual to reject plain DividendTO instances.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (amountDecimal != other.amountDecimal) return false;
		if (announcedDate != other.announcedDate) return false;
		if (exDividendDate != other.exDividendDate) return false;
		if (payableDate != other.payableDate) return false;
		if (recordDate != other.recordDate) return false;
		return true;
	}

	public long getAmountDecimal() {
		return amountDecimal;
	}

	public long getAnnouncedDate() {
		return announcedDate;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public long getExDividendDate() {
		return exDividendDate;
	}

	public long getPayableDate() {
		return payableDate;
	}

	public long getRecordDate() {
		return recordDate;
	}

	@Override
	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		// Casting each long to int keeps only its low 32 bits, so an amount of 2^32 + 5 adds the
		// same 5 as an amount of 5; equal objects still hash alike.
		result = result * PRIME + (int)amountDecimal;
		result = result * PRIME + (int)announcedDate;
		result = result * PRIME + (int)exDividendDate;
		result = result * PRIME + (int)payableDate;
		result = result * PRIME + (int)recordDate;
		return result;
	}

	@Override
	public void patchImpl(DiffableObject base_) {
		super.patchImpl(base_);
		DividendTO base = (DividendTO) base_;
		amountDecimal = Util.patch(amountDecimal, base.amountDecimal);
		announcedDate = Util.patch(announcedDate, base.announcedDate);
		exDividendDate = Util.patch(exDividendDate, base.exDividendDate);
		payableDate = Util.patch(payableDate, base.payableDate);
		recordDate = Util.patch(recordDate, base.recordDate);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 21 are rejected before the superclass or any field is read.
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Wire order is amount, announced, ex-dividend, payable, record, and must match writeSelf
		// exactly; toString prints them in a different order.
		amountDecimal = in.readCompactLong();
		announcedDate = in.readCompactLong();
		exDividendDate = in.readCompactLong();
		payableDate = in.readCompactLong();
		recordDate = in.readCompactLong();
	}

	public void setAmountDecimal(long amountDecimal) {
		checkReadOnly();
		this.amountDecimal = amountDecimal;
	}

	public void setAnnouncedDate(long announcedDate) {
		checkReadOnly();
		this.announcedDate = announcedDate;
	}

	public void setExDividendDate(long exDividendDate) {
		checkReadOnly();
		this.exDividendDate = exDividendDate;
	}

	public void setPayableDate(long payableDate) {
		checkReadOnly();
		this.payableDate = payableDate;
	}

	public void setRecordDate(long recordDate) {
		checkReadOnly();
		this.recordDate = recordDate;
	}

	@Override
	public String toString() {
		return "DividendTO(super=" + super.toString() +
			", amountDecimal=" + amountDecimal +
			", announcedDate=" + announcedDate +
			", recordDate=" + recordDate +
			", payableDate=" + payableDate +
			", exDividendDate=" + exDividendDate + ")";
	}

	@Override
	public void visit(CalendarEventVisitor visitor) {
		// Passing this with static type DividendTO makes Java pick the visitor overload for
		// dividends at compile time.
		visitor.visit(this);
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCompactLong(amountDecimal);
		out.writeCompactLong(announcedDate);
		out.writeCompactLong(exDividendDate);
		out.writeCompactLong(payableDate);
		out.writeCompactLong(recordDate);
	}
}
