/*
 * Keeps one registered live object per id for positions. On each update it records whether the
 * position instruments differ from the previous response. processUpdate sets the flag that
 * isPositionInstrumentsChanged reports, and the typed getters cast the base class's current
 * response and change request.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.PositionsRequestTO;
import com.fenvetro.tosmobile.api.PositionsResponseTO;

public final class PositionsLO extends LiveObject {

	private boolean position_instruments_changed;

	public static PositionsLO getInstance(String id) {
		return getInstance(LiveObjectRegistry.getInstance(), id);
	}

	public static PositionsLO getInstance(LiveObjectRegistry registry, String id) {
		// Returns the existing object for id, or creates and registers a new one.
		PositionsLO result = (PositionsLO)registry.getLiveObject(id);
		if (result == null) {
			result = new PositionsLO(id);
			registry.register(result);
		}
		return result;
	}

	private PositionsLO(String id) {
		super(id, new PositionsResponseTO());
	}

	public PositionsResponseTO getPositions() {
		return (PositionsResponseTO) getCurrent();
	}

	public PositionsRequestTO newPositionsRequest() {
		return (PositionsRequestTO) newChangeRequest();
	}

	protected void processUpdate(UpdateResponse old_ur, UpdateResponse new_ur) {
		PositionsResponseTO old_pos = (PositionsResponseTO)old_ur;
		PositionsResponseTO new_pos = (PositionsResponseTO)new_ur;
		// The lists are compared with equals, so a new but equal instrument list leaves the flag
		// false.
		position_instruments_changed = !new_pos.getPositionInstruments().equals(old_pos.getPositionInstruments());
	}

	public boolean isPositionInstrumentsChanged() {
		return position_instruments_changed;
	}

	protected boolean isActiveAfterResponseStateChanged() {
		return false;
	}

}
