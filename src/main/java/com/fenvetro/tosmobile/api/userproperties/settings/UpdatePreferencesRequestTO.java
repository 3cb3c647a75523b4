/*
 * Carries a preference update request that extends SetUserPropertyRequestTO with one nested
 * IntValueTO. Cloning, diffing, patching, equality and hashing each run the superclass step first
 * and then handle that nested value. Marking the request read-only also marks the nested value
 * read-only. Serialization checks the protocol version, then writes superclass data followed by
 * the nested object, and reading must follow the same order.
 */
package com.fenvetro.tosmobile.api.userproperties.settings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyRequestTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UpdatePreferencesRequestTO
	extends  SetUserPropertyRequestTO
{
	public static final UpdatePreferencesRequestTO EMPTY = new UpdatePreferencesRequestTO();

	/**
	 * Defaults to the shared read-only IntValueTO.EMPTY. The setter refuses null, so the field is
	 * not null after construction or a setter call.
	 */
	public IntValueTO markCorporateActions = IntValueTO.EMPTY;

	static {
		// EMPTY is assigned before this block runs, so setReadOnly also reaches its nested value.
		EMPTY.setReadOnly();
	}

	@Override
	public UpdatePreferencesRequestTO cloneInternal() {
		UpdatePreferencesRequestTO clone = new UpdatePreferencesRequestTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public UpdatePreferencesRequestTO getEmptyInstance() {
		return UpdatePreferencesRequestTO.EMPTY;
	}

	@Override
	public UpdatePreferencesRequestTO change() {
		return (UpdatePreferencesRequestTO)super.change();
	}

	public static UpdatePreferencesRequestTO getEMPTY() {
		return UpdatePreferencesRequestTO.EMPTY;
	}

	@Override
	public boolean canEqual(Object other) {
		return other instanceof UpdatePreferencesRequestTO;
	}

	public void copySelf(UpdatePreferencesRequestTO clone) {
		super.copySelf(clone);

		// Only the reference is copied, so the clone and the original hold the same IntValueTO
		// instance.
		clone.markCorporateActions = markCorporateActions;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		UpdatePreferencesRequestTO baseTyped = (UpdatePreferencesRequestTO)base;

		// The cast expects Util.diff to return an IntValueTO, or null.
		markCorporateActions = (IntValueTO)Util.diff(markCorporateActions, baseTyped.markCorporateActions);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdatePreferencesRequestTO)) return false;
		final UpdatePreferencesRequestTO other = (UpdatePreferencesRequestTO)o;
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		final Object this$markCorporateActions = this.getMarkCorporateActions();
		final Object other$markCorporateActions = other.getMarkCorporateActions();
		if (this$markCorporateActions == null ? other$markCorporateActions != null : !this$markCorporateActions.equals(other$markCorporateActions)) return false;
		return true;
	}

	public IntValueTO getMarkCorporateActions() {
		return this.markCorporateActions;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		final Object $markCorporateActions = this.getMarkCorporateActions();
		result = result * 31 + ($markCorporateActions == null ? 0 : $markCorporateActions.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		UpdatePreferencesRequestTO diffTyped = (UpdatePreferencesRequestTO)diff;

		// This mirrors diffImpl: the same field passes through Util.patch with the diff's value.
		markCorporateActions = (IntValueTO)Util.patch(markCorporateActions, diffTyped.markCorporateActions);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 46) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// A stream entry of any other type fails this cast with ClassCastException.
		markCorporateActions = (IntValueTO)in.readCustomSerializable();
	}

	public void setMarkCorporateActions(IntValueTO markCorporateActions) {
		// The read-only check runs before the null check, the reverse of IntValueTO.setName.
		checkReadOnly();
		checkIfNull(markCorporateActions);
		this.markCorporateActions = markCorporateActions;
	}

	@Override
	public boolean setReadOnly() {
		// The nested value is made read-only only when the superclass call returns true; when it
		// returns false, this returns false and the nested value is left as it is.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(markCorporateActions);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return "UpdatePreferencesRequestTO"
			+ "(" + "super=" + super.toString() + ", markCorporateActions=" + this.getMarkCorporateActions() + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		// Same version limit as readSelf, so a stream that cannot be read back is never written.
		if (protocolVersion < 46) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		// Written as a self-describing custom object, which readSelf reads back with
		// readCustomSerializable.
		out.writeCustomSerializable(markCorporateActions);
	}

}
