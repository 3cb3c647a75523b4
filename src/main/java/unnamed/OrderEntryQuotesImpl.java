/*
 * Keeps the quote items shown in the order editor in step with the editor's legs and a
 * QuotesChartsLO live object. The editor's legs (via refreshFromEditor or applyTemplate) go to
 * setLegs, which keeps tradeable legs first and appends untradeable underlying and spread items
 * after them. When every item has a symbol, sendQuotesRequest builds a request from the
 * de-duplicated symbols and sends it to the live object. Its replies come back through dataChanged
 * and are written into the matching items by applyResponse. start must run before any request is
 * sent, and requestPending carries a request made while stopped over to start.
 */
package unnamed;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryQuotes;
import com.fenvetro.tdmobile.model.ordereditor.OrderQuoteItem;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tdmobile.model.watchlists.QuotesRequestFieldsDelegate;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderEntryQuotesImpl implements LiveObjectListener, OrderEntryQuotes {

	/**
	 * Fields to request with {@link QuotesChartsRequestTO}.
	 */
	public static final EnumSetTO quoteFields = new EnumSetTO();

	static {
		// Fields sent with each request unless a fieldsDelegate is set, in which case the delegate
		// fills the request's fields instead.
		quoteFields.add(TOSDecimalFieldEnum.BID);
		quoteFields.add(TOSDecimalFieldEnum.BID_CHANGE);
		quoteFields.add(TOSDecimalFieldEnum.ASK);
		quoteFields.add(TOSDecimalFieldEnum.ASK_CHANGE);
		quoteFields.add(TOSDecimalFieldEnum.LAST);
		quoteFields.add(TOSDecimalFieldEnum.LAST_CHANGE);
		quoteFields.add(TOSDecimalFieldEnum.NET);
		quoteFields.add(TOSDecimalFieldEnum.NET_CHANGE_PERCENT);
		quoteFields.add(TOSDecimalFieldEnum.BID_SIZE);
		quoteFields.add(TOSDecimalFieldEnum.ASK_SIZE);
		quoteFields.add(TOSDecimalFieldEnum.BETA);
		quoteFields.add(TOSDecimalFieldEnum.PE);
		quoteFields.add(TOSDecimalFieldEnum.EPS);
		quoteFields.add(TOSDecimalFieldEnum.YIELD);
		quoteFields.add(TOSDecimalFieldEnum.OPEN);
		quoteFields.add(TOSDecimalFieldEnum.CLOSE);
		quoteFields.add(TOSDecimalFieldEnum.VOLUME);
		quoteFields.add(TOSDecimalFieldEnum.VOLATILITY_INDEX);
		quoteFields.add(TOSDecimalFieldEnum.PUT_CALL_RATIO);
		quoteFields.add(TOSDecimalFieldEnum.OPTION_VOLUME_INDEX);
		quoteFields.add(TOSDecimalFieldEnum.MARKET_CAP);
		quoteFields.add(TOSDecimalFieldEnum.DELTA);
		quoteFields.add(TOSDecimalFieldEnum.GAMMA);
		quoteFields.add(TOSDecimalFieldEnum.THETA);
		quoteFields.add(TOSDecimalFieldEnum.VEGA);
		quoteFields.add(TOSDecimalFieldEnum.HIGH);
		quoteFields.add(TOSDecimalFieldEnum.LOW);
		quoteFields.add(TOSDecimalFieldEnum.OPEN_INT);
		quoteFields.add(TOSDecimalFieldEnum.VOLATILITY_INDEX);
		quoteFields.add(TOSDecimalFieldEnum.PERCENTILE_IV);
		quoteFields.add(TOSDecimalFieldEnum.VWAP);
		quoteFields.add(TOSDecimalFieldEnum.PERCENTILE_HV);
	}
	
	// ==================== parameters ====================

	public final QuotesChartsLO quotesCharts;
	/**
	 * Receives quotesChanged, quotesUpToDate and quotesNotUpToDate callbacks, and supplies the
	 * legs, quantity, underlying and spread symbols that refreshFromEditor reads.
	 */
	public final OrderEntryData editorHost;
	/**
	 * Sent with every request; setAccountCode changes it and re-requests.
	 */
	public String accountCode;
	// ==================== private members ====================

	// quote items
	public List quoteItems;
	/**
	 * Also counted as a leg when the underlying symbol equals one of the tradeable legs, for
	 * example a stock order whose single leg is the underlying gives index 0 and no untradeable
	 * item.
	 */
	public int underlyingIndex = -1; // underlying index or -1 if not
	// available
	public int untradeableCount; // number of untradeable items
	// spread item
	// -1 when not available
	public int spreadIndex = -1;

	/**
	 * Updated with each instrument in applyResponse before the item data is built, and cleared in
	 * stop.
	 */
	public final TrendQuotesModel trendModel = new TrendQuotesModel();
	/**
	 * Maps each distinct subscription symbol to its position in the last request's symbol list,
	 * which is also its position in the response's instrument list; rebuilt by buildSymbolList.
	 */
	public final Map/*<String, Integer>*/ symbolIndexes = new HashMap();

	/**
	 * Gates both sendQuotesRequest and refreshFromEditor.
	 */
	public boolean started = false;
	/**
	 * Set by setLegs while stopped so that the request goes out at the next start even if the
	 * editor is not in editing state.
	 */
	public boolean requestPending;

	public QuotesRequestFieldsDelegate fieldsDelegate;

	{ // initialize quoteItems
		// Starts empty so getUnderlying, getSpreadQuote and getNumberOfLegs work before the first
		// setLegs.
		quoteItems = new ArrayList(0);
	}
	
	// ==================== properties ====================

	

	/**
	 * Returns true if started and quotesCharts LO is up-to-date and active.
	 */
	public boolean isUpToDate() {
		// Also false whenever stop has been called, regardless of the live object's state.
		return started && quotesCharts.isUpToDate() && quotesCharts.isActive();
	}

	/**
	 * Starts quotes.
	 */
	public void start() {
		// Set first because refreshFromEditor and sendQuotesRequest both do nothing while started
		// is false.
		started = true;
		// Registered before the request is sent so the response notification reaches dataChanged.
		quotesCharts.addLiveObjectListener(this);
		refreshFromEditor();
		sendQuotesRequest();
	}

	/**
	 * Stops quotes.
	 */
	public void stop() {
		// Once started is false, later setLegs calls only mark requestPending instead of sending.
		started = false;
		quotesCharts.removeLiveObjectListener(this);
		// Keeps no per-instrument trend state across a stop and restart.
		trendModel.clear();
	}

	public boolean isStarted() {
		return started;
	}

	public void setRequestFieldsDelegate(QuotesRequestFieldsDelegate delegate) {
		this.fieldsDelegate = delegate;
	}

	// ==================== implementation ====================

	public OrderEntryQuotesImpl(OrderEntryData editorHost, String initialSymbol, String initialAccountCode) {
		// The live object is obtained for the initial symbol; the symbols actually requested come
		// later from buildSymbolList.
		this.quotesCharts = QuotesChartsLO.getInstance(initialSymbol);
		this.editorHost = editorHost;
		this.accountCode = initialAccountCode;
	}

	@Override
	public void dataChanged(LiveObject source) {
		// Notifications from any other live object are ignored.
		if (source == quotesCharts) {
			QuotesChartsResponseTO response = quotesCharts.getQuotesNCharts();
			// An error response leaves the items and the editor unchanged.
			if (!response.hasError()) {
				applyResponse(response);
				editorHost.quotesChanged();
			}
		}
	}

	/**
	 * Processes quotes items that returned from server.
	 */
	public final void applyResponse(QuotesChartsResponseTO response) {
		// Items whose subscription symbol was not in the last request, or whose index is past the
		// end of the response, are left untouched. Items with the same symbol share one response
		// entry.
		ListTO<InstrumentDataTO> quotes = response
				.getInstrumentsData();
		for (int i = 0; i < quoteItems.size(); i++) {
			OrderQuoteItem item = (OrderQuoteItem) quoteItems.get(i);
			// Lookup uses the symbol the item had when buildSymbolList ran.
			Integer idx = (Integer) symbolIndexes.get(item.getSubscriptionSymbol());
			if (idx != null && idx.intValue() < quotes.size()) {
				InstrumentDataTO quoteItem = (InstrumentDataTO) quotes.get(idx);
				trendModel.updateWithData(quoteItem);
				// Item data is built from the response row at the item's index, using the trend
				// model just updated with that row.
				item.setQuoteItemData(WLQuoteItemData.data(response, idx.intValue(), trendModel), quoteItem);
				// Replaces the item's subscription symbol with the symbol the server returned for
				// that instrument.
				item.setSubscriptionSymbol(quoteItem
						.getInstrument().getSymbol());
			}
		}
	}

	private void sendQuotesRequest() {
		// requestPending lets one request through even when the editor is not editing; it is
		// cleared before sending.
		if (started && (editorHost.isEditingState() || requestPending)) {
			requestPending = false; // reset flag
			// construct and send request to quotesCharts LO
			QuotesChartsRequestTO request = quotesCharts
					.constructQuotesChartsRequest();
			request.setAccountCode(accountCode);
			ListTO<QuoteSymbolTO> symbols = buildSymbolList();
			// Equals the number of distinct symbols, since buildSymbolList skips duplicates.
			request.setMaxQuotes(symbols.size());
			request.setSymbols(symbols);
			if (fieldsDelegate == null) {
				request.setFields(quoteFields);
			} else {
				fieldsDelegate.prepareFieldsForQuotesRequest(request);
			}
			// buildSymbolList has already refreshed symbolIndexes, so the response is read against
			// this request's ordering.
			quotesCharts.requestChange(request);
			// If the live object already reports up to date, its current data is applied at once
			// rather than waiting for a notification.
			if (quotesCharts.isUpToDate()) {
				dataChanged(quotesCharts);
			}
		}
	}

	/**
	 * Constructs a list of symbols corresponding to this quote object from
	 * quoteItems.
	 */
	public final ListTO<QuoteSymbolTO> buildSymbolList() {
		// Example: items with symbols A, B, A give symbols [A, B] and indexes A to 0, B to 1.
		ListTO<QuoteSymbolTO> symbols = new ListTO<QuoteSymbolTO>();
		symbolIndexes.clear();
		int idx = 0;
		for (int i = 0; i < quoteItems.size(); i++) {
			OrderQuoteItem quoteItem = (OrderQuoteItem) quoteItems.get(i);
			String subscriptionSymbol = quoteItem.getSubscriptionSymbol();
			if (!symbolIndexes.containsKey(subscriptionSymbol)) {
				symbolIndexes.put(subscriptionSymbol,
						Integer.valueOf(idx));
				symbols.add(new QuoteSymbolTO(quoteItem
						.getSubscriptionSymbol(), "", ""));
				idx += 1;
			}
		}
		return symbols;
	}

	/**
	 * Returns underlying item or <code>null</code> if not available.
	 */
	public OrderQuoteItem getUnderlying() {
		// Range check also covers stale indexes after quoteItems was replaced.
		if (underlyingIndex >= 0 && underlyingIndex < quoteItems.size()) {
			return (OrderQuoteItem) quoteItems.get(underlyingIndex);
		} else {
			return null;
		}
	}

	/**
	 * Returns whether object has untradeable quote.
	 */
	public boolean hasUntradeableQuote() {
		return untradeableCount != 0;
	}

	/**
	 * Returns the spread quote item or <code>null</code> if not available.
	 */
	public OrderQuoteItem getSpreadQuote() {
		if (spreadIndex >= 0 && spreadIndex < quoteItems.size()) {
			return (OrderQuoteItem) quoteItems.get(spreadIndex);
		} else {
			return null;
		}
	}

	/**
	 * Returns true if there is more than one item and the underlying index is
	 * below the number of legs.
	 */
	public boolean hasSpreadTradeableStockLegQuote() {
		// True also when underlyingIndex is -1, or when the underlying is one of the tradeable
		// legs, since both are below the leg count.
		return quoteItems.size() > 1 && underlyingIndex < getNumberOfLegs();
	}

	/**
	 * Returns specified leg.
	 */
	public OrderQuoteItem getLeg(int idx) {
		// Only tradeable legs are reachable here; the appended underlying and spread items always
		// sit at or past getNumberOfLegs.
		if (idx < 0 || idx >= getNumberOfLegs()) {
			throw new IllegalArgumentException();
		}
		return (OrderQuoteItem) quoteItems.get(idx);
	}

	/**
	 * Returns number of legs.
	 */
	public int getNumberOfLegs() {
		// Relies on setLegs appending untradeable items after the legs. Example: two legs plus an
		// added underlying and spread give 4 items, untradeableCount 2, so 2 legs.
		return quoteItems.size() - untradeableCount;
	}

	/**
	 * Set account code and sends quote request.
	 */
	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
		// Sends only if started and the editor is editing or a request is pending.
		sendQuotesRequest();
	}

	/**
	 * Applies order template to quotes items.
	 */
	public void applyTemplate(OrderTemplate template) {
		// Every branch except the last group ends in setLegs; a null or unrecognised type throws
		// IllegalArgumentException.
		final String templateType = template.getTemplateType();
		if (templateType == null) {
			throw new IllegalArgumentException(
					"templateType shouldn't be null");
		} else if ("order_template_stock".equals(templateType)) {
			// The single placeholder gets the underlying symbol, so setLegs finds it at index 0
			// and adds no untradeable underlying item.
			List quoteItems = createPlaceholderItems(1);
			((OrderQuoteItem) quoteItems.get(0))
					.setSubscriptionSymbol(template.getUnderlyingSymbol());
			setLegs(quoteItems, template.getUnderlyingSymbol(), null);
		} else if ("order_template_option".equals(templateType)) {
			List quoteItems = createPlaceholderItems(1);
			((OrderQuoteItem) quoteItems.get(0)).setSubscriptionSymbol(template
					.getBaseOptionSymbol());
			setLegs(quoteItems, template.getUnderlyingSymbol(), null);
		} else if ("order_template_spread".equals(templateType)) {
			// All placeholders keep empty symbols, so setLegs stores them but sends no request
			// until symbols arrive, for instance from refreshFromEditor.
			List quoteItems = createPlaceholderItems(template.getSpreadTemplate()
					.getLegsNumber());
			setLegs(quoteItems, template.getUnderlyingSymbol(), null);
		} else if ("order_template_custom_spread"
				.equals(templateType)) {
			// Each template leg becomes one item with that leg's symbol, and the editor's spread
			// symbol is passed so a spread item can be appended.
			List legs = template.getTemplateLegs();
			List quoteItems = new ArrayList();
			for (int i = 0; i < legs.size(); i++) {
				OrderQuoteItem quoteItem = new OrderQuoteItem("");
				quoteItem.setSubscriptionSymbol(((OrderTemplateLeg) legs.get(i))
						.getSymbol());
				quoteItems.add(quoteItem);

			}
			// The types grouped below leave the current items unchanged.
			setLegs(quoteItems, template.getUnderlyingSymbol(),
					editorHost.getSpreadSymbol());
		} else if ("order_template_replace".equals(templateType)
				|| "order_template_similar_alert".equals(templateType)
				|| "order_template_similar_order".equals(templateType)
				|| "order_template_opposite".equals(templateType)
				|| "order_template_sample".equals(templateType)
				|| "order_template_position_rolling"
						.endsWith(templateType)
				|| "order_template_close_multiple_positions"
						.endsWith(templateType)
				|| "order_template_position_exercise"
						.endsWith(templateType)
				|| "order_template_existing_order_request"
						.equals(templateType)) {
			// nothing
		} else {
			throw new IllegalArgumentException("Unknown template type: "
					+ templateType);
		}
	}

	/**
	 * Sets quote items according to values in editor.
	 */
	public void refreshFromEditor() {
		// Does nothing while stopped; start calls it again after setting started.
		if (editorHost.isEditingState() && started) {
			final int numLegs;
			numLegs = editorHost.getNumberOfLegs();
			List quoteItems = createPlaceholderItems(numLegs);
			for (int i = 0; i < numLegs; i++) {
				OrderQuoteItem quoteItem = (OrderQuoteItem) quoteItems.get(i);
				OrderLegResponseTO leg = editorHost.getLeg(i);
				quoteItem.setSubscriptionSymbol(leg.getSymbol());
				// Item quantity is the leg multiplier times the order quantity, for example
				// multiplier 2 and quantity 5 give 10.
				quoteItem.setQty(leg.getMultiplier() * editorHost
						.getQty());
				quoteItem.setValid(leg.isSpreadValid());
				// The selected action decides the open or close marker, with the given short
				// letters as defaults; legs with no actions get no position effect.
				if (!leg.getActions().getList().isEmpty()) {
					if (((OrderSideTO) leg.getActions().getList().get(
							leg.getActions().getSelection())).isOpen()) {
						quoteItem
								.setPositionEffect(LocalizedString
										.getString("order_position_effect_open_short",
												"O"));
					} else {
						quoteItem
								.setPositionEffect(LocalizedString
										.getString("order_position_effect_close_short",
												"C"));
					}
				} else {
					quoteItem
							.setPositionEffect(null);
				}
			}

			// setLegs decides whether to rebuild the items and send a new request or only patch
			// the existing legs.
			setLegs(quoteItems, editorHost.getUnderlyingSymbol(),
					editorHost.getSpreadSymbol());
		}
	}

	public void requestData() {
		sendQuotesRequest();
	}

	/**
	 * Sets the quote items to the specified list. Untradeable items will be
	 * added for the underlying and spread symbols, if required. If the list of
	 * quotes items is different - request will be sent.
	 */
	public final void setLegs(List quoteItems, String underlyingSymbol,
			String spreadSymbol) {
		// Despite its name, this is true for any change to the legs, the underlying or the spread
		// symbol, not only the underlying.
		boolean underlyingChanged = legsChanged(quoteItems, underlyingSymbol,
				spreadSymbol);
		if (underlyingChanged) {
			underlyingIndex = -1;
			untradeableCount = 0;
			spreadIndex = -1;
			// Rebuilds the list: the given items first, in order, then an underlying item and a
			// spread item only when no given item already has those symbols.
			List patchedQuoteItems = new ArrayList();
			for (int i = 0; i < quoteItems.size(); i++) {
				OrderQuoteItem quoteItem = (OrderQuoteItem) quoteItems.get(i);
				if (quoteItem.getSubscriptionSymbol().equals(underlyingSymbol)) {
					underlyingIndex = i;
				}
				if (quoteItem.getSubscriptionSymbol().equals(spreadSymbol)) {
					spreadIndex = i;
				}
				patchedQuoteItems.add(quoteItem);
			}
			// Example: legs [X, Y] with underlying U and spread S give [X, Y, U, S],
			// underlyingIndex 2, spreadIndex 3, untradeableCount 2.
			if (underlyingIndex == -1 && underlyingSymbol != null) {
				underlyingIndex = patchedQuoteItems.size();
				untradeableCount++;
				patchedQuoteItems.add(new OrderQuoteItem(underlyingSymbol));
			}
			if (spreadIndex == -1 && spreadSymbol != null) {
				spreadIndex = patchedQuoteItems.size();
				untradeableCount++;
				patchedQuoteItems.add(new OrderQuoteItem(spreadSymbol));
			}

			// The new list and indexes are in place before the empty checks below.
			this.quoteItems = patchedQuoteItems;

			// send quotes request if the request is fully filled (without empty
			// legs)
			boolean hasEmptyItems = false;
			// Placeholder items carry empty symbols; no request is sent while any remain.
			for (int i = 0; i < this.quoteItems.size(); i++) {
				if (((OrderQuoteItem) this.quoteItems.get(i))
						.getSubscriptionSymbol().isEmpty()) {
					hasEmptyItems = true;
					break;
				}
			}
			// Reached only when no items were given and both symbols are null, since any non-null
			// symbol adds an item.
			if (this.quoteItems.isEmpty()) {
				throw new IllegalStateException("no items");
			}
			if (!hasEmptyItems) {
				// While stopped, sendQuotesRequest sends nothing, so the pending flag makes start
				// send the request.
				if (!started) {
					requestPending = true;
				}
				sendQuotesRequest();
			}
		} else {
			// patch legs by copying some fields to the existing objects
			for (int i = 0; i < quoteItems.size(); i++) {
				OrderQuoteItem patch = (OrderQuoteItem) quoteItems.get(i);
				OrderQuoteItem quoteItem = getLeg(i);
				// Reached only when legsChanged found the same leg count and symbols, so getLeg(i)
				// stays in range for every i.
				quoteItem.patch(patch);
			}
		}
	}

	/**
	 * Returns whether legs are changed.
	 * @param quoteItems
	 *            current quote items
	 * @param underlyingSymbol
	 *            currently selected underlying symbol
	 * @param spreadSymbol
	 *            currently selected spread symbol
	 */
	public final boolean legsChanged(List quoteItems, String underlyingSymbol,
			String spreadSymbol) {
		// Any change of underlying forces a rebuild, as does having no underlying item yet, for
		// example on the first call.
		if (getUnderlying() == null
				|| !getUnderlying().getSubscriptionSymbol().equals(
						underlyingSymbol)) {
			return true;
		} else if (quoteItems.size() != getNumberOfLegs()) {
			return true;
		} else if (getSpreadQuote() != null
				&& !getSpreadQuote().getSubscriptionSymbol().equals(
						spreadSymbol)) {
			return true;
		} else {
			// Legs are compared position by position, so a reordering counts as a change.
			for (int i = 0, n = quoteItems.size(); i < n; i++) {
				OrderQuoteItem item = (OrderQuoteItem) quoteItems.get(i);
				OrderQuoteItem quoteItem = this.getLeg(i);
				if (!item.getSubscriptionSymbol().equals(
						quoteItem.getSubscriptionSymbol())) {
					return true;
				}
			}

			// Multi-leg orders with no spread item are always reported as changed, so each call
			// rebuilds and can pick up a spread symbol once one is given.
			if (getNumberOfLegs() > 1 && spreadIndex == -1) {
				// no spread quote
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a list of placeholder leg items.
	 */
	public final List createPlaceholderItems(int legs) {
		// Each item starts with an empty subscription symbol, which keeps setLegs from sending a
		// request until it is replaced.
		List placeholderItems = new ArrayList();
		for (int i = 0; i < legs; i++) {
			OrderQuoteItem quoteItem = new OrderQuoteItem("");
			placeholderItems.add(quoteItem);
		}
		return placeholderItems;
	}
	
	// ==================== event handling ====================

	/**
	 * Notifies when quotes are in inactive state.
	 */
	public void becomeInactive(LiveObject source) {
	}

	/**
	 * Notifies when quotes go in not up-to-date state.
	 */
	public void becomeNotUpToDate(LiveObject source) {
		// Only the editor's own live object is forwarded; the same check applies in
		// becomeUpToDate.
		if (source == quotesCharts) {		
			editorHost.quotesNotUpToDate();
		}
	}

	/**
	 * Notifies when quotes go in up-to-date state.
	 */
	public void becomeUpToDate(LiveObject source) {
		if (source == quotesCharts) {	
			editorHost.quotesUpToDate();
		}
	}

}
