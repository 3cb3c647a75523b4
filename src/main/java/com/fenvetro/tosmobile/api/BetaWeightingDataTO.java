/*
 * Pairs a symbol string with a long decimalDeltaBetaWeighting value and supports the clone, diff,
 * patch, equality and stream round trip that DiffableObject defines. Each of these operations
 * handles the superclass part first and then the two fields. readSelf and writeSelf share one
 * field order and a protocol floor of 32. EMPTY is a single frozen instance, returned by
 * getEmptyInstance.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Beta weighting data for a symbol.
 */
public class BetaWeightingDataTO extends DiffableObject {
	public static final BetaWeightingDataTO EMPTY;
	
	/**
	 * Starts as null, which is why equals, hashCode and toString all treat a null symbol as a case
	 * of its own.
	 */
	public String symbol;
	public long decimalDeltaBetaWeighting;
	
	/**
	 * Internal clone implementation.
	 */
	@Override
	public BetaWeightingDataTO cloneInternal() {
		BetaWeightingDataTO clone = new BetaWeightingDataTO();
		// The long is copied by value and the String by reference, so the clone refers to the same
		// String object.
		copySelf(clone);
		return clone;
	}

	/**
	 * Creates mutable modification of this instance.
	 */
	@Override
	public BetaWeightingDataTO change() {
		return (BetaWeightingDataTO) super.change();
	}
	
	/**
	 * Internal implementation.
	 */
	public boolean canEqual(Object obj) {
		return obj instanceof BetaWeightingDataTO;
	}

	/**
	 * Internal implementation.
	 */
	public void copySelf(BetaWeightingDataTO dst) {
		super.copySelf(dst);
		dst.decimalDeltaBetaWeighting = decimalDeltaBetaWeighting;
		dst.symbol = symbol;
	}

	/**
	 * Stores in this instance the difference from the argument.
	 */
	@Override
	public void diffImpl(DiffableObject target) {
		super.diffImpl(target);
		BetaWeightingDataTO t = (BetaWeightingDataTO) target;
		// The long uses the primitive overload of Util.diff and needs no cast, unlike the String
		// below.
		this.decimalDeltaBetaWeighting = Util.diff(this.decimalDeltaBetaWeighting, t.decimalDeltaBetaWeighting);
		this.symbol = (String) Util.diff(this.symbol, t.symbol);
	}

	/**
	 * Standard equals implementation.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof BetaWeightingDataTO)) {
			return false;
		}
		final BetaWeightingDataTO other = (BetaWeightingDataTO)o;
		// The reverse canEqual check lets a subclass that rejects this type keep equality
		// symmetric.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// The primitive is compared first with !=, before the null-aware String comparison.
		if (this.decimalDeltaBetaWeighting != other.decimalDeltaBetaWeighting) {
			return false;
		}
		final Object this$symbol = this.symbol;
		final Object other$symbol = other.symbol;
		if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) {
			return false;
		}
		return true;
	}
	
	public long getDecimalDeltaBetaWeighting() {
		return decimalDeltaBetaWeighting;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Returns the symbol for which decimalDeltaBetaWeighting is given.
	 */
	public String getSymbol() {
		return symbol;
	}

	/**
	 * Standard hashCode implementation.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		// The cast keeps only the low 32 bits; for example, 1 and 4294967297 (2^32+1) both
		// contribute 1 here.
		result = result * PRIME + (int) this.decimalDeltaBetaWeighting;
		final Object $symbol = this.symbol;
		result = result * PRIME + ($symbol == null ? 0 : $symbol.hashCode());
		return result;
	}

	/**
	 * Patches this instance with the modifications which is stored in argument.
	 */
	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		BetaWeightingDataTO p = (BetaWeightingDataTO) patch;
		// Patched in the same order diffImpl uses, after the superclass part.
		this.decimalDeltaBetaWeighting = Util.patch(this.decimalDeltaBetaWeighting, p.decimalDeltaBetaWeighting);
		this.symbol = (String) Util.patch(this.symbol, p.symbol);
	}

	/**
	 * Deserialize object.
	 */
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Protocol versions below 32 are refused in both readSelf and writeSelf.
		if (protocolVersion < 32) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// Read order is superclass, the compact long, then the symbol; writeSelf must match it.
		this.decimalDeltaBetaWeighting = in.readCompactLong();
		this.symbol = in.readString();
	}
	
	/**
	 * Setter for decimalDeltaBetaWeighting.
	 */
	public void setDecimalDeltaBetaWeighting(final long decimalDeltaBetaWeighting) {
		// A primitive needs no null check, so only the read-only check runs.
		checkReadOnly();
		this.decimalDeltaBetaWeighting = decimalDeltaBetaWeighting;
	}
	
	/**
	 * Setter for symbol.
	 */
	public void setSymbol(final String symbol) {
		checkReadOnly();
		checkIfNull(symbol);
		this.symbol = symbol;
	}
	
	/**
	 * Standard toString implementation.
	 */
	@Override
	public String toString() {
		return "BetaWeightingDataTO(super=" + super.toString() + ", symbol=" + this.symbol + ", decimalDeltaBetaWeighting=" + this.decimalDeltaBetaWeighting + ")";
	}
	
	/**
	 * Serialize object.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 32) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		// Mirrors readSelf: the compact long first, then the string.
		out.writeCompactLong(this.decimalDeltaBetaWeighting);
		out.writeString(this.symbol);
	}

	static {
		// The frozen default holds a null symbol and 0 for the weighting.
		EMPTY = new BetaWeightingDataTO();
		EMPTY.setReadOnly();
	}
}
