/*
 * Describes a request for messages: which event types, which device, and whether enhanced messages
 * are wanted. Besides copy, equals and hash, it supports diff and patch against a base request,
 * and setReadOnly also locks the nested event type set. The wire layout depends on protocol
 * version: from 12 it carries base fields and event types, and from 43 deviceId and the enhanced
 * flag are written before the event types.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class MessagesRequestTO extends ChangeRequestExtended {
	/**
	 * Zero matches the default of deviceId, which is also what a stream below version 43 leaves in
	 * place.
	 */
	public static final int DEVICE_UNDEFINED = 0;
	public static final MessagesRequestTO EMPTY = new MessagesRequestTO();
	static { EMPTY.setReadOnly(); }

	public MessagesRequestTO cloneInternal() {
		MessagesRequestTO clone = new MessagesRequestTO();
		copySelf(clone);
		return clone;
	}

	public MessagesRequestTO getEmptyInstance() {
		return EMPTY;
	}

	public MessagesRequestTO change() {
		return (MessagesRequestTO) super.change();
	}

	/**
	 * Defaults to the shared read-only set, so a fresh request carries bits 0 without creating a
	 * new object.
	 */
	public MessageTypeSetTO eventTypes = MessageTypeSetTO.EMPTY;
	public long deviceId;
	public boolean enhancedMessages;


	public MessagesRequestTO() {
		// Passes false to the base constructor; the meaning of that flag is set by
		// ChangeRequestExtended.
		super(false);
	}

	public boolean canEqual(Object other) {
		return other instanceof MessagesRequestTO;
	}

	public void copySelf(MessagesRequestTO target) {
		super.copySelf(target);
		target.deviceId = this.deviceId;
		target.enhancedMessages = this.enhancedMessages;
		// Copies the reference, so the clone and this request hold the same event type set object.
		target.eventTypes = this.eventTypes;
	}

	/**
	 * The base diff runs first; after it, only deviceId and eventTypes go through Util.diff
	 * against the base request.
	 */
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		MessagesRequestTO fbase = (MessagesRequestTO) base;
		deviceId = Util.diff(deviceId, fbase.deviceId);
		eventTypes = (MessageTypeSetTO) Util.diff(eventTypes, fbase.eventTypes);
	}

	public boolean equals(Object o) { 
		if (o == this) return true;
		if (!(o instanceof MessagesRequestTO)) return false;
		MessagesRequestTO other = (MessagesRequestTO) o;
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		if (!(this.deviceId == other.deviceId)) return false;
		if (!(this.enhancedMessages == other.enhancedMessages)) return false;
		Object this$$eventTypes = (Object) this.eventTypes;
		Object other$$eventTypes = (Object) other.eventTypes;
		if (this$$eventTypes == null ? other$$eventTypes != null : !this$$eventTypes.equals(other$$eventTypes)) return false;
		return true;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public int hashCode() {
		int result = super.hashCode();
		// The cast keeps the low 32 bits of deviceId, so ids that differ only above bit 31 hash
		// alike.
		result = result * 31 + (int) deviceId;
		result = result * 31 + (enhancedMessages ? 1 : 0);
		result = result * 31 + (this.eventTypes == null ? 0 : this.eventTypes.hashCode());
		return result;
	}

	/**
	 * Mirrors diffImpl: the base patch runs first, then deviceId and eventTypes are patched from
	 * the diff.
	 */
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		MessagesRequestTO fdiff = (MessagesRequestTO) diff;
		deviceId = Util.patch(deviceId, fdiff.deviceId);
		eventTypes = (MessageTypeSetTO) Util.patch(eventTypes, fdiff.eventTypes);
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 12)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Example: at version 42 neither field is read, so deviceId stays 0 and enhancedMessages
		// stays false; at 43 both are read before eventTypes, matching the order in writeSelf.
		if (version >= 43) this.deviceId = in.readCompactLong();
		if (version >= 43) this.enhancedMessages = in.readBoolean();
		// The cast requires the stream to hold a MessageTypeSetTO or null at this position; any
		// other type throws ClassCastException.
		this.eventTypes = (MessageTypeSetTO) in.readCustomSerializable();
	}

	public void setDeviceId(long deviceId) {
		checkReadOnly();
		this.deviceId = deviceId;
	}

	public boolean setReadOnly() {
		final boolean newLockState = super.setReadOnly();
		if (newLockState) {
			// The nested set is locked only when the base call returns true.
			ReadOnlyUtil.setReadOnly(this.eventTypes);
		}
		return newLockState;
	}

	public String toString() { 
		return "MessagesRequestTO(super=" + super.toString() + ", event_types=" + this.eventTypes + ", deviceId=" + deviceId + ", enhancedMessages=" + enhancedMessages + ")";
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 12)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		if (version >= 43) out.writeCompactLong(this.deviceId);
		if (version >= 43) out.writeBoolean(this.enhancedMessages);
		out.writeCustomSerializable(this.eventTypes);
	}
}
