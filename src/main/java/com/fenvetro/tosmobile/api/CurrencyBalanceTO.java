/*
 * Holds one currency's balance figures and unrealized profit-and-loss figures as a transfer
 * object. It can be compared, hashed, cloned, diffed, patched, and written to or read from the
 * custom binary stream. Lombok supplies the getters, but field-level annotations suppress the
 * generated setters, so every change goes through hand-written setters that call checkReadOnly
 * first. writeSelf and readSelf must visit the five fields in the same order after the superclass
 * portion, and both reject protocol versions below 22. cloneInternal builds a fresh instance and
 * fills it through copySelf.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.AccessLevel;

@lombok.Getter@lombok.Setter@lombok.NoArgsConstructor
public class CurrencyBalanceTO extends DiffableObject {
	/**
	 * Shared default returned by getEmptyInstance; the static block marks it read-only right after
	 * construction, so the checkReadOnly guard in every setter keeps callers from altering the
	 * common default.
	 */
	public static final CurrencyBalanceTO EMPTY = new CurrencyBalanceTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Setter generation is switched off here so the class-level Lombok setter cannot bypass
	 * checkReadOnly; the same pattern repeats on each field below.
	 */
	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public long balanceDecimal;

	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public long balanceBaseDecimal;

	/**
	 * Starts as an empty string rather than null, and setCurrency passes any new value through
	 * checkIfNull before storing it.
	 */
	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public String currency = "";

	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public long unrealizedPLDecimal;

	@lombok.Setter(value=AccessLevel.NONE)
	@lombok.Getter
	public long unrealizedPLBaseDecimal;

	@Override
	public CurrencyBalanceTO change() {
		return (CurrencyBalanceTO) super.change();
	}

	/**
	 * Keeps equals symmetric with subclasses: if a subclass overrides canEqual to reject this
	 * type, both directions of equals return false.
	 */
	public boolean canEqual(Object o) {
		return o instanceof CurrencyBalanceTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CurrencyBalanceTO)) {
			return false;
		}
		final CurrencyBalanceTO other = (CurrencyBalanceTO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (balanceDecimal != other.balanceDecimal) {
			return false;
		}
		if (balanceBaseDecimal != other.balanceBaseDecimal) {
			return false;
		}
		if (currency == null ? other.currency != null : !currency.equals(other.currency)) {
			return false;
		}
		if (unrealizedPLDecimal != other.unrealizedPLDecimal) {
			return false;
		}
		return unrealizedPLBaseDecimal == other.unrealizedPLBaseDecimal;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// The cast to int keeps only the low 32 bits of the long, so 4294967297L and 1L add the
		// same term; equal objects still hash alike, which is all hashCode must guarantee.
		result = result * 31 + (int) balanceDecimal;
		result = result * 31 + (int) balanceBaseDecimal;
		result = result * 31 + (currency == null ? 0 : currency.hashCode());
		result = result * 31 + (int) unrealizedPLDecimal;
		result = result * 31 + (int) unrealizedPLBaseDecimal;
		return result;
	}

	@Override
	public String toString() {
		return "CurrencyBalanceTO(super=" + super.toString() + ", currency=" + currency + ", balance=" + balanceDecimal
				+ ", balanceBase=" + balanceBaseDecimal + ", unrealizedPL=" + unrealizedPLDecimal
				+ ", unrealizedPLBase=" + unrealizedPLBaseDecimal + ")";
	}

	/**
	 * Throws InvalidObjectException for protocol versions below 22, for example 21, before the
	 * superclass reads anything from the stream.
	 */
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		final int protoVersion = in.getProtocolVersion();
		if (protoVersion < 22) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.readSelf(in);
		// Field order here must match writeSelf exactly: balance, base balance, currency,
		// unrealized P/L, then base unrealized P/L. toString prints them in a different order,
		// which has no effect on the wire.
		balanceDecimal = in.readCompactLong();
		balanceBaseDecimal = in.readCompactLong();
		currency = in.readString();
		unrealizedPLDecimal = in.readCompactLong();
		unrealizedPLBaseDecimal = in.readCompactLong();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int protoVersion = out.getProtocolVersion();
		if (protoVersion < 22) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.writeSelf(out);
		out.writeCompactLong(balanceDecimal);
		out.writeCompactLong(balanceBaseDecimal);
		out.writeString(currency);
		out.writeCompactLong(unrealizedPLDecimal);
		out.writeCompactLong(unrealizedPLBaseDecimal);
	}

	/**
	 * Copies field values, with the currency string reference shared between source and target;
	 * cloneInternal relies on it to populate a new instance.
	 */
	public void copySelf(CurrencyBalanceTO target) {
		super.copySelf(target);
		target.balanceDecimal = this.balanceDecimal;
		target.balanceBaseDecimal = this.balanceBaseDecimal;
		target.currency = this.currency;
		target.unrealizedPLDecimal = this.unrealizedPLDecimal;
		target.unrealizedPLBaseDecimal = this.unrealizedPLBaseDecimal;
	}

	/**
	 * Runs the superclass diff first, then replaces each field with Util.diff of its own value and
	 * the source's value; the cast throws ClassCastException if the source is not a
	 * CurrencyBalanceTO.
	 */
	@Override
	public void diffImpl(DiffableObject untypedSrc) {
		super.diffImpl(untypedSrc);
		final CurrencyBalanceTO src = (CurrencyBalanceTO) untypedSrc;
		balanceDecimal = Util.diff(balanceDecimal, src.balanceDecimal);
		balanceBaseDecimal = Util.diff(balanceBaseDecimal, src.balanceBaseDecimal);
		currency = (String) Util.diff(currency, src.currency);
		unrealizedPLDecimal = Util.diff(unrealizedPLDecimal, src.unrealizedPLDecimal);
		unrealizedPLBaseDecimal = Util.diff(unrealizedPLBaseDecimal, src.unrealizedPLBaseDecimal);
	}

	/**
	 * Mirrors diffImpl: each field, in the same order, becomes Util.patch of its current value and
	 * the matching field of the diff object.
	 */
	@Override
	public void patchImpl(DiffableObject untypedDiff) {
		super.patchImpl(untypedDiff);
		final CurrencyBalanceTO diff = (CurrencyBalanceTO) untypedDiff;
		balanceDecimal = Util.patch(balanceDecimal, diff.balanceDecimal);
		balanceBaseDecimal = Util.patch(balanceBaseDecimal, diff.balanceBaseDecimal);
		currency = (String) Util.patch(currency, diff.currency);
		unrealizedPLDecimal = Util.patch(unrealizedPLDecimal, diff.unrealizedPLDecimal);
		unrealizedPLBaseDecimal = Util.patch(unrealizedPLBaseDecimal, diff.unrealizedPLBaseDecimal);
	}

	@Override
	public CurrencyBalanceTO cloneInternal() {
		final CurrencyBalanceTO to = new CurrencyBalanceTO();
		copySelf(to);
		return to;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Each setter calls checkReadOnly before assigning, so calls on EMPTY, or on any instance
	 * after setReadOnly, go through that guard.
	 */
	public void setBalanceDecimal(long balance) {
		checkReadOnly();
		this.balanceDecimal = balance;
	}

	public void setBalanceBaseDecimal(long balanceBase) {
		checkReadOnly();
		this.balanceBaseDecimal = balanceBase;
	}

	public void setCurrency(String currency) {
		checkReadOnly();
		checkIfNull(currency);
		this.currency = currency;
	}

	public void setUnrealizedPLDecimal(long unrealizedPL) {
		checkReadOnly();
		this.unrealizedPLDecimal = unrealizedPL;
	}

	public void setUnrealizedPLBaseDecimal(long unrealizedPLBase) {
		checkReadOnly();
		this.unrealizedPLBaseDecimal = unrealizedPLBase;
	}
}
