/*
 * Wraps a single delayed flag as a transfer object with equality, cloning and stream
 * serialization, accepted only from protocol 26. The shared EMPTY instance is locked at class
 * load. setDelayed checks the read-only state before writing, and the field-level annotation keeps
 * Lombok from generating a setter that would skip that check.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.AccessLevel;

@lombok.Getter@lombok.Setter@lombok.NoArgsConstructor
@lombok.ToString(callSuper=true)
public class DelayedFlagTO extends TransferObject {
	public static final DelayedFlagTO EMPTY = new DelayedFlagTO();

	static {
		EMPTY.setReadOnly();
	}

	@lombok.Setter(value=AccessLevel.NONE)
	public boolean delayed;

	@Override
	public DelayedFlagTO change() {
		return (DelayedFlagTO) super.change();
	}

	public boolean canEqual(Object o) {
		return o instanceof DelayedFlagTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DelayedFlagTO)) {
			return false;
		}
		final DelayedFlagTO other = (DelayedFlagTO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		return delayed == other.delayed;
	}

	@Override
	public int hashCode() {
		// true adds 1 and false adds 0 to the superclass hash times 31.
		return super.hashCode() * 31 + (delayed ? 1 : 0);
	}

	/**
	 * Rejects protocols below 26 with InvalidObjectException; the flag is read right after the
	 * superclass data, in the order writeSelf writes it.
	 */
	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protoVersion = in.getProtocolVersion();
		if (protoVersion < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.readSelf(in);
		delayed = in.readBoolean();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protoVersion = out.getProtocolVersion();
		if (protoVersion < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.writeSelf(out);
		out.writeBoolean(delayed);
	}

	/**
	 * Copies the superclass state, then the flag; cloneInternal runs it against a new instance.
	 */
	public void copySelf(DelayedFlagTO to) {
		super.copySelf(to);
		to.delayed = this.delayed;
	}

	@Override
	public DelayedFlagTO cloneInternal() {
		final DelayedFlagTO to = new DelayedFlagTO();
		copySelf(to);
		return to;
	}

	public void setDelayed(boolean delayed) {
		this.checkReadOnly();
		this.delayed = delayed;
	}

}
