/*
 * Pairs a SetUserPropertyResponseTO with the UpdatePreferencesRequestTO it answers. The nested
 * request defaults to the shared read-only EMPTY and is carried through copy, diff, patch,
 * equality and hashing after the superclass step in each case. Marking the response read-only also
 * marks the request read-only. Stream I/O checks the protocol version, then writes superclass data
 * followed by the request.
 */
package com.fenvetro.tosmobile.api.userproperties.settings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UpdatePreferencesResponseTO
	extends  SetUserPropertyResponseTO
{
	public static final UpdatePreferencesResponseTO EMPTY = new UpdatePreferencesResponseTO();

	/**
	 * Starts as the shared read-only UpdatePreferencesRequestTO.EMPTY instance.
	 */
	public UpdatePreferencesRequestTO changeRequest = UpdatePreferencesRequestTO.EMPTY;

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * The default constructor.
	 */
	public UpdatePreferencesResponseTO()
	{
	}

	@Override
	public UpdatePreferencesRequestTO changeRequest() {
		// Fails on a read-only response before the field is touched.
		checkReadOnly();
		// Stores whatever change() returns, so callers must edit through the returned object for
		// the edits to stay in this response.
		changeRequest = changeRequest.change();
		return changeRequest;
	}

	@Override
	public UpdatePreferencesResponseTO cloneInternal() {
		UpdatePreferencesResponseTO clone = new UpdatePreferencesResponseTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public UpdatePreferencesRequestTO getChangeRequest()
	{
		return changeRequest;
	}

	/**
	 * Creates a new object with initialized fields.
	 */
	public UpdatePreferencesResponseTO(UpdatePreferencesRequestTO changeRequest)
	{
		// Rejects null here; the default constructor keeps the EMPTY request instead.
		checkIfNull(changeRequest);
		this.changeRequest = changeRequest;
	}

	@Override
	public UpdatePreferencesResponseTO getEmptyInstance() {
		return UpdatePreferencesResponseTO.EMPTY;
	}

	@Override
	public UpdatePreferencesResponseTO change() {
		return (UpdatePreferencesResponseTO)super.change();
	}

	@Override
	public boolean canEqual(Object other) {
		return other instanceof UpdatePreferencesResponseTO;
	}

	public void copySelf(UpdatePreferencesResponseTO clone) {
		super.copySelf(clone);

		// The clone and the original share the same request object.
		clone.changeRequest = changeRequest;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		UpdatePreferencesResponseTO baseTyped = (UpdatePreferencesResponseTO)base;

		// Util.diff is given the current and base requests, and its result replaces the field.
		changeRequest = (UpdatePreferencesRequestTO)Util.diff(changeRequest, baseTyped.changeRequest);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdatePreferencesResponseTO)) return false;
		final UpdatePreferencesResponseTO other = (UpdatePreferencesResponseTO)o;
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		final Object this$changeRequest = this.getChangeRequest();
		final Object other$changeRequest = other.getChangeRequest();
		if (this$changeRequest == null ? other$changeRequest != null : !this$changeRequest.equals(other$changeRequest)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		final Object $changeRequest = this.getChangeRequest();
		result = result * 31 + ($changeRequest == null ? 0 : $changeRequest.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		UpdatePreferencesResponseTO diffTyped = (UpdatePreferencesResponseTO)diff;

		// This reverses diffImpl on the same single field, after the superclass has patched its
		// own data.
		changeRequest = (UpdatePreferencesRequestTO)Util.patch(changeRequest, diffTyped.changeRequest);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Protocol versions below 46 are refused before the superclass data is read.
		if (protocolVersion < 46) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// Must stay after super.readSelf, matching the order in writeSelf.
		changeRequest = (UpdatePreferencesRequestTO)in.readCustomSerializable();
	}

	@Override
	public boolean setReadOnly() {
		// The request is marked read-only only when the superclass call reports true, and that
		// result is passed back to the caller.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(changeRequest);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		// The request appears under the label "request", not under the field's own name.
		return "UpdatePreferencesResponseTO"
			+ "(" + "super=" + super.toString() + ", request=" + this.getChangeRequest() + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		// Fails with the same message as readSelf before any output is produced.
		if (protocolVersion < 46) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		// Written after the superclass data so readSelf can read it back as the last item.
		out.writeCustomSerializable(changeRequest);
	}

}
