/*
 * Holds grouped-position responses in a live object kept in a registry under a caller-chosen name.
 * No default-name factory exists, so every lookup needs an explicit name.
 * constructPositionsRequest hands out change requests, and getGroups returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsRequestTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsResponseTO;

public class GroupedPositionsLO extends LiveObject<GroupedPositionsRequestTO, GroupedPositionsResponseTO> {
	public static GroupedPositionsLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Reuses the object registered for the name and otherwise creates and registers one. A
	 * different type under that name makes the cast throw ClassCastException.
	 */
	public static GroupedPositionsLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		GroupedPositionsLO lo = (GroupedPositionsLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new GroupedPositionsLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public GroupedPositionsLO(String name) {
		super(name, new GroupedPositionsResponseTO());
	}

	public GroupedPositionsResponseTO getGroups() {
		return getCurrent();
	}

	public GroupedPositionsRequestTO constructPositionsRequest() {
		return newChangeRequest();
	}

	/**
	 * Always false for this type, whatever the response state.
	 */
	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}
}
