/*
 * Describes one futures contract by symbol, display symbol and active flag, along with the list of
 * spread entries that belong to it. Instances follow the same freeze, clone, diff, patch and
 * stream pattern as the spread entries they hold, with EMPTY as the frozen default. The stream
 * layout depends on protocol version: 40 is the minimum, the active flag joins from 42 and the
 * display symbol from 50. readSelf and writeSelf must keep these fields in the same order and
 * under the same version tests.
 */
package com.fenvetro.tosmobile.api.futureSpreads;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FutureContractSpreadsTO extends DiffableObject {
	/**
	 * Frozen default returned by getEmptyInstance; the static block freezes it, including its
	 * empty spread list.
	 */
	public static final FutureContractSpreadsTO EMPTY = new FutureContractSpreadsTO();

	static {
		EMPTY.setReadOnly();
	}

	public String contractSymbol = "";
	public String contractDisplaySymbol = "";
	public boolean active;
	public ListTO<FutureSpreadTO> spreads = ListTO.emptyList();

	public FutureContractSpreadsTO() {}

	/**
	 * Leaves contractDisplaySymbol at its empty-string default, because only
	 * setContractDisplaySymbol assigns it after construction.
	 */
	public FutureContractSpreadsTO(String contractSymbol, boolean active,
			ListTO<FutureSpreadTO> spreads) {
		checkIfNull(contractSymbol);
		this.contractSymbol = contractSymbol;
		this.active = active;
		checkIfNull(spreads);
		this.spreads = spreads;
	}

	public String getContractSymbol() {
		return contractSymbol;
	}

	public String getContractDisplaySymbol() {
		return contractDisplaySymbol;
	}

	public boolean isActive() {
		return active;
	}

	public ListTO<FutureSpreadTO> getSpreads() {
		return spreads;
	}

	public int getNumberOfSpreads() {
		return spreads.size();
	}

	public FutureSpreadTO getSpread(int index) {
		return spreads.get(index);
	}

	/**
	 * The only setter in this type; the symbol, flag and list are fixed at construction or by
	 * patch and stream reads.
	 */
	public void setContractDisplaySymbol(String displaySymbol) {
		checkReadOnly();
		checkIfNull(displaySymbol);
		this.contractDisplaySymbol = displaySymbol;
	}

	@Override
	public FutureContractSpreadsTO change() {
		return (FutureContractSpreadsTO)super.change();
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public boolean canEqual(Object o) {
		return o instanceof FutureContractSpreadsTO;
	}

	@Override
	public boolean equals(Object o) {
    	if (o == this) {
    		return true;
		}
    	if (!(o instanceof FutureContractSpreadsTO)) {
    		return false;
		}
    	FutureContractSpreadsTO r = (FutureContractSpreadsTO)o;
		// Compares the flag, both symbols and the list after the canEqual and inherited checks,
		// treating two null references as equal.
		return r.canEqual(this) && super.equals(o) && (active == r.active) &&
				(contractDisplaySymbol == null ? r.contractDisplaySymbol == null :
					contractDisplaySymbol.equals(r.contractDisplaySymbol)) &&
				(contractSymbol == null ? r.contractSymbol == null :
					contractSymbol.equals(r.contractSymbol)) &&
				(spreads == null ? r.spreads == null : spreads.equals(r.spreads));
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// active contributes 1 or 0 first, then each string and the list are folded in with factor
		// 31, using 0 for null.
		result = result * 31 + (active ? 1 : 0);
		result = result * 31 + (contractDisplaySymbol == null ? 0 : contractDisplaySymbol.hashCode());
		result = result * 31 + (contractSymbol == null ? 0 : contractSymbol.hashCode());
		result = result * 31 + (spreads == null ? 0 : spreads.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FutureContractSpreadsTO(super=" + super.toString() + ", contractSymbol=" + contractSymbol
				+ ", contractDisplaySymbol=" + contractDisplaySymbol + ", active=" + active
				+ ", spreads=" + spreads + ")";
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Only the list needs freezing, since the strings are immutable and active is a
			// primitive.
			ReadOnlyUtil.setReadOnly(spreads);
			return true;
		}
		return false;
	}

	@Override
	public FutureContractSpreadsTO cloneInternal() {
		FutureContractSpreadsTO clone = new FutureContractSpreadsTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(FutureContractSpreadsTO to) {
		super.copySelf(to);
		to.active = active;
		to.contractDisplaySymbol = contractDisplaySymbol;
		to.contractSymbol = contractSymbol;
		// The list reference is shared with the clone rather than copied element by element.
		to.spreads = spreads;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		// Only the object fields pass through Util.diff, and patchImpl applies Util.patch to the
		// same three fields in the same order.
		FutureContractSpreadsTO b = (FutureContractSpreadsTO)base;
		contractDisplaySymbol = (String)Util.diff(contractDisplaySymbol, b.contractDisplaySymbol);
		contractSymbol = (String)Util.diff(contractSymbol, b.contractSymbol);
		spreads = (ListTO<FutureSpreadTO>)Util.diff(spreads, b.spreads);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		FutureContractSpreadsTO d = (FutureContractSpreadsTO)diff;
		contractDisplaySymbol = (String)Util.patch(contractDisplaySymbol, d.contractDisplaySymbol);
		contractSymbol = (String)Util.patch(contractSymbol, d.contractSymbol);
		spreads = (ListTO<FutureSpreadTO>)Util.patch(spreads, d.spreads);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		// At version 45, the flag is read but not the display symbol, which keeps its current
		// value (empty for a fresh instance); at 50 or above, both are read, always ahead of
		// contractSymbol and the list.
		if (protocolVersion >= 42) {
			active = in.readBoolean();
		}
		if (protocolVersion >= 50) {
			contractDisplaySymbol = in.readString();
		}
		contractSymbol = in.readString();
		spreads = (ListTO<FutureSpreadTO>)in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.writeSelf(out);
		// These version tests must match readSelf exactly, or a reader on the same version would
		// take fields from the wrong positions.
		if (protocolVersion >= 42) {
			out.writeBoolean(active);
		}
		if (protocolVersion >= 50) {
			out.writeString(contractDisplaySymbol);
		}
		out.writeString(contractSymbol);
		out.writeCustomSerializable(spreads);
	}
}
