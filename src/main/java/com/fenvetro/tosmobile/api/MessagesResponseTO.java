/*
 * Carries the answer to a messages request: a list of notification messages, a separate list of
 * device messages, and the request it answers. Fields start at shared empty or read-only defaults,
 * and callers who want to edit one go through changeMessages, changeDeviceMessages or
 * changeRequest, which check read-only state and then store the result of change(). Diff, patch,
 * equality, hashing and setReadOnly each cover all three fields, and readSelf and writeSelf handle
 * them in the order messages, deviceMessages (version 88 and up), request.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class MessagesResponseTO extends UpdateResponseExtended {
	public static final MessagesResponseTO EMPTY = new MessagesResponseTO();
	static { EMPTY.setReadOnly(); }

	/**
	 * Fails on a locked response; otherwise stores request.change() in the field and returns it,
	 * so later edits go through the object this response now holds.
	 */
	public MessagesRequestTO changeRequest() {
		checkReadOnly();
		return this.request = this.request.change();
	}

	public MessagesResponseTO cloneInternal() {
		MessagesResponseTO clone = new MessagesResponseTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Returns the stored request without calling change(); it may be the shared read-only EMPTY.
	 */
	public MessagesRequestTO getChangeRequest() {
		return this.request;
	}

	public MessagesResponseTO getEmptyInstance() {
		return EMPTY;
	}

	public MessagesResponseTO change() {
		return (MessagesResponseTO) super.change();
	}

	/**
	 * The three fields start at shared defaults: the read-only empty request and ListTO empty
	 * lists.
	 */
	public MessagesRequestTO request = MessagesRequestTO.EMPTY;
	public ListTO<NotificationMessageTO> messages = ListTO.emptyList();
	public ListTO<NotificationMessageTO> deviceMessages = ListTO.emptyList();


	public MessagesResponseTO() {
	}

	public boolean canEqual(Object other) {
		return other instanceof MessagesResponseTO;
	}

	/**
	 * Same pattern as changeRequest: the read-only check first, then the field is replaced by the
	 * list's change() result and returned.
	 */
	public ListTO<NotificationMessageTO> changeDeviceMessages() {
		checkReadOnly();
		return this.deviceMessages = this.deviceMessages.change();
	}

	public ListTO<NotificationMessageTO> changeMessages() {
		checkReadOnly();
		return this.messages = this.messages.change();
	}

	public void copySelf(MessagesResponseTO target) {
		super.copySelf(target);
		target.messages = this.messages;
		target.deviceMessages = this.deviceMessages;
		// References are copied, so the clone and the source hold the same list and request
		// objects.
		target.request = this.request;
	}

	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		MessagesResponseTO fbase = (MessagesResponseTO) base;
		// Casts restore the field types from the Util.diff results; each field is diffed against
		// the same field of the base.
		messages = (ListTO<NotificationMessageTO>) Util.diff(messages, fbase.messages);
		deviceMessages = (ListTO<NotificationMessageTO>) Util.diff(deviceMessages, fbase.deviceMessages);
		request = (MessagesRequestTO) Util.diff(request, fbase.request);
	}

	public boolean equals(Object o) { 
		if (o == this) return true;
		if (!(o instanceof MessagesResponseTO)) return false;
		MessagesResponseTO other = (MessagesResponseTO) o;
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		Object this$$messages = (Object) this.messages;
		Object other$$messages = (Object) other.messages;
		if (this$$messages == null ? other$$messages != null : !this$$messages.equals(other$$messages)) return false;
		Object this$$deviceMessages = (Object) this.deviceMessages;
		Object other$$deviceMessages = (Object) other.deviceMessages;
		if (this$$deviceMessages == null ? other$$deviceMessages != null : !this$$deviceMessages.equals(other$$deviceMessages)) return false;
		Object this$$request = (Object) this.request;
		Object other$$request = (Object) other.request;
		if (this$$request == null ? other$$request != null : !this$$request.equals(other$$request)) return false;
		return true;
	}

	public ListTO<NotificationMessageTO> getDeviceMessages() {
		return deviceMessages;
	}

	public ListTO<NotificationMessageTO> getMessages() {
		return messages;
	}

	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (this.messages == null ? 0 : this.messages.hashCode());
		result = result * 31 + (this.deviceMessages == null ? 0 : this.deviceMessages.hashCode());
		result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
		return result;
	}

	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		MessagesResponseTO fdiff = (MessagesResponseTO) diff;
		messages = (ListTO<NotificationMessageTO>) Util.patch(messages, fdiff.messages);
		deviceMessages = (ListTO<NotificationMessageTO>) Util.patch(deviceMessages, fdiff.deviceMessages);
		request = (MessagesRequestTO) Util.patch(request, fdiff.request);
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 12)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		this.messages = (ListTO<NotificationMessageTO>) in.readCustomSerializable();
		// Example: at version 87 no device list is on the wire, so deviceMessages keeps its prior
		// value, the empty list for a new object; at 88 it sits between messages and request.
		if (version >= 88) this.deviceMessages = (ListTO<NotificationMessageTO>) in.readCustomSerializable();
		this.request = (MessagesRequestTO) in.readCustomSerializable();
	}

	public void setMessages(ListTO<NotificationMessageTO> _messages) {
		checkReadOnly();
		checkIfNull(_messages);
		this.messages = _messages;
	}

	/**
	 * When the base call returns true, both lists and the request are locked too, so nested data
	 * cannot be edited through a locked response.
	 */
	public boolean setReadOnly() {
		final boolean newLockState = super.setReadOnly();
		if (newLockState) {
			ReadOnlyUtil.setReadOnly(this.messages);
			ReadOnlyUtil.setReadOnly(this.deviceMessages);
			ReadOnlyUtil.setReadOnly(this.request);
		}
		return newLockState;
	}

	/**
	 * Checks the lock before null, then stores the reference as given.
	 */
	public void setRequest(MessagesRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public String toString() { 
		return "MessagesResponseTO(super=" + super.toString() + ", request=" + this.request + ", _messages=" + this.messages + ", deviceMessages=" + this.deviceMessages + ")";
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 12)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCustomSerializable(this.messages);
		// The version test must match the one in readSelf, or the reader would take the device
		// list for the request.
		if (version >= 88) out.writeCustomSerializable(this.deviceMessages);
		out.writeCustomSerializable(this.request);
	}
}
