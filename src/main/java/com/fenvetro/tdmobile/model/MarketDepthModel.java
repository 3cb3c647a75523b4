/*
 * Builds the rows of a market depth page for one symbol, interleaving level 2 quotes, the user's
 * own orders and chart study plot values by price on a bid side and an ask side. Row lists are
 * built lazily. Callbacks from the live depth object, the order event model and the chart
 * provider, and the setters, drop cached lists to null and fire MODEL_CHANGED. The next row getter
 * then runs ensureItemsBuilt and rebuild. Order groups and plot groups are cached separately and
 * are rebuilt only when their own source changes or they are dropped. No rows are produced until
 * setSymbol has set a symbol.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;
import com.fenvetro.tdmobile.model.chart.ChartModelProvider;
import com.fenvetro.tdmobile.model.chart.ChartStudyData;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthQuotesTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthResponseTO;
import com.fenvetro.tosmobile.model.MarketDepthLO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class providing data for the market depth page
 */
public class MarketDepthModel extends ObservableModel<MarketDepthModelListener>
        implements LiveObjectListener, ChartModelListener, OrderEventModelListener {

    /**
     * The live depth source is picked in the constructor and stays the same object; setSymbol and
     * unsubscribe only change its subscription.
     */
    public final MarketDepthLO marketDepth;
    public final ChartModelProvider chartModelProvider;
    public final OrderEventModel orderEventModel;

    /**
     * Set only by setSymbol and reset to null by unsubscribe; while it is null, rebuild produces
     * nothing.
     */
    public String symbol;
    public boolean hasExchanges;
    public boolean hasOrders;
    public boolean hasStudies;
    /**
     * Mixed row lists of quotes, aggregated levels, orders and plot values in ascending price
     * order; null means they must be rebuilt before they are read.
     */
    public List bidItems;
    public List askItems;

    /**
     * Plot groups are keyed by boxed plot price in plotItemsByPrice and split into sorted bid and
     * ask key lists by comparison with the mark price.
     */
    public List bidPlotPrices;
    /**
     * Sorted, distinct prices of orders with positive (buy) or negative (sell) quantity; each one
     * keys a list of order rows in the matching map.
     */
    public List buyPrices;
    public Map buyOrdersByPrice;
    public Map plotItemsByPrice;

    /**
     * Row index and pending aggregate for the bid side; lastBidPrice 0 means that no aggregate is
     * pending.
     */
    public int bidPriceIndex;
    public long bidAggregatedSize;
    public long lastBidPrice;

    public long totalBidSize;
    public long totalAskSize;

    public int askPriceIndex;
    public long askAggregatedSize;
    public long lastAskPrice;
    /**
     * The mark price the plot groups were last built for; it starts as NaN, so the first
     * comparison in rebuild differs.
     */
    public double lastMarkPrice;
    /**
     * Fraction digits used for plot rows; rebuild resets it to 2, and only ask quotes in exchanges
     * mode raise it.
     */
    public int precision;
    public List sellPrices;
    public Map sellOrdersByPrice;
    public List askPlotPrices;

    /**
     * The symbol argument only picks the live object instance; the symbol field stays null until
     * setSymbol. Only the live object listener is registered here, and order and chart listeners
     * follow the flags.
     */
    public MarketDepthModel(ChartModelProvider chartModelProvider,
            OrderEventModel orderEventModel, String symbol) {
        if (chartModelProvider == null) {
            throw new NullPointerException("Chart model provider cannot be null");
        }
        if (orderEventModel == null) {
            throw new NullPointerException("Order Model cannot be null!");
        }
        marketDepth = symbol != null ? MarketDepthLO.getInstance(symbol) : MarketDepthLO
                .getInstance();
        marketDepth.addLiveObjectListener(this);
        lastMarkPrice = Double.NaN;
        this.chartModelProvider = chartModelProvider;
        this.orderEventModel = orderEventModel;
    }

    /**
     * With exchanges, each quote becomes its own row, and a new row index starts whenever the
     * price differs from the previous quote. Without exchanges, consecutive quotes at one price
     * are summed into a pending aggregate that flushAskAggregate emits. Example: prices 100, 100,
     * 101 with sizes 5, 3, 2 give rows with indices 0, 0, 1 with exchanges, or two rows of size 8
     * and 2 without; totalAskSize is 10 either way.
     */
    public final void addAskQuote(MarketDepthQuotesTO mdq) {
        if (hasExchanges) {
            if (mdq.getPrice() != lastAskPrice) {
                lastAskPrice = mdq.getPrice();
                askPriceIndex++;
            }
            precision = Math.max(precision, LongDecimalWide.getPrecision(mdq.getPrice()));
            askItems.add(new MarketDepthQuoteItem(mdq, askPriceIndex));
        } else {
            if (mdq.getPrice() == lastAskPrice) {
                askAggregatedSize += mdq.getSize();
            } else {
                askPriceIndex++;
                flushAskAggregate();
                lastAskPrice = mdq.getPrice();
                askAggregatedSize = mdq.getSize();
            }
        }
        totalAskSize += mdq.getSize();
    }

    /**
     * The bid counterpart of addAskQuote, with the same grouping rules, except that it leaves
     * precision unchanged.
     */
    public final void addBidQuote(MarketDepthQuotesTO sdq) {
        if (hasExchanges) {
            if (sdq.getPrice() != lastBidPrice) {
                lastBidPrice = sdq.getPrice();
                bidPriceIndex++;
            }
            bidItems.add(new MarketDepthQuoteItem(sdq, bidPriceIndex));
        } else {
            if (sdq.getPrice() == lastBidPrice) {
                bidAggregatedSize += sdq.getSize();
            } else {
                bidPriceIndex++;
                flushBidAggregate();
                lastBidPrice = sdq.getPrice();
                bidAggregatedSize = sdq.getSize();
            }
        }
        totalBidSize += sdq.getSize();
    }

    @Override
    public void becomeInactive(LiveObject lo) {
        /* ignore */
    }

    /**
     * This only notifies listeners; the cached rows are kept.
     */
    @Override
    public void becomeNotUpToDate(LiveObject lo) {
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    @Override
    public void becomeUpToDate(LiveObject lo) {
        // Rows are not cleared here. If the last rebuild stopped because the data was not up to
        // date, bidItems is still null, and the next getter rebuilds.
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    @Override
    public void chartIsIrrelevant() {
        /* ignore */
    }

    @Override
    public void chartModelChanged() {
        // A chart change invalidates the cached plot groups and the merged rows that contain them.
        clearPlots();
        clearItems();
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    public final void clearItems() {
        // Nulling bidItems is what makes ensureItemsBuilt rebuild; the price indices and aggregate
        // state are reset inside rebuild instead.
        bidItems = null;
        askItems = null;
        totalAskSize = 0;
        totalBidSize = 0;
    }

    public final void clearOrderMaps() {
        // Nulling buyOrdersByPrice makes the next rebuild rescan the order events when orders are
        // shown.
        buyOrdersByPrice = null;
        buyPrices = null;
        sellOrdersByPrice = null;
        sellPrices = null;
    }

    public final void clearPlots() {
        // Nulling plotItemsByPrice makes the next rebuild regroup the study plots.
        plotItemsByPrice = null;
        bidPlotPrices = null;
        askPlotPrices = null;

    }

    @Override
    public void dataChanged(LiveObject lo) {
        // Fresh depth data needs new rows, but the cached order and plot groups stay valid.
        clearItems();
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    public final void ensureItemsBuilt() {
        // Each row getter calls this method. It rebuilds when rows are missing, or when orders are
        // shown but their groups were dropped. If rebuild returns early, the lists stay null and
        // every later getter call tries again.
        if (bidItems == null || hasOrders && buyOrdersByPrice == null) {
            rebuild();
        }
    }

    public final void flushAskAggregate() {
        // Emits the pending aggregated level, if there is one, as one row and marks it taken by
        // zeroing lastAskPrice. In exchanges mode this does nothing, because rows are added per
        // quote.
        if (!hasExchanges) {
            if (lastAskPrice != 0) {
                MarketDepthAggregatedItem mdai =
                        new MarketDepthAggregatedItem(
                                lastAskPrice, askAggregatedSize, askPriceIndex);
                askItems.add(mdai);
                lastAskPrice = 0;
            }
        }
    }

    public final void flushBidAggregate() {
        // The bid counterpart of flushAskAggregate.
        if (!hasExchanges) {
            if (lastBidPrice != 0) {
                MarketDepthAggregatedItem mdai =
                        new MarketDepthAggregatedItem(
                                lastBidPrice, bidAggregatedSize, bidPriceIndex);
                bidItems.add(mdai);
                lastBidPrice = 0;
            }
        }
    }

    public final MarketDepthQuotesTO getAskQuote(int i) {
        // Ask quotes are read in the order of the response.
        return marketDepth.getResponse().getAskQuotesAt(i);
    }

    public MarketDepthDataItem getAskDataItem(int i) {
        ensureItemsBuilt();
        // Returns null when no rows could be built; an index outside the list throws
        // IndexOutOfBoundsException from ArrayList.
        return askItems == null ? null : (MarketDepthDataItem) askItems.get(i);
    }

    public int getAskDataSize() {
        ensureItemsBuilt();
        return askItems == null ? 0 : askItems.size();
    }

    public int getAskPricesMaxIndex() {
        // The last row index from the latest rebuild, or -1 if that rebuild saw no ask quotes. It
        // does not trigger a rebuild, so it can be stale until a row getter runs.
        return askPriceIndex;
    }

    /**
     * Returns bid quotes in reverse order of the response, by ascending index.
     */
    public final MarketDepthQuotesTO getBidQuote(int i) {
        // With five bid quotes, i = 0 reads response index 4 and i = 4 reads index 0. The merge in
        // rebuild takes lower prices first and reads bids only through this method.
        MarketDepthResponseTO response = marketDepth.getResponse();
        return response.getBidQuotesAt((response.getBidQuotes().size() - 1) - i);
    }

    public MarketDepthDataItem getBidDataItem(int i) {
        ensureItemsBuilt();
        return bidItems == null ? null : (MarketDepthDataItem) bidItems.get(i);
    }

    public int getBidDataSize() {
        ensureItemsBuilt();
        return bidItems == null ? 0 : bidItems.size();
    }

    public int getBidPricesMaxIndex() {
        return bidPriceIndex;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getTotalAskSize() {
        return totalAskSize;
    }

    public long getTotalBidSize() {
        return totalBidSize;
    }

    public boolean isHasExchanges() {
        return hasExchanges;
    }

    public boolean isHasOrders() {
        return hasOrders;
    }

    public boolean isHasStudies() {
        return hasStudies;
    }

    /**
     * Returns true if the underlying live object is up to date.
     * 
     * @return true if the underlying live object is up to date
     */
    public boolean isUpToDate() {
        return marketDepth.isUpToDate();
    }

    @Override
    public void onDataAvailabilityChanged(Object source, boolean available) {
    // ignore
    }

    @Override
    public void onDataChanged(Object source) {
        // Order events changed, so the order groups and the rows that include them are dropped;
        // the plot groups are kept.
        clearOrderMaps();
        clearItems();
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    public void onSecurityCanceled() {
    // ignore
    }

    /**
     * Pauses the model by removing all listeners.
     */
    public void pauseUpdate() {
        // Cached rows and the subscription are left in place; resumeUpdate adds the listeners
        // back.
        marketDepth.removeLiveObjectListener(this);
        orderEventModel.removeListener(this);
        chartModelProvider.removeChartModelListener(this);
    }

    public final void rebuild() {
        // Returns without touching the lists when no symbol is set or the depth data is not up to
        // date, so callers see null rows.
        if (symbol == null) {
            return;
        }
        if (!marketDepth.isUpToDate()) {
            return;
        }

        // Order groups are scanned only when they are missing. Events with a NaN price, with zero
        // quantity, or whose first instrument is another symbol are skipped. A positive quantity
        // counts as a buy and a negative one as a sell, and equal prices share one list.
        if (hasOrders) {
            if (buyOrdersByPrice == null) {
                buyOrdersByPrice = new HashMap();
                buyPrices = new ArrayList();
                sellOrdersByPrice = new HashMap();
                sellPrices = new ArrayList();
                int eventCount = orderEventModel.getEventCount();
                for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                    OrderEventTO event = orderEventModel.getEvent(eventIndex);
                    if (Decimal.isNaN(event.getDecimalPrice())) {
                        continue;
                    }

                    if (event.getQuantity() == 0) {
                        continue;
                    }
                    if (event.getInstruments().isEmpty()
                            || !((InstrumentTO) event.getInstruments().get(0)).getSymbol().equals(
                                    symbol)) {
                        continue;
                    }
                    Double key = event.getPrice();
                    List list;
                    if (event.getQuantity() > 0) {
                        list = (List) buyOrdersByPrice.get(key);
                        if (list == null) {
                            list = new ArrayList();
                            buyOrdersByPrice.put(key, list);
                            buyPrices.add(key);
                        }
                        list.add(new MarketDepthOrderItem(event));
                    } else {
                        list = (List) sellOrdersByPrice.get(key);
                        if (list == null) {
                            list = new ArrayList();
                            sellOrdersByPrice.put(key, list);
                            sellPrices.add(key);
                        }
                        list.add(new MarketDepthOrderItem(event));
                    }
                }
                // The merges below rely on ascending order.
                Collections.sort(buyPrices);
                Collections.sort(sellPrices);
            }
        }

        MarketDepthResponseTO response = marketDepth.getResponse();

        final double markPrice = LongDecimalWide.toDouble(response.getMarkPrice());

        // Per-build state starts fresh: the indices start at -1 so that the first new price gets
        // 0, and price 0 marks that no aggregate is pending.
        bidItems = new ArrayList();
        askItems = new ArrayList();
        totalAskSize = 0;
        totalBidSize = 0;
        lastBidPrice = 0;
        lastAskPrice = 0;
        bidPriceIndex = -1;
        askPriceIndex = -1;
        precision = 2;

        if (hasOrders) {
            int i = 0;
            int j = 0;
            // A two-way merge by ascending price. An exhausted side reads as Double.MAX_VALUE, a
            // NaN quote price is taken as a quote, and on equal prices the order group goes first.
            // Example: orders at 10.0 and 10.5 with bid quotes at 10.0 and 10.2 give order 10.0,
            // quote 10.0, quote 10.2, order 10.5.
            while (i < buyPrices.size() || j < response.getBidQuotes().size()) {
                double orderPrice = i < buyPrices.size() ? ((Double) buyPrices.get(i))
                        .doubleValue() : Double.MAX_VALUE;
                MarketDepthQuotesTO quote = null;
                double price = Double.MAX_VALUE;
                if (j < response.getBidQuotes().size()) {
                    quote = getBidQuote(j);
                    price = LongDecimalWide.toDouble(quote.getPrice());
                }
                if (price < orderPrice || Double.isNaN(price)) {
                    if (quote != null) {
                        addBidQuote(quote);
                    }
                    j++;
                } else {
                    // The pending aggregate has a lower price than this order group, so it must be
                    // emitted before the orders are appended.
                    flushBidAggregate();
                    List list = (List) buyOrdersByPrice.get(buyPrices.get(i));
                    bidItems.addAll(list);
                    i++;
                }
            }
            // Emits the last pending level once both inputs are exhausted.
            flushBidAggregate();
            i = 0;
            j = 0;
            // The same merge, for sell orders and ask quotes.
            while (i < sellPrices.size() || j < response.getAskQuotes().size()) {
                double orderPrice = i < sellPrices.size() ? ((Double) sellPrices.get(i))
                        .doubleValue() : Double.MAX_VALUE;
                MarketDepthQuotesTO quote = null;
                double price = Double.MAX_VALUE;
                if (j < response.getAskQuotes().size()) {
                    quote = getAskQuote(j);
                    price = LongDecimalWide.toDouble(quote.getPrice());
                }
                if (price < orderPrice || Double.isNaN(price)) {
                    if (quote != null) {
                        addAskQuote(quote);
                    }
                    j++;
                } else {
                    flushAskAggregate();
                    List list = (List) sellOrdersByPrice.get(sellPrices.get(i));
                    askItems.addAll(list);
                    i++;
                }
            }
            flushAskAggregate();
        } else {
            // Without orders, each side is fed straight through and its last aggregate is flushed.
            for (int j = 0; j < response.getBidQuotes().size(); j++) {
                addBidQuote(getBidQuote(j));
            }
            flushBidAggregate();
            for (int j = 0; j < response.getAskQuotes().size(); j++) {
                addAskQuote(getAskQuote(j));
            }
            flushAskAggregate();
        }

        if (hasStudies) {
            // Plot groups are rebuilt when they are missing or when the mark price moved, because
            // the mark price decides which side each plot price falls on. A NaN mark price never
            // equals lastMarkPrice, so in that case they are rebuilt every time.
            if (plotItemsByPrice == null || markPrice != lastMarkPrice) {
                plotItemsByPrice = new HashMap();
                bidPlotPrices = new ArrayList();
                askPlotPrices = new ArrayList();

                ChartDataSource source = chartModelProvider.getDataSource();
                if (source != null) {
                    List list;
                    MarketDepthPlotItem item;
                    Double key;

                    for (int i = 0; i < source.getPriceStudyCount(); i++) {
                        ChartStudyData studyData = source.getPriceStudyWithIndex(i);

                        for (int k = 0; k < studyData.getPlotCount(); k++) {
                            if (studyData.getPlotData(k).isDisplaying()) {
                                // Only displayed plots are used, with 2 integer digits and this
                                // build's precision as fraction digits; plots with equal last
                                // values share one group.
                                item = new MarketDepthPlotItem(studyData, k, 2, precision);
                                double price = item.getPrice();
                                key = new Double(price);
                                list = (List) plotItemsByPrice.get(key);

                                if (list == null) {
                                    list = new ArrayList();
                                    plotItemsByPrice.put(key, list);
                                    // Prices above the mark go to the ask side; equal, lower and
                                    // NaN prices go to the bid side.
                                    if (price > markPrice) {
                                        askPlotPrices.add(key);
                                    } else {
                                        bidPlotPrices.add(key);
                                    }
                                }
                                list.add(item);
                            }
                        }
                    }
                }
                Collections.sort(bidPlotPrices);
                Collections.sort(askPlotPrices);
                lastMarkPrice = markPrice;
            }

            // Plots are merged only with a known mark price. The merge puts a plot group before
            // rows at the same price and takes NaN-priced rows as they come.
            if (hasStudies && !Double.isNaN(markPrice)) {
                List newBidItemsList = new ArrayList();

                int j = 0;
                int k = 0;
                while (j < bidPlotPrices.size() || k < bidItems.size()) {
                    MarketDepthDataItem item = null;
                    double price = Double.MAX_VALUE;
                    double priceLine = j < bidPlotPrices.size() ? ((Double) bidPlotPrices.get(j))
                            .doubleValue() : Double.MAX_VALUE;

                    if (k < bidItems.size()) {
                        item = (MarketDepthDataItem) bidItems.get(k);
                        price = item.getPrice();
                    }
                    if (price < priceLine || Double.isNaN(price)) {
                        newBidItemsList.add(item);
                        k++;
                    } else {
                        List list = (List) plotItemsByPrice.get(bidPlotPrices.get(j));
                        newBidItemsList.addAll(list);
                        j++;
                    }
                }
                // The merged list replaces the row list, so plot rows become part of what
                // getBidDataItem returns.
                bidItems = newBidItemsList;

                List newAskItemsList = new ArrayList();
                j = 0;
                k = 0;

                while (j < askPlotPrices.size() || k < askItems.size()) {
                    MarketDepthDataItem item = null;
                    double price = Double.MAX_VALUE;
                    double priceLine = j < askPlotPrices.size() ? ((Double) askPlotPrices.get(j))
                            .doubleValue() : Double.MAX_VALUE;

                    if (k < askItems.size()) {
                        item = (MarketDepthDataItem) askItems.get(k);
                        price = item.getPrice();
                    }
                    if (price < priceLine || Double.isNaN(price)) {
                        newAskItemsList.add(item);
                        k++;
                    } else {
                        List list = (List) plotItemsByPrice.get(askPlotPrices.get(j));
                        newAskItemsList.addAll(list);
                        j++;
                    }
                }
                askItems = newAskItemsList;
            }
        }
    }

    /**
     * Resumes the model update.
     */
    public void resumeUpdate() {
        // Re-adds only the listeners that the current flags call for; it neither clears cached
        // rows nor fires an event.
        marketDepth.addLiveObjectListener(this);
        if (hasOrders) {
            orderEventModel.addListener(this);
        }
        if (hasStudies) {
            chartModelProvider.removeChartModelListener(this);
            chartModelProvider.addChartModelListener(this);
        }
    }

    /**
     * Indicates whether model should display different exchanges.
     */
    public void setHasExchanges(boolean hasExchanges) {
        // Only the rows depend on this flag, so the order and plot groups are kept.
        this.hasExchanges = hasExchanges;
        clearItems();
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    /**
     * Indicates whether model should display user orders.
     */
    public void setHasOrders(boolean hasOrders) {
        this.hasOrders = hasOrders;
        // The listener is removed unconditionally and added again only when orders are shown.
        orderEventModel.removeListener(this);
        if (this.hasOrders) {
            orderEventModel.addListener(this);
        }
        // Dropping the order groups forces a rescan when orders are turned back on.
        clearOrderMaps();
        clearItems();
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    /**
     * Indicates whether model should display data from chart studies.
     */
    public void setHasStudies(boolean hasStudies) {
        this.hasStudies = hasStudies;
        // The chart listener is removed unconditionally and added again only when studies are
        // shown.
        chartModelProvider.removeChartModelListener(this);
        if (this.hasStudies) {
            chartModelProvider.addChartModelListener(this);
        }
        clearPlots();
        clearItems();
        fireEvent(new MarketDepthModelEvent(MarketDepthModelEvent.MODEL_CHANGED));
    }

    /**
     * Subscribes on the specified symbol. A null symbol only unsubscribes the underlying live
     * object.
     */
    public void setSymbol(String symbol) {
        // The symbol field and the cached rows are left as they were.
        if (symbol == null) {
            marketDepth.unsubscribe();
            return;
        }
        // Repeating the current symbol changes nothing, not even the subscription.
        if (symbol.equals(this.symbol)) {
            return;
        }
        this.symbol = symbol;
        // All caches belong to the old symbol; no event is fired here.
        clearOrderMaps();
        clearItems();
        clearPlots();
        marketDepth.subscribe(symbol);

        // Order and chart listeners are re-registered only for the features that are enabled.
        if (hasOrders) {
            orderEventModel.removeListener(this);
            orderEventModel.addListener(this);
        }
        if (hasStudies) {
            chartModelProvider.removeChartModelListener(this);
            chartModelProvider.addChartModelListener(this);
        }
    }

    /**
     * Unsubscribes from underlying live objects, removes order and chart listeners and releases
     * internal references but keeps the live object listener.
     */
    public void unsubscribe() {
        // Clearing the symbol makes rebuild return early until setSymbol is called again.
        symbol = null;
        clearItems();
        clearOrderMaps();
        clearPlots();
        marketDepth.unsubscribe();
        orderEventModel.removeListener(this);
        chartModelProvider.removeChartModelListener(this);
    }

    /**
     * Unsubscribes from underlying live objects and removes all listeners and releases internal
     * references.
     */
    public void unsubscribeListeners() {
        marketDepth.removeLiveObjectListener(this);
        unsubscribe();
    }
}
