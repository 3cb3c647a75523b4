/*
 * Callbacks reached through OrderEntryModelEvent, one per event code. The three quote callbacks
 * are deprecated, like their codes.
 */
package com.fenvetro.tdmobile.model.ordereditor;

public interface OrderEntryModelListener {
	void onOrderEntryStateChanged();

	void onOrderEntryChanged();

	void onOrderEntryPriceUpdated();

	void onOrderEntrySideChanged();

	@Deprecated void onOrderEntryQuotesUpToDate();

	@Deprecated void onOrderEntryQuotesNotUpToDate();

	@Deprecated void onOrderEntryQuotesChanged();
}
