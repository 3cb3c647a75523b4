/*
 * Wraps a single int bit set as a transfer object that can be sent on protocol version 12 and up.
 * Copy, equals and hashCode all work from bits plus the base state, while toString reports a fixed
 * label without the value. A read-only EMPTY instance with bits 0 is the default that other
 * objects point to.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@Deprecated()
public final class MessageTypeSetTO extends TransferObject {
	public static final MessageTypeSetTO EMPTY = new MessageTypeSetTO();
	static { EMPTY.setReadOnly(); }

	public MessageTypeSetTO change() {
		return (MessageTypeSetTO) super.change();
	}

	public MessageTypeSetTO cloneInternal() {
		MessageTypeSetTO clone = new MessageTypeSetTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * The only payload: copied by copySelf, compared by value in equals and added unchanged to the
	 * hash.
	 */
	public int bits;


	public MessageTypeSetTO() {
	}

	public boolean canEqual(Object other) {
		return other instanceof MessageTypeSetTO;
	}

	public void copySelf(MessageTypeSetTO target) {
		super.copySelf(target);
		target.bits = this.bits;
	}

	public boolean equals(Object o) { 
		if (o == this) return true;
		if (!(o instanceof MessageTypeSetTO)) return false;
		MessageTypeSetTO other = (MessageTypeSetTO) o;
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		if (!(this.bits == other.bits)) return false;
		return true;
	}

	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + bits;
		return result;
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 12)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Read as a compact int directly after the base fields, mirroring the order in writeSelf.
		this.bits = in.readCompactInt();
	}

	public String toString() { 
		return "MessageTypeSetTO{deprecated}";
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 12)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCompactInt(this.bits);
	}
}
