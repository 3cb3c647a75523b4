/*
 * Keeps a quote subscription in step with a complex order model. When the model changes, its
 * account changes or it returns to editing, the class collects the symbols of every order in
 * editing state and sends them as one quotes request. When the live object reports data, it
 * rebuilds a quote map keyed by symbol and fires QUOTES_CHANGED, and it fires UP_TO_DATE_CHANGED
 * when freshness changes. Submitting the order, or having no account or no symbols, unsubscribes
 * and resets the symbol list. orderModel, quotesCharts, quotesBySymbol and trendQuotes are used
 * without null checks, so they must be assigned before any callback arrives.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.QuotesModel;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.watchlists.QuotesRequestFieldsDelegate;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

import java.util.Map;

public class ComplexOrderQuotes extends ObservableModel<ComplexOrderQuotesListener>
	implements ComplexOrderModelListener, LiveObjectListener<QuotesChartsRequestTO, QuotesChartsResponseTO>,
	QuotesModel
{
	public ComplexOrderModel orderModel;
	public QuotesChartsLO quotesCharts;


	/**
	 * Holds the last list sent, or EMPTY after deactivate. canRequestQuotes reads this field
	 * rather than an argument, which is why requestQuotesFor assigns it first.
	 */
	public ListTO symbols;
	/**
	 * Cleared and refilled on every response, so a symbol missing from the latest response
	 * disappears from getQuotes.
	 */
	public Map quotesBySymbol;
	public TrendQuotesModel trendQuotes;
	public QuotesRequestFieldsDelegate fieldsDelegate;
	/**
	 * True only when order confirmation is on and the last response was a snapshot. While it is
	 * true, the next request passes true to requestChange.
	 */
	public boolean snapshotMode;
	public long snapshotTime;
	public boolean orderConfirmation;

	/**
	 * Returns a changed copy with the symbol added, or the same list when the symbol is null or
	 * empty. Duplicates are kept, so two orders sharing an underlying add it twice.
	 */
	public static ListTO appendSymbol(ListTO symbols, String symbol) {
		if (symbol != null && !symbol.isEmpty()) {
			ListTO changed = symbols.change();
			changed.add(new QuoteSymbolTO(symbol, "", ""));
			return changed;
		} else {
			return symbols;
		}
	}

	private void sendRequestIfNeeded() {
		requestQuotesFor(collectSymbols());
	}

	/**
	 * Walks orders by index. For each order in editing state it adds the valid leg symbols, then
	 * the underlying symbol, then the spread symbol. If no order is editing, the result is EMPTY.
	 */
	public final ListTO collectSymbols() {
		ListTO symbols = ListTO.EMPTY;
		for (int i = 0; i < orderModel.getNumberOfOrders(); i++) {
			OrderEntryModel orderEntry = orderModel.orderEntryForIndex(i);
			if (orderEntry.getState() == OrderEntryModel.STATE_EDITING) {
				for (int legIndex = 0; legIndex < orderEntry.getNumberOfLegs(); legIndex++) {
					OrderLegResponseTO leg = orderEntry.getLeg(legIndex);
					if (leg.isSymbolValid()) {
						symbols = appendSymbol(symbols, leg.getSymbol());
					}
				}
				symbols = appendSymbol(symbols, orderEntry.getUnderlyingSymbol());
				symbols = appendSymbol(symbols, orderEntry.getSpreadSymbol());
			}
		}
		return symbols;
	}

	@Override
	public void becomeInactive(final LiveObject lo) {
		throw new UnsupportedOperationException("Not implemented!");
	}

	@Override
	public void becomeNotUpToDate(final LiveObject lo) {
		// Both freshness transitions fire the same event, so listeners must call isUpToDate to
		// learn the new state.
		fireEvent(ComplexOrderQuotesEvent.UP_TO_DATE_CHANGED);
	}

	@Override
	public void becomeUpToDate(final LiveObject lo) {
		fireEvent(ComplexOrderQuotesEvent.UP_TO_DATE_CHANGED);
	}

	public final boolean canRequestQuotes() {
		return orderModel.getState() != ComplexOrderModel.STATE_SUBMITTED &&
			orderModel.getSelectedAccount() != null &&
			!symbols.isEmpty();
	}

	/**
	 * maxQuotes equals the symbol count, so three symbols allow 3 quotes. The request's snapshot
	 * flag follows orderConfirmation.
	 */
	public final void requestQuotesFor(final ListTO symbols) {
		this.symbols = symbols;

		if (!canRequestQuotes()) {
			deactivate();
		} else {
			QuotesChartsRequestTO request = quotesCharts.constructQuotesChartsRequest();
			request.setAccountCode(orderModel.getSelectedAccount());
			request.setMaxQuotes(symbols.size());
			request.setSymbols(symbols);
			request.setSnapshotMode(orderConfirmation);

			if (fieldsDelegate != null) {
				fieldsDelegate.prepareFieldsForQuotesRequest(request);
			}
			// Passes true only when confirmation is on and the previous response was a snapshot.
			if (orderConfirmation && snapshotMode) {
				quotesCharts.requestChange(request, true);
			} else {
				quotesCharts.requestChange(request);
			}
			// If the live object is already up to date after the change, the current data is
			// processed now instead of waiting for a callback.
			if (quotesCharts.isUpToDate()) {
				dataChanged(quotesCharts);
			}
		}
	}

	@Override
	public void dataChanged(final LiveObject lo) {
		// Data from any other live object is ignored.
		if (lo != quotesCharts) {
			return;
		}
		QuotesChartsResponseTO response = quotesCharts.getQuotesNCharts();
		snapshotTime = response.getSnapshotTime();
		snapshotMode = orderConfirmation && response.isSnapshotMode();

		quotesBySymbol.clear();

		for (int i = 0; i < response.getInstrumentsData().size(); i++) {
			trendQuotes.updateWithData(response.getInstrumentDataAt(i));
			WLQuoteItemData quote = WLQuoteItemData.data(response, i, this.trendQuotes);
			// Keyed by root symbol, so a later instrument with the same root overwrites an earlier
			// one.
			quotesBySymbol.put(quote.getData().getSymbol().getRootSymbol(), quote);
		}
		fireEvent(ComplexOrderQuotesEvent.QUOTES_CHANGED);
	}

	public void deactivate() {
		quotesCharts.unsubscribe();
		symbols = ListTO.EMPTY;
	}

	public WLQuoteItemData getQuotes(final String symbol) {
		return (WLQuoteItemData) quotesBySymbol.get(symbol);
	}

	public long getSnapshotTime() {
		return snapshotTime;
	}

	public boolean isSnapshotMode() {
		return snapshotMode;
	}


	public boolean isUpToDate() {
		return quotesCharts.isUpToDate();
	}

	@Override
	public void onComplexOrderAccountChanged() {
		requestData();
	}

	@Override
	public void onComplexOrderModelChanged() {
		sendRequestIfNeeded();
	}

	@Override
	public void onComplexOrderModelStateChanged() {
		// Only editing re-requests and only submitted unsubscribes; any other state leaves the
		// subscription as it is.
		switch (orderModel.getState()) {
			case ComplexOrderModel.STATE_EDITING:
				sendRequestIfNeeded();
				break;
			case ComplexOrderModel.STATE_SUBMITTED:
				deactivate();
				break;
			default:
		}
	}

	@Override
	public void onComplexOrderModelUpToDate() {
		// do nothing
	}

	@Override
	public void onComplexOrderModelNotUpToDate() {
		// do nothing
	}

	@Override
	public void onComplexOrderModelGroupMarkerChanged() {
		// do nothing
	}

	@Override
	public void onComplexOrderModelInactive() {
		// do nothing
	}

	@Override
	public void requestData() {
		requestQuotesFor(collectSymbols());
	}

	@Override
	public void setRequestFieldsDelegate(final QuotesRequestFieldsDelegate fieldsDelegate) {
		this.fieldsDelegate = fieldsDelegate;
	}

	/**
	 * Re-requests at once so the next request carries the new snapshot flag.
	 */
	public void setOrderConfirmation(final boolean orderConfirmation) {
		this.orderConfirmation = orderConfirmation;
		requestData();
	}
}
