/*
 * Wraps an integer code for an order entry change. fire maps the code to one
 * OrderEntryModelListener callback, and the deprecated quote codes 4 to 6 still dispatch.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tdmobile.model.ModelEvent;

public class OrderEntryModelEvent implements ModelEvent<OrderEntryModelListener> {
	public static final int STATE_CHANGED = 0;
	public static final int ORDER_CHANGED = 1;
	public static final int PRICE_UPDATED = 2;
	public static final int SIDE_CHANGED = 3;

	@Deprecated public static final int QUOTES_UPTODATE = 4;
	@Deprecated public static final int QUOTES_NOT_UPTODATE = 5;
	@Deprecated public static final int QUOTES_CHANGED = 6;

	/**
	 * Set once by the constructor without a check. A value outside 0 to 6 throws
	 * IllegalArgumentException when fired, not when constructed.
	 */
	public final int eventType;

	@Override
	public void fire(final OrderEntryModelListener listener) {
		switch (eventType) {
			case STATE_CHANGED:
				listener.onOrderEntryStateChanged();
				break;
			case ORDER_CHANGED:
				listener.onOrderEntryChanged();
				break;
			case PRICE_UPDATED:
				listener.onOrderEntryPriceUpdated();
				break;
			case SIDE_CHANGED:
				listener.onOrderEntrySideChanged();
				break;
			case QUOTES_UPTODATE:
				listener.onOrderEntryQuotesUpToDate();
				break;
			case QUOTES_NOT_UPTODATE:
				listener.onOrderEntryQuotesNotUpToDate();
				break;
			case QUOTES_CHANGED:
				listener.onOrderEntryQuotesChanged();
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public OrderEntryModelEvent(final int eventType) {
		this.eventType = eventType;
	}
}
