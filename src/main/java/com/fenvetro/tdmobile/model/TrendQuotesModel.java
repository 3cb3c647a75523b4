/*
 * Keeps a rolling per-symbol history of at most 10 trend values built from instrument updates. The
 * first valid update for a symbol only stores a baseline in firstValueBySymbol. The next update
 * creates the history list. A value is then appended only when bid or ask differs from the last
 * stored value, and the oldest entry is dropped at the limit.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendQuotesModel {

	private final static int QUOTES_AMOUNT_LIMIT = 10;

	public final Map<String, List<TrendQuoteValue>> historyBySymbol = new HashMap<String, List<TrendQuoteValue>>();
	public final Map<String, TrendQuoteValue> firstValueBySymbol = new HashMap<String, TrendQuoteValue>();

	public void clear() {
		firstValueBySymbol.clear();
		historyBySymbol.clear();
	}

	public void updateWithData(InstrumentDataTO data) {
		long decimalBid = data.getValues().getLongDecimal(TOSDecimalFieldEnum.BID);
		long decimalAsk = data.getValues().getLongDecimal(TOSDecimalFieldEnum.ASK);
		// Updates with a NaN bid or ask are dropped before any map is touched.
		if (!TrendQuoteValue.canBeValue(decimalBid, decimalAsk))
			return;

		String symbol = data.getSymbol().getSymbol();
		List<TrendQuoteValue> quotes = historyBySymbol.get(symbol);
		TrendQuoteValue firstValue = firstValueBySymbol.get(symbol);
		TrendQuoteValue previousValue = null;

		// Trace for one symbol: call one stores the baseline and returns at the null check below;
		// call two creates the empty list and compares against the baseline; later calls compare
		// against the last list entry, or the baseline while the list is still empty.
		if (quotes == null) {
			if (firstValue == null)
				firstValueBySymbol.put(symbol, new TrendQuoteValue(decimalBid, decimalAsk));
			else {
				quotes = new ArrayList<TrendQuoteValue>(QUOTES_AMOUNT_LIMIT);
				historyBySymbol.put(symbol, quotes);
			}
		}
		else if (!quotes.isEmpty())
			previousValue = quotes.get(quotes.size() - 1);

		if (previousValue == null)
			previousValue = firstValue;

		if (previousValue == null)
			return;

		// This guard is required because the trend constructor throws when bid and ask are both
		// unchanged.
		if (!previousValue.equalsBidAsk(decimalBid, decimalAsk)) {
			// Evicts the oldest entry so the list never grows past QUOTES_AMOUNT_LIMIT.
			if (quotes.size() == QUOTES_AMOUNT_LIMIT)
				quotes.remove(0);
			quotes.add(new TrendQuoteValue(previousValue, decimalBid, decimalAsk));
		}
	}

	/**
	 * Returns the live list, or null until a symbol has had two valid updates.
	 */
	public List<TrendQuoteValue> valuesForSymbol(String symbol) {
		return historyBySymbol.get(symbol);
	}
}
