/*
 * Keeps quote and chart data for one symbol subscribed through a QuotesChartsLO instance chosen by
 * id, and re-sends the request when the selected account changes. subscribe stores the symbol,
 * sends a single-symbol request and then registers the account listener; unsubscribe removes that
 * listener and unsubscribes the live object. The listener rebuilds its request from the stored
 * symbol field, so it only sends something useful after subscribe has set that field.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class QuoteDetailsDataProvider extends QuotesDataProvider {

	/**
	 * Id passed to QuotesChartsLO.getInstance when the one-argument constructor is used.
	 */
	private static final String QUOTES_LO_ID = "quotes.chart.details";

	private final AccountsModelListener accountsModelListener;
	private String symbol;
	private int sparkChartCandleCount;

	public QuoteDetailsDataProvider(TDApplication app) {
		this(app, QUOTES_LO_ID);
	}

	public QuoteDetailsDataProvider(TDApplication app, String quoteDetailsId) {
		super(QuotesChartsLO.getInstance(quoteDetailsId), app);
		// Caps the resource value at 150: a resource of 200 gives 150, while 60 stays 60.
		sparkChartCandleCount = Math.min(150, app.getResources().getInteger(R.integer.watchlist_candle_count));

		// Re-request quotes for the current symbol when the selected account changes.
		accountsModelListener = new AccountsModelListenerTemplate() {

			@Override public void selectedAccountChanged() {
				constructAndSendRequest(new QuoteSymbolTO(symbol, symbol, ""));
			}
		};
	}

	/**
	 * Builds a fresh request from the live object with the given symbol as its only symbol. It
	 * also copies in the column selections and calendar-event setting from columnsRequestBuilder,
	 * the selected account and the field list, and then sends it.
	 */
	private void constructAndSendRequest(QuoteSymbolTO symbol) {
		QuotesChartsRequestTO request = liveObject
				.constructQuotesChartsRequest();
		request.setBuildSymbolIndex(true);
		// Clearing before the add leaves exactly one symbol in the request.
		request.changeSymbols().clear();
		request.changeSymbols().add(symbol);
		request.setSparkTicksNumber(sparkChartCandleCount);
		request.setStudyColumns(columnsRequestBuilder.getStudyColumns());
		request.setCustomColumns(columnsRequestBuilder.getCustomColumns());
		request.setPublicScriptColumns(columnsRequestBuilder.getUserColumns());
		request.setShowCalendarEvents(columnsRequestBuilder.isRequestCalendarEvents(), true);
		request.setAccountCode(AccountsModel.getInstance()
				.selectedAccount());
		request.changeFields();
		request.setFields(getFields());
		sendRequest(request);
	}

	public void subscribe(String symbol) {
		this.symbol = symbol;
		constructAndSendRequest(new QuoteSymbolTO(symbol, symbol, ""));

		AccountsModel.getInstance().addAccountsModelListener(accountsModelListener);
	}

	/**
	 * Removes the listener before unsubscribing the live object, so an account change that arrives
	 * afterwards does not build and send a new request.
	 */
	public void unsubscribe() {
		AccountsModel.getInstance().removeAccountsModelListener(accountsModelListener);
		liveObject.unsubscribe();
	}
}
