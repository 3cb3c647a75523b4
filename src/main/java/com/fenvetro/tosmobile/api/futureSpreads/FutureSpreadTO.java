/*
 * Holds one futures spread as a symbol plus a display symbol, both defaulting to the empty string.
 * It follows the freeze, clone, diff, patch and stream pattern of FutureContractSpreadsTO, which
 * holds these entries in its list. The stream layout needs protocol version 40 or above and
 * carries the display symbol only from version 50, ahead of the symbol.
 */
package com.fenvetro.tosmobile.api.futureSpreads;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FutureSpreadTO extends DiffableObject {
	/**
	 * Frozen shared default returned by getEmptyInstance.
	 */
	public static final FutureSpreadTO EMPTY = new FutureSpreadTO();

	static {
		EMPTY.setReadOnly();
	}

	public String spreadSymbol = "";
	public String spreadDisplaySymbol = "";

	public FutureSpreadTO() {}

	/**
	 * The display symbol stays empty until setSpreadDisplaySymbol is called.
	 */
	public FutureSpreadTO(String spreadSymbol) {
		checkIfNull(spreadSymbol);
		this.spreadSymbol = spreadSymbol;
	}

	public String getSpreadSymbol() {
		return spreadSymbol;
	}

	public String getSpreadDisplaySymbol() {
		return spreadDisplaySymbol;
	}

	public void setSpreadDisplaySymbol(String displaySymbol) {
		checkReadOnly();
		checkIfNull(displaySymbol);
		this.spreadDisplaySymbol = displaySymbol;
	}

	@Override
	public FutureSpreadTO change() {
		return (FutureSpreadTO)super.change();
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public boolean canEqual(Object o) {
		return o instanceof FutureSpreadTO;
	}

	@Override
	public boolean equals(Object o) {
    	if (o == this) {
    		return true;
		}
    	if (!(o instanceof FutureSpreadTO)) {
    		return false;
		}
    	FutureSpreadTO r = (FutureSpreadTO)o;
		// Two null symbols count as equal; calling canEqual on the other object keeps the
		// comparison symmetric when subclasses are involved.
		return r.canEqual(this) && super.equals(o) &&
				(spreadDisplaySymbol == null ? r.spreadDisplaySymbol == null :
					spreadDisplaySymbol.equals(r.spreadDisplaySymbol)) &&
				(spreadSymbol == null ? r.spreadSymbol == null :
					spreadSymbol.equals(r.spreadSymbol));
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Fields fold in as result*31 plus hash, with 0 for null; for example, super hash 0,
		// display hash 5 and symbol hash 7 give (0*31+5)*31+7 = 162.
		result = result * 31 + (spreadDisplaySymbol == null ? 0 : spreadDisplaySymbol.hashCode());
		result = result * 31 + (spreadSymbol == null ? 0 : spreadSymbol.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FutureSpreadTO(super=" + super.toString() + ", spreadSymbol=" + spreadSymbol
				+ ", spreadDisplaySymbol=" + spreadDisplaySymbol + ")";
	}

	/**
	 * The clone starts as a fresh instance, and copySelf fills in inherited fields and then both
	 * strings; sharing string references is fine because strings are immutable.
	 */
	@Override
	public FutureSpreadTO cloneInternal() {
		FutureSpreadTO clone = new FutureSpreadTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(FutureSpreadTO to) {
		super.copySelf(to);
		to.spreadDisplaySymbol = spreadDisplaySymbol;
		to.spreadSymbol = spreadSymbol;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		FutureSpreadTO b = (FutureSpreadTO) base;
		// Each string is replaced by Util.diff against the base's value, and patchImpl applies
		// Util.patch to them in the same order.
		spreadDisplaySymbol = (String)Util.diff(spreadDisplaySymbol, b.spreadDisplaySymbol);
		spreadSymbol = (String)Util.diff(spreadSymbol, b.spreadSymbol);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		FutureSpreadTO d = (FutureSpreadTO)diff;
		spreadDisplaySymbol = (String)Util.patch(spreadDisplaySymbol, d.spreadDisplaySymbol);
		spreadSymbol = (String)Util.patch(spreadSymbol, d.spreadSymbol);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		// Below 50, the display symbol is not on the stream and keeps its current value, so a
		// freshly built instance shows an empty display symbol.
		if (protocolVersion >= 50) {
			spreadDisplaySymbol = in.readString();
		}
		spreadSymbol = in.readString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.writeSelf(out);
		// The write order and version tests mirror readSelf; at version 49, only spreadSymbol
		// follows the inherited fields.
		if (protocolVersion >= 50) {
			out.writeString(spreadDisplaySymbol);
		}
		out.writeString(spreadSymbol);
	}
}
