/*
 * Keeps one registered live object per id for option-pairs data. On each update it records which
 * decimal fields moved for the underlying and for each call and put row. processUpdate compares
 * the previous and new OptionPairsResponseTO and sets two flags for whether the underlying or the
 * pair list changed. It also fills the change maps that the getters expose to readers. The change
 * maps are reused between updates and cleared when the symbol or the pair at a row differs.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.DecimalFieldIntMap;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Util;
import com.fenvetro.tosmobile.api.OptionPairTO;
import com.fenvetro.tosmobile.api.OptionPairsRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsResponseTO;

public final class OptionPairsLO extends LiveObject {

	private boolean underlying_changed;
	private boolean option_pairs_changed;
	private final DecimalFieldIntMap underlying_changes = new DecimalFieldIntMap();
	private DecimalFieldIntMap[] call_changes = new DecimalFieldIntMap[0];
	private DecimalFieldIntMap[] put_changes = new DecimalFieldIntMap[0];

	public static OptionPairsLO getInstance(String id) {
		// Looks the object up in the registry returned by LiveObjectRegistry.getInstance().
		return getInstance(LiveObjectRegistry.getInstance(), id);
	}

	public static OptionPairsLO getInstance() {
		// Uses "trade" as the default id.
		return getInstance("trade");
	}

	public static OptionPairsLO getInstance(LiveObjectRegistry registry, String id) {
		// Returns the registered object for id, creating and registering a new one only when none
		// exists yet.
		OptionPairsLO result = (OptionPairsLO)registry.getLiveObject(id);
		if (result == null) {
			result = new OptionPairsLO(id);
			registry.register(result);
		}
		return result;
	}

	private OptionPairsLO(String id) {
		super(id, new OptionPairsResponseTO());
	}

	public OptionPairsResponseTO getOptionPairs() {
		return (OptionPairsResponseTO) getCurrent();
	}

	public OptionPairsRequestTO newOptionPairsRequest() {
		return (OptionPairsRequestTO) newChangeRequest();
	}

	protected void processUpdate(UpdateResponse old_ur, UpdateResponse new_ur) {
		OptionPairsResponseTO old_op = (OptionPairsResponseTO)old_ur;
		OptionPairsResponseTO new_op = (OptionPairsResponseTO)new_ur;
		// UnderlyingTO
		underlying_changed = !new_op.getUnderlying().equals(old_op.getUnderlying());
		// Field changes are compared only for the same symbol; a new symbol clears the map instead
		// of comparing unrelated values.
		if (old_op.getUnderlying().getSymbol().equals(new_op.getUnderlying().getSymbol())) {
			Util.processChange(old_op.getUnderlyingValues(), new_op.getUnderlyingValues(), underlying_changes);
		} else
			underlying_changes.clear();
		// OptionPairsTO
		option_pairs_changed = !new_op.getOptionPairs().equals(old_op.getOptionPairs());
		int n = new_op.getOptionPairCount();
		// The arrays are rebuilt only when the row count changes; for example, going from 3 to 5
		// rows gives five fresh empty maps per side. With equal counts, the maps from the last
		// update are kept.
		if (call_changes.length != n) {
			call_changes = new DecimalFieldIntMap[n];
			put_changes = new DecimalFieldIntMap[n];
			for (int i = 0; i < n; i++) {
				call_changes[i] = new DecimalFieldIntMap();
				put_changes[i] = new DecimalFieldIntMap();
			}
		}
		// Per-row changes are computed only when the old response had the same pair count;
		// otherwise the maps are left as they are.
		if (old_op.getOptionPairCount() == n) {
			for (int i = 0; i < n; i++) {
				OptionPairTO old_pair = old_op.getOptionPair(i);
				OptionPairTO new_pair = new_op.getOptionPair(i);
				if (old_pair.equals(new_pair)) {
					Util.processChange(old_op.getCallValues(i), new_op.getCallValues(i), call_changes[i]);
					Util.processChange(old_op.getPutValues(i), new_op.getPutValues(i), put_changes[i]);
				} else {
					call_changes[i].clear();
					put_changes[i].clear();
				}
			}
		}
	}

	public DecimalFieldIntMap getUnderlyingChanges() {
		return underlying_changes;
	}

	public int getUnderlyingChange(DecimalFieldEnum field) {
		return underlying_changes.get(field);
	}

	public DecimalFieldIntMap getCallChanges(int row) {
		// A row past the end gets a new empty map, while getCallChange on such a row throws
		// ArrayIndexOutOfBoundsException.
		return call_changes.length > row ? call_changes[row] : new DecimalFieldIntMap();
	}

	public int getCallChange(int row, DecimalFieldEnum field) {
		return call_changes[row].get(field);
	}

	public DecimalFieldIntMap getPutChanges(int row) {
		return put_changes.length > row ? put_changes[row] : new DecimalFieldIntMap();
	}

	public int getPutChange(int row, DecimalFieldEnum field) {
		return put_changes[row].get(field);
	}

	public boolean isUnderlyingChanged() {
		return underlying_changed;
	}

	public boolean isOptionPairsChanged() {
		return option_pairs_changed;
	}

}
