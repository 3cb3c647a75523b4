/*
 * Describes a device by a numeric id, a token and a name, as a transfer object with equality,
 * cloning and stream serialization from protocol 25 onward. The id joins the wire format only from
 * protocol 38, so reader and writer must use the same version to stay aligned. String fields start
 * as empty strings, and the three-argument constructor passes token and name through checkIfNull
 * before storing them.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.AccessLevel;

@lombok.Getter@lombok.Setter
@lombok.NoArgsConstructor
@lombok.ToString(callSuper=true)
public class DeviceTO extends TransferObject {
	/**
	 * Zero, the same value a new instance's deviceId holds, so a default-constructed device
	 * carries this id.
	 */
	public static final long ID_UNDEFINED = 0L;
	
	public static final DeviceTO EMPTY = new DeviceTO();

	static {
		EMPTY.setReadOnly();
	}

	@lombok.Setter(value=AccessLevel.NONE)
	public long deviceId;
	
	@lombok.Setter(value=AccessLevel.NONE)
	public String token = "";

	@lombok.Setter(value=AccessLevel.NONE)
	public String name = "";

	/**
	 * Arguments come in the order id, token, name, while the stream order is name then token; keep
	 * the two orders apart when editing either.
	 */
	public DeviceTO(long deviceId, String token, String name) {
		this.deviceId = deviceId;
		checkIfNull(token);
		this.token = token;
		checkIfNull(name);
		this.name = name;
	}

	@Override
	public DeviceTO change() {
		return (DeviceTO) super.change();
	}

	public boolean canEqual(Object o) {
		return o instanceof DeviceTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DeviceTO)) {
			return false;
		}
		final DeviceTO other = (DeviceTO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (deviceId != other.deviceId) {
			return false;
		}
		if (name == null ? other.name != null : !name.equals(other.name)) {
			return false;
		}
		if (token == null ? other.token != null : !token.equals(other.token)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// deviceId is cast to int, keeping its low 32 bits, before it joins the hash.
		int result = super.hashCode() * 31 + (int) deviceId;
		result = result * 31 + (name == null ? 0 : name.hashCode());
		result = result * 31 + (token == null ? 0 : token.hashCode());
		return result;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protoVersion = in.getProtocolVersion();
		if (protoVersion < 25) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.readSelf(in);
		// Below protocol 38 no id is read, and deviceId keeps its current value, 0 on a new
		// instance, which equals ID_UNDEFINED.
		if (protoVersion >= 38) {
			deviceId = in.readCompactLong();
		}
		name = in.readString();
		token = in.readString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protoVersion = out.getProtocolVersion();
		if (protoVersion < 25) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.writeSelf(out);
		if (protoVersion >= 38) {
			out.writeCompactLong(deviceId);
		}
		out.writeString(name);
		out.writeString(token);
	}

	/**
	 * Copies the id and the string references; cloneInternal runs it on a new instance.
	 */
	public void copySelf(DeviceTO to) {
		super.copySelf(to);
		to.deviceId = this.deviceId;
		to.name = this.name;
		to.token = this.token;
	}

	@Override
	public DeviceTO cloneInternal() {
		final DeviceTO to = new DeviceTO();
		copySelf(to);
		return to;
	}

}
