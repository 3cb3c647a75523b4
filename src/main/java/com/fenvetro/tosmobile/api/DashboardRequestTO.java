/*
 * Carries a dashboard change request that adds one boolean, empty, to the state of
 * ChangeRequestExtended, with equality, cloning and stream serialization for protocol version 66
 * and later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@lombok.ToString(callSuper=true)
public class DashboardRequestTO extends ChangeRequestExtended {

	/**
	 * Shared default; the static block sets empty to true before marking it read-only, so under
	 * equals it differs from a freshly constructed instance, whose empty is false.
	 */
	public static final DashboardRequestTO EMPTY = new DashboardRequestTO();

	static {
		EMPTY.empty = true;
		EMPTY.setReadOnly();
	}

	/**
	 * Assigned directly, with no checkReadOnly call; it is written after the superclass data and
	 * read back from the same position.
	 */
	public boolean empty;

	@Override
	public DashboardRequestTO change() {
		return (DashboardRequestTO) super.change();
	}

	public boolean canEqual(Object o) {
		return o instanceof DashboardRequestTO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DashboardRequestTO)) {
			return false;
		}
		final DashboardRequestTO other = (DashboardRequestTO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		return empty == other.empty;
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + (empty ? 1 : 0);
	}

	/**
	 * Throws InvalidObjectException below protocol 66; the boolean follows the superclass data,
	 * matching the order readSelf uses.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int protoVersion = out.getProtocolVersion();
		if (protoVersion < 66) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.writeSelf(out);
		out.writeBoolean(empty);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		final int protoVersion = in.getProtocolVersion();
		if (protoVersion < 66) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
		}
		super.readSelf(in);
		empty = in.readBoolean();
	}

	/**
	 * Copies the superclass state, then the flag; cloneInternal applies it to a new instance.
	 */
	public void copySelf(DashboardRequestTO target) {
		super.copySelf(target);
		target.empty = this.empty;
	}

	@Override
	public DashboardRequestTO cloneInternal() {
		final DashboardRequestTO to = new DashboardRequestTO();
		copySelf(to);
		return to;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

}
