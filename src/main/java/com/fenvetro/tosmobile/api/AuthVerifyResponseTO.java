/*
 * Response to an AuthVerifyRequestTO. It carries a copy of the request plus two flags,
 * lastAuthTimedOut and unlocked. The request starts as the shared read-only
 * AuthVerifyRequestTO.EMPTY, so callers edit it through changeRequest, which swaps in the result
 * of change() first. Diffing and patching cover only the superclass state and the request.
 * readSelf and writeSelf move lastAuthTimedOut, then request, then unlocked, and refuse protocol
 * versions below 71.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthVerifyResponseTO extends UpdateResponseExtended {
	public final static AuthVerifyResponseTO EMPTY;

	static {
		EMPTY = new AuthVerifyResponseTO();
		EMPTY.setReadOnly();
	}

	
	/**
	 * Defaults to the shared read-only EMPTY instance rather than null, which keeps equals,
	 * hashCode and toString away from their null paths.
	 */
	public AuthVerifyRequestTO request = AuthVerifyRequestTO.EMPTY;	//field 1

	public boolean lastAuthTimedOut;	//field 2

	public boolean unlocked;	//field 3


	@Override
	public AuthVerifyResponseTO cloneInternal() {
		AuthVerifyResponseTO clone = new AuthVerifyResponseTO();
		copySelf(clone);
		return clone;
	}
	
	/**
	 * Returns the stored request as is, which may still be the shared EMPTY instance, so it is
	 * meant for reading.
	 */
	public AuthVerifyRequestTO getChangeRequest() {
		return request;
	}

	/**
	 * checkReadOnly runs first. The result of change() is stored back into the field before it is
	 * returned, so edits made through the return value are the ones this response holds.
	 */
	public AuthVerifyRequestTO changeRequest() {
		checkReadOnly();
		return request = request.change();
	}
	
	@Override
	public AuthVerifyResponseTO getEmptyInstance() {
		return EMPTY;
	}
	
	@Override
	public AuthVerifyResponseTO change() {
		return (AuthVerifyResponseTO)super.change();
	}
	
    

	public boolean canEqual(Object other) {
		return other instanceof AuthVerifyResponseTO;
	}

	public void copySelf(AuthVerifyResponseTO other) {
		super.copySelf((UpdateResponseExtended)other);
		other.lastAuthTimedOut = this.lastAuthTimedOut;
		// The request is shared by reference with the clone. Either side should go through
		// changeRequest before editing it.
		other.request = this.request;
		other.unlocked = this.unlocked;
	}

	/**
	 * Only request is passed through Util.diff here. The two booleans are left to whatever the
	 * superclass does.
	 */
	public void diffImpl(DiffableObject baseObject) {
		super.diffImpl(baseObject);
		AuthVerifyResponseTO oldObject = (AuthVerifyResponseTO)baseObject;
		request = (AuthVerifyRequestTO)Util.diff(request, oldObject.request);
	}

	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AuthVerifyResponseTO)) return false;
		AuthVerifyResponseTO other = (AuthVerifyResponseTO)o;
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		if (this.lastAuthTimedOut != other.lastAuthTimedOut) return false;
		if (this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
		if (this.unlocked != other.unlocked) return false;
		return true;
	}

	public int hashCode() {
		int PRIME = 31;
		int result = super.hashCode();
		result = result * PRIME + (this.lastAuthTimedOut ? 1 : 0);
		result = result * PRIME + (this.request == null ? 0 : this.request.hashCode());
		result = result * PRIME + (this.unlocked ? 1 : 0);
		return result;
	}

	public boolean isLastAuthTimedOut() {
		return this.lastAuthTimedOut;
	}

	public boolean isUnlocked() {
		return this.unlocked;
	}

	public void patchImpl(DiffableObject baseObject) {
		super.patchImpl(baseObject);
		AuthVerifyResponseTO delta = (AuthVerifyResponseTO)baseObject;
		request = (AuthVerifyRequestTO)Util.patch(request, delta.request);
	}

	/**
	 * The version check precedes any read. Fields then come in the same order writeSelf uses:
	 * lastAuthTimedOut, request, unlocked.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 71) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.readSelf(in);
		lastAuthTimedOut = in.readBoolean();
		request = (AuthVerifyRequestTO)in.readCustomSerializable();
		unlocked = in.readBoolean();
	}

	public void setLastAuthTimedOut(boolean value) {
		this.lastAuthTimedOut = value;
	}

	/**
	 * Marks the nested request read-only only when the superclass call reports the switch by
	 * returning true.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(request);
			return true;
		} else
			return false;
	}

	/**
	 * Rejects null, so the field stays a real request object and the null branches elsewhere stay
	 * unused.
	 */
	public void setRequest(AuthVerifyRequestTO value) {
		checkReadOnly();
		checkIfNull(value);
		this.request = value;
	}

	public void setUnlocked(boolean value) {
		this.unlocked = value;
	}

	public String toString() {
		String comma = "";
		StringBuilder sb = new StringBuilder();
		sb.append("AuthVerifyResponseTO(");
		sb.append("super=");
		sb.append(super.toString());
		comma = ", ";
		sb.append(comma);
		// The labels follow declaration order. The request's own toString masks its jwt, so this
		// output carries no raw token.
		sb.append("request=");
		sb.append(this.request);
		sb.append(comma);
		sb.append("lastAuthTimedOut=");
		sb.append(this.lastAuthTimedOut);
		sb.append(comma);
		sb.append("unlocked=");
		sb.append(this.unlocked);
		sb.append(")");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 71) {
			throw new InvalidObjectException ("Unable to serialize/deserialize this class for protocol version " + version);
		}
		
		super.writeSelf(out);
		out.writeBoolean(lastAuthTimedOut);
		out.writeCustomSerializable(request);
		out.writeBoolean(unlocked);
	}
}
