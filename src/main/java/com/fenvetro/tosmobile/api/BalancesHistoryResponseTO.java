/*
 * Holds a balances-history reply: a NetLiqTickTO list, a LongPairTO list for extended hours and
 * the request it answers, on top of the state of UpdateResponseExtended. An instance is built
 * mutable, filled through the setters or changeRequest, then frozen by setReadOnly, which also
 * freezes the three held objects; EMPTY is the frozen default that getEmptyInstance returns.
 * cloneInternal, diffImpl, patchImpl, equals and hashCode each handle the superclass part first
 * and then the three fields. readSelf and writeSelf move those fields through the custom stream in
 * one fixed order and refuse protocol versions below 71.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response for balances history.
 */
public class BalancesHistoryResponseTO extends UpdateResponseExtended {
	/**
	 * Assigned once in the static block at the end of the class, after that instance has been made
	 * read-only.
	 */
	public static final BalancesHistoryResponseTO EMPTY;
	
	/**
	 * Each new instance gets its own new list here, while the other two fields start from
	 * ListTO.emptyList() and BalancesHistoryRequestTO.EMPTY.
	 */
	public ListTO<NetLiqTickTO> netLiqData = new ListTO<>();
	public ListTO<LongPairTO> extendedHours = ListTO.<LongPairTO>emptyList();
	public BalancesHistoryRequestTO request = BalancesHistoryRequestTO.EMPTY;
	
	/**
	 * Internal clone implementation.
	 */
	@Override
	public BalancesHistoryResponseTO cloneInternal() {
		BalancesHistoryResponseTO clone = new BalancesHistoryResponseTO();
		// copySelf assigns references, so the clone points at the same list and request objects as
		// this instance.
		copySelf(clone);
		return clone;
	}

	/**
	 * Creates mutable modification of this instance.
	 */
	@Override
	public BalancesHistoryResponseTO change() {
		return (BalancesHistoryResponseTO) super.change();
	}
	
	/**
	 * Change objects of this instance.
	 */
	@Override
	public BalancesHistoryRequestTO changeRequest() {
		checkReadOnly();
		// checkReadOnly runs before the field is replaced. The object returned by request.change()
		// is stored back and returned, so edits made through the result show up in this response.
		return request = request.change();
	}
	
	/**
	 * Internal implementation.
	 */
	public boolean canEqual(Object obj) {
		return obj instanceof BalancesHistoryResponseTO;
	}

	/**
	 * Internal implementation.
	 */
	public void copySelf(BalancesHistoryResponseTO dst) {
		super.copySelf(dst);
		dst.extendedHours = extendedHours;
		dst.netLiqData = netLiqData;
		dst.request = request;
	}

	/**
	 * Stores in this instance the difference from the argument.
	 */
	@Override
	public void diffImpl(DiffableObject target) {
		super.diffImpl(target);
		BalancesHistoryResponseTO t = (BalancesHistoryResponseTO) target;
		this.extendedHours = (ListTO) Util.diff(this.extendedHours, t.extendedHours);
		this.netLiqData = (ListTO) Util.diff(this.netLiqData, t.netLiqData);
		this.request = (BalancesHistoryRequestTO) Util.diff(this.request, t.request);
	}

	/**
	 * Standard equals implementation.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof BalancesHistoryResponseTO)) {
			return false;
		}
		final BalancesHistoryResponseTO other = (BalancesHistoryResponseTO)o;
		// Asking the other side as well means a subclass whose canEqual rejects this type makes
		// equality fail in both directions.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		final Object this$extendedHours = this.extendedHours;
		final Object other$extendedHours = other.extendedHours;
		// Null-aware comparison: two null fields count as equal, and one null field against a
		// non-null one counts as unequal.
		if (this$extendedHours == null ? other$extendedHours != null : !this$extendedHours.equals(other$extendedHours)) {
			return false;
		}
		final Object this$netLiqData = this.netLiqData;
		final Object other$netLiqData = other.netLiqData;
		if (this$netLiqData == null ? other$netLiqData != null : !this$netLiqData.equals(other$netLiqData)) {
			return false;
		}
		final Object this$request = this.request;
		final Object other$request = other.request;
		if (this$request == null ? other$request != null : !this$request.equals(other$request)) {
			return false;
		}
		return true;
	}
	
	public ListTO<LongPairTO> getExtendedHours() {
		return extendedHours;
	}

	public ListTO<NetLiqTickTO> getNetLiqData() {
		return netLiqData;
	}
	
	/**
	 * Standard hashCode implementation.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		// Starts from the superclass hash and folds in each field as result*31+hash, using 0 for
		// null; for example, a running result of 1 and a field hash of 2 give 33.
		int result = super.hashCode();
		final Object $extendedHours = this.extendedHours;
		result = result * PRIME + ($extendedHours == null ? 0 : $extendedHours.hashCode());
		final Object $netLiqData = this.netLiqData;
		result = result * PRIME + ($netLiqData == null ? 0 : $netLiqData.hashCode());
		final Object $request = this.request;
		result = result * PRIME + ($request == null ? 0 : $request.hashCode());
		return result;
	}

	/**
	 * Patches this instance with the modifications which is stored in argument.
	 */
	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		BalancesHistoryResponseTO p = (BalancesHistoryResponseTO) patch;
		// Fields are patched in the same order diffImpl computes them, after the superclass part.
		this.extendedHours = (ListTO) Util.patch(this.extendedHours, p.extendedHours);
		this.netLiqData = (ListTO) Util.patch(this.netLiqData, p.netLiqData);
		this.request = (BalancesHistoryRequestTO) Util.patch(this.request, p.request);
	}

	/**
	 * Deserialize object.
	 */
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Versions below 71 are rejected before anything is read, so this method consumes nothing
		// from the stream in that case.
		if (protocolVersion < 71) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// Read order is superclass, extendedHours, netLiqData, request; writeSelf has to keep
		// exactly this order or later reads misalign.
		this.extendedHours = (ListTO) in.readCustomSerializable();
		this.netLiqData = (ListTO) in.readCustomSerializable();
		this.request = (BalancesHistoryRequestTO) in.readCustomSerializable();
	}
	
	/**
	 * Sets extended hours calendar.
	 */
	public void setExtendedHours(final ListTO<LongPairTO> extendedHours) {
		checkReadOnly();
		// Both checks run before the assignment, so if either throws, the old list stays in place.
		checkIfNull(extendedHours);
		this.extendedHours = extendedHours;
	}

	public void setNetLiqData(final ListTO<NetLiqTickTO> netLiqData) {
		checkReadOnly();
		checkIfNull(netLiqData);
		this.netLiqData = netLiqData;
	}
	
	/**
	 * Makes this instance read-only.
	 */
	@Override
	public boolean setReadOnly() {
		// The held objects are frozen only when the superclass call returns true; otherwise
		// nothing below runs and false is passed on.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(extendedHours);
			ReadOnlyUtil.setReadOnly(netLiqData);
			ReadOnlyUtil.setReadOnly(request);
			return true;
		}
		return false;
	}

	@Override
	public UpdateResponse getEmptyInstance() {
		// Returns the frozen static default rather than building a new instance.
		return EMPTY;
	}

	/**
	 * Original request information.
	 */
	@Override
	public BalancesHistoryRequestTO getChangeRequest() {
		// Returns the object stored in the field, not a copy.
		return request;
	}

	public void setRequest(final BalancesHistoryRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}
	
	/**
	 * Standard toString implementation.
	 */
	@Override
	public String toString() {
		return "BalancesHistoryResponseTO(super=" + super.toString() + ", netLiqData=" + this.netLiqData + ", extendedHours=" + this.extendedHours + ", request=" + this.request + ")";
	}
	
	/**
	 * Serialize object.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		// Uses the same version floor as readSelf, so a version that cannot be read is also never
		// written.
		if (protocolVersion < 71) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		// Mirrors the read order in readSelf.
		out.writeCustomSerializable(this.extendedHours);
		out.writeCustomSerializable(this.netLiqData);
		out.writeCustomSerializable(this.request);
	}

	static {
		// Built once during class initialisation and frozen, so every caller of getEmptyInstance
		// receives this same read-only object.
		EMPTY = new BalancesHistoryResponseTO();
		EMPTY.setReadOnly();
	}
}
