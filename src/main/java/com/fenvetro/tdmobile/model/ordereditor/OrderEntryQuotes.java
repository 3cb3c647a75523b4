/*
 * Deprecated quote view of one order entry: a freshness flag, per-leg quotes by index, underlying
 * and spread quotes, and tradeability checks.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tdmobile.model.QuotesModel;

@Deprecated
public interface OrderEntryQuotes extends QuotesModel {
	boolean isUpToDate();

	int getNumberOfLegs();

	OrderQuoteItem getLeg(int index);

	OrderQuoteItem getUnderlying();

	OrderQuoteItem getSpreadQuote();

	boolean hasSpreadTradeableStockLegQuote();

	boolean hasUntradeableQuote();
}
