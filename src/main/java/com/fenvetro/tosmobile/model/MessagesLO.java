/*
 * Keeps a messages live object in a registry by name and tracks whether the message content
 * changed on each update. processUpdate compares the old and new message collections and stores
 * the result in eventsChanged. Callers read that result through isEventsChanged or the public
 * field, and read the messages through getMessages.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.MessagesRequestTO;
import com.fenvetro.tosmobile.api.MessagesResponseTO;

public final class MessagesLO extends LiveObject<MessagesRequestTO, MessagesResponseTO> {

	public static MessagesLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Registers a new object only when the name is not already taken. A different type under the
	 * name makes the cast throw ClassCastException.
	 */
	public static MessagesLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		MessagesLO lo = (MessagesLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new MessagesLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	// ------------------- CONSTRUCTOR ----------------------

	public MessagesLO(String name) {
		super(name, new MessagesResponseTO());
	}

	// ------------------- REQUESTS ----------------------

	public MessagesRequestTO newMessagesRequest() {
		return newChangeRequest();
	}

	// ------------------- CALCULATED FIELDS ----------------------

	public boolean eventsChanged;

	/**
	 * Compares the two message collections with equals on every update, so the flag reflects only
	 * the latest update. It is true when the messages differ and false when they are equal, even
	 * if other response fields changed.
	 */
	@Override
	public void processUpdate(MessagesResponseTO oldResponse, MessagesResponseTO newResponse) {
		eventsChanged = !newResponse.getMessages().equals(oldResponse.getMessages());
	}

	/**
	 * Always false for this type.
	 */
	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}

	// ------------------- UTILS ----------------------

	public MessagesResponseTO getMessages() {
		return getCurrent();
	}

	public boolean isEventsChanged() {
		return eventsChanged;
	}
}
