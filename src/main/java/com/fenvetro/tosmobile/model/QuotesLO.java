/*
 * Keeps one registered live object per id for quotes and tracks, per requested symbol row, which
 * decimal fields changed between updates. processUpdate compares the old and new QuotesResponseTO,
 * records whether the symbol list changed and fills one change map per row for the getters.
 * compareRequests decides whether two quote requests count as the same, tolerating differing
 * symbols in one watch-list case.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.DecimalFieldIntMap;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Util;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.QuotesResponseTO;
import com.fenvetro.tosmobile.api.WatchListTO;

public final class QuotesLO extends LiveObject {

	/**
	 * Holds one map per symbol in the latest request; the length stays 0 until an update with
	 * symbols arrives.
	 */
	private DecimalFieldIntMap[] changes = new DecimalFieldIntMap[0];
	private boolean symbols_changed;

	private QuotesLO(String id) {
		super(id, new QuotesResponseTO());
	}

	public static QuotesLO getInstance(String id) {
		return getInstance(LiveObjectRegistry.getInstance(), id);
	}

	public static QuotesLO getInstance(LiveObjectRegistry registry, String id) {
		QuotesLO result = (QuotesLO)registry.getLiveObject(id);
		if (result == null) {
			result = new QuotesLO(id);
			registry.register(result);
		}
		return result;
	}

	public QuotesResponseTO getQuotes() {
		return (QuotesResponseTO) getCurrent();
	}

	public QuotesRequestTO newQuotesRequest() {
		return (QuotesRequestTO) newChangeRequest();
	}

	protected void processUpdate(UpdateResponse old_ur, UpdateResponse new_ur) {
		QuotesResponseTO old_q = (QuotesResponseTO)old_ur;
		QuotesResponseTO new_q = (QuotesResponseTO)new_ur;
		symbols_changed = !new_q.getRequest().getSymbols().equals(old_q.getRequest().getSymbols());
		int n = new_q.getRequest().getSymbolCount();
		// A new row count only reallocates empty maps, so the update that causes the resize
		// reports no changes; for example, growing from 4 to 6 symbols leaves all six maps empty.
		if (changes.length != n) {
			changes = new DecimalFieldIntMap[n];
			for (int i = 0; i < n; i++) changes[i] = new DecimalFieldIntMap();
		} else if (old_q.getRequest().getSymbolCount() == n) {
			for (int i = 0; i < n; i++) {
				QuoteSymbolTO old_symbol = old_q.getRequest().getSymbol(i);
				QuoteSymbolTO new_symbol = new_q.getRequest().getSymbol(i);
				if (old_symbol.equals(new_symbol)) {
					Util.processChange(old_q.getValues(i), new_q.getValues(i), changes[i]);
				} else {
					changes[i].clear();
				}
			}
		} else {
			// This branch runs when the map count already matches n but the old request had a
			// different count, so every row is cleared rather than compared.
			for (int i = 0; i < n; i++) changes[i].clear();
		}
	}

	public boolean hasChanges() {
		// True when the latest processed request had at least one symbol.
		return changes.length > 0;
	}

	public DecimalFieldIntMap getChanges(int row) {
		// An out-of-range row gets a new empty map, whereas getChange does no such check and
		// throws for such a row.
		return changes.length > row ? changes[row] : new DecimalFieldIntMap();
	}

	public int getChange(int row, DecimalFieldEnum field) {
		return changes[row].get(field);
	}

	public boolean isSymbolsChanged() {
		return symbols_changed;
	}

	protected boolean compareRequests(ChangeRequest request1, ChangeRequest request2) {
		if (request1 == request2) {
			return true;
		}
		// A pair of distinct requests that are not both QuotesRequestTO counts as different.
		if (request1 instanceof QuotesRequestTO && request2 instanceof QuotesRequestTO) {
			QuotesRequestTO nreq = (QuotesRequestTO) request1;
			QuotesRequestTO preq = (QuotesRequestTO) request2;
			// symbols may differ when a non-empty watch list is requested without updating it
			return nreq.getId().equals(preq.getId())
					&& nreq.getRequestVersion() == preq.getRequestVersion()
					&& nreq.isUpdateWatchList() == preq.isUpdateWatchList()
					&& nreq.getMaxNumberOfQuotes() == preq.getMaxNumberOfQuotes()
					&& nreq.getOffset() == preq.getOffset()
					&& nreq.getWatchList().equals(preq.getWatchList())
					&& (nreq.getSymbols().equals(preq.getSymbols()) || !nreq.isUpdateWatchList() && !nreq.getWatchList().equals(WatchListTO.EMPTY))
					&& nreq.getFields().equals(preq.getFields());
		}
		return false;
	}
}
