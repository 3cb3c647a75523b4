/*
 * Holds a fixed set of sample server lists that the private constructor builds once and that
 * callers then look up by string key. Each key maps to a ListTO holding transfer objects of one
 * kind: accounts, watchlists, option months, exchanges, order choices, positions, order and alert
 * events, study settings and alert settings. Some keys are made by adding a value from another
 * list after a dot, such as a watchlist id or an account code, which is how a detail list is
 * reached from its parent entry. Callers get the single instance through getInstance and read
 * lists through getList, which returns a shared empty list for any key that was not stored.
 */
package com.fenvetro.tosmobile.model.mock;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.AlertSetupTO;
import com.fenvetro.tosmobile.api.EmailTO;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTifTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.RoutingTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyPriceFieldTO;
import com.fenvetro.tosmobile.api.StudyTO;
import com.fenvetro.tosmobile.api.TriggerTypeTO;
import com.fenvetro.tosmobile.api.WatchListCategoryEnum;
import com.fenvetro.tosmobile.api.WatchListTO;

import java.util.Hashtable;

/**
 * Only the constructor puts entries into LISTS, and no method removes them, so the set of keys
 * that getList can find is fixed once the instance is built.
 */
public class StaticMockServerLists {
    /**
     * Static field initializers run in the order they appear, so this instance is built before
     * EMPTY is assigned. That works only because the constructor never reads EMPTY; if it did, it
     * would see null. The JVM runs class initialization once and holds other threads back until it
     * finishes, so every caller of getInstance sees the same fully built object.
     */
    private static StaticMockServerLists INSTANCE = new StaticMockServerLists();
    /**
     * Package-visible fallback that getList returns for every key it cannot find; one object
     * serves every miss.
     */
    static final ListTO EMPTY = new ListTO();
    // mock lists keyed by list name
    private final Hashtable LISTS = new Hashtable();

    /**
     * Each nested block keeps one list or one item in its own scope, so local names cannot clash
     * between sections. The order of the put calls does not affect lookup, but the order of the
     * add calls inside a block fixes the element order callers see; for example, accounts come
     * back as main, ira, demo, test and then view-only.
     */
    private StaticMockServerLists() {
        {
            // Account codes are the suffixes used by the account-keyed lists further down. Only
            // the code "test" has matching "positions.", "orderEvents." and "alertEvents."
            // entries, so asking for "positions.view", for example, gives EMPTY.
            ListTO accounts_list = new ListTO();
            {
                AccountTO accountMain = new AccountTO();
                accountMain.setCode("3778936");
                accountMain.setDescription("main");
                accountMain.setTradeable(true);
                accounts_list.add(accountMain);
            }
            {
                AccountTO accountIra = new AccountTO();
                accountIra.setCode("3778378");
                accountIra.setDescription("ira");
                accountIra.setTradeable(true);
                accounts_list.add(accountIra);
            }
            {
                AccountTO accountCanadian = new AccountTO();
                accountCanadian.setCode("canadian2");
                accountCanadian.setDescription("demo");
                accountCanadian.setTradeable(true);
                accounts_list.add(accountCanadian);
            }
            {
                AccountTO accountTest = new AccountTO();
                accountTest.setCode("test");
                accountTest.setDescription("test");
                accountTest.setTradeable(true);
                accounts_list.add(accountTest);
            }
            {
                // Unlike the four accounts above, this one never has tradeable set, so it keeps
                // whatever default AccountTO gives that flag.
                AccountTO accountView = new AccountTO();
                accountView.setCode("view");
                accountView.setDescription("view-only");
                accounts_list.add(accountView);
            }
            LISTS.put("accounts", accounts_list);
        }
        {
            // Ids 10000, 10001 and 10002 each have a matching "watchlistsymbols.<id>" list below,
            // which is the only link from a watchlist to its symbols.
            ListTO watchlists_list = new ListTO();
            {
                WatchListTO watchListUsa = new WatchListTO();
                watchListUsa.setName("usa");
                watchListUsa.setId(10000);
                // Two watchlists share the TOP10 category and one is PUBLIC, so category does not
                // identify a list; the id does.
                watchListUsa.setCategory(WatchListCategoryEnum.TOP10);
                watchlists_list.add(watchListUsa);
            }
            {
                WatchListTO watchListRussia = new WatchListTO();
                watchListRussia.setName("russia");
                watchListRussia.setId(10001);
                watchListRussia.setCategory(WatchListCategoryEnum.TOP10);
                watchlists_list.add(watchListRussia);
            }
            {
                WatchListTO watchListBest = new WatchListTO();
                watchListBest.setName("best");
                watchListBest.setId(10002);
                watchListBest.setCategory(WatchListCategoryEnum.PUBLIC);
                watchlists_list.add(watchListBest);
            }
            LISTS.put("watchlists", watchlists_list);

            {
                // The key is "watchlistsymbols." plus the id set on the first watchlist. Changing
                // the id on one side without the other breaks the link, and getList then returns
                // EMPTY.
                ListTO watchlistsymbols_10000_list = new ListTO();
                {
                    QuoteSymbolTO quoteSymbolMsftUsa = new QuoteSymbolTO();
                    quoteSymbolMsftUsa.setSymbol("MSFT");
                    watchlistsymbols_10000_list.add(quoteSymbolMsftUsa);
                }
                {
                    QuoteSymbolTO quoteSymbolIbmUsa = new QuoteSymbolTO();
                    quoteSymbolIbmUsa.setSymbol("IBM");
                    watchlistsymbols_10000_list.add(quoteSymbolIbmUsa);
                }
                LISTS.put("watchlistsymbols.10000", watchlistsymbols_10000_list);
            }
            {
                ListTO watchlistsymbols_10001_list = new ListTO();
                {
                    QuoteSymbolTO quoteSymbolOexRussia = new QuoteSymbolTO();
                    quoteSymbolOexRussia.setSymbol("OEX");
                    watchlistsymbols_10001_list.add(quoteSymbolOexRussia);
                }
                {
                    QuoteSymbolTO quoteSymbolQqqqRussia = new QuoteSymbolTO();
                    quoteSymbolQqqqRussia.setSymbol("QQQQ");
                    watchlistsymbols_10001_list.add(quoteSymbolQqqqRussia);
                }
                {
                    QuoteSymbolTO quoteSymbolSpxRussia = new QuoteSymbolTO();
                    quoteSymbolSpxRussia.setSymbol("SPX");
                    watchlistsymbols_10001_list.add(quoteSymbolSpxRussia);
                }
                LISTS.put("watchlistsymbols.10001", watchlistsymbols_10001_list);
            }
            {
                // Symbols repeat across watchlists, but each list builds its own QuoteSymbolTO
                // objects, so editing an entry here does not touch the same symbol in another
                // watchlist.
                ListTO watchlistsymbols_10002_list = new ListTO();
                {
                    QuoteSymbolTO quoteSymbolIbmBest = new QuoteSymbolTO();
                    quoteSymbolIbmBest.setSymbol("IBM");
                    watchlistsymbols_10002_list.add(quoteSymbolIbmBest);
                }
                {
                    QuoteSymbolTO quoteSymbolMsftBest = new QuoteSymbolTO();
                    quoteSymbolMsftBest.setSymbol("MSFT");
                    watchlistsymbols_10002_list.add(quoteSymbolMsftBest);
                }
                {
                    QuoteSymbolTO quoteSymbolQqqqBest = new QuoteSymbolTO();
                    quoteSymbolQqqqBest.setSymbol("QQQQ");
                    watchlistsymbols_10002_list.add(quoteSymbolQqqqBest);
                }
                {
                    QuoteSymbolTO quoteSymbolSpxBest = new QuoteSymbolTO();
                    quoteSymbolSpxBest.setSymbol("SPX");
                    watchlistsymbols_10002_list.add(quoteSymbolSpxBest);
                }
                LISTS.put("watchlistsymbols.10002", watchlistsymbols_10002_list);
            }
            {
                // No entry in the watchlists list has id 1005, so a caller can reach this list
                // only by asking for this exact key.
                ListTO watchlistsymbols_1005_list = new ListTO();
                {
                    QuoteSymbolTO quoteSymbolIbm1005 = new QuoteSymbolTO();
                    quoteSymbolIbm1005.setSymbol("IBM");
                    watchlistsymbols_1005_list.add(quoteSymbolIbm1005);
                }
                {
                    QuoteSymbolTO quoteSymbolSpx1005 = new QuoteSymbolTO();
                    quoteSymbolSpx1005.setSymbol("SPX");
                    watchlistsymbols_1005_list.add(quoteSymbolSpx1005);
                }
                LISTS.put("watchlistsymbols.1005", watchlistsymbols_1005_list);
            }
        }
        {
            // Expiration day ids are not unique here. The plain month and its 10/100 variant share
            // 501, and likewise 502, so five entries map to three ids. Code that must tell these
            // entries apart has to use the name.
            ListTO months_list = new ListTO();
            {
                OptionSeriesMonthTO optionSeriesMonthMar04 = new OptionSeriesMonthTO();
                optionSeriesMonthMar04.setName("MAR 04");
                optionSeriesMonthMar04.setExpirationDayId(500);
                months_list.add(optionSeriesMonthMar04);
            }
            {
                OptionSeriesMonthTO optionSeriesMonthApr04 = new OptionSeriesMonthTO();
                optionSeriesMonthApr04.setName("APR 04");
                optionSeriesMonthApr04.setExpirationDayId(501);
                months_list.add(optionSeriesMonthApr04);
            }
            {
                OptionSeriesMonthTO optionSeriesMonthApr04Adjusted = new OptionSeriesMonthTO();
                optionSeriesMonthApr04Adjusted.setName("APR 04 10/100");
                // Same id as the entry above; only the name shows that this is the 10/100 variant.
                optionSeriesMonthApr04Adjusted.setExpirationDayId(501);
                months_list.add(optionSeriesMonthApr04Adjusted);
            }
            {
                OptionSeriesMonthTO optionSeriesMonthJul04 = new OptionSeriesMonthTO();
                optionSeriesMonthJul04.setName("JUL 04");
                optionSeriesMonthJul04.setExpirationDayId(502);
                months_list.add(optionSeriesMonthJul04);
            }
            {
                OptionSeriesMonthTO optionSeriesMonthJul04Adjusted = new OptionSeriesMonthTO();
                optionSeriesMonthJul04Adjusted.setName("JUL 04 10/100");
                optionSeriesMonthJul04Adjusted.setExpirationDayId(502);
                months_list.add(optionSeriesMonthJul04Adjusted);
            }
            LISTS.put("months", months_list);
        }
        {
            // Option and stock exchanges are separate lists with separate ExchangeTO objects, so
            // BEST appears in both as two distinct instances. There are seven option entries and
            // two stock entries.
            ListTO optionExchanges_list = new ListTO();
            {
                ExchangeTO optionExchangeBest = new ExchangeTO();
                optionExchangeBest.setName("BEST");
                optionExchanges_list.add(optionExchangeBest);
            }
            {
                ExchangeTO optionExchangeCboe = new ExchangeTO();
                optionExchangeCboe.setName("CBOE");
                optionExchanges_list.add(optionExchangeCboe);
            }
            {
                ExchangeTO optionExchangePhlx = new ExchangeTO();
                optionExchangePhlx.setName("PHLX");
                optionExchanges_list.add(optionExchangePhlx);
            }
            {
                ExchangeTO optionExchangePse = new ExchangeTO();
                optionExchangePse.setName("PSE");
                optionExchanges_list.add(optionExchangePse);
            }
            {
                ExchangeTO optionExchangeAmex = new ExchangeTO();
                optionExchangeAmex.setName("AMEX");
                optionExchanges_list.add(optionExchangeAmex);
            }
            {
                ExchangeTO optionExchangeIse = new ExchangeTO();
                optionExchangeIse.setName("ISE");
                optionExchanges_list.add(optionExchangeIse);
            }
            {
                ExchangeTO optionExchangeBox = new ExchangeTO();
                optionExchangeBox.setName("BOX");
                optionExchanges_list.add(optionExchangeBox);
            }
            LISTS.put("optionExchanges", optionExchanges_list);
        }
        {
            ListTO stockExchanges_list = new ListTO();
            {
                ExchangeTO stockExchangeBest = new ExchangeTO();
                stockExchangeBest.setName("BEST");
                stockExchanges_list.add(stockExchangeBest);
            }
            {
                ExchangeTO stockExchangeNyse = new ExchangeTO();
                stockExchangeNyse.setName("NYSE");
                stockExchanges_list.add(stockExchangeNyse);
            }
            LISTS.put("stockExchanges", stockExchanges_list);
        }
        {
            // Routings, tifs, exchanges and price fields set only a name, so every other field
            // keeps the default of its transfer object.
            ListTO routings_list = new ListTO();
            {
                RoutingTO routingAuto = new RoutingTO();
                routingAuto.setName("AUTO");
                routings_list.add(routingAuto);
            }
            {
                RoutingTO routingManual = new RoutingTO();
                routingManual.setName("MANUAL");
                routings_list.add(routingManual);
            }
            LISTS.put("routings", routings_list);
        }
        {
            ListTO tifs_list = new ListTO();
            {
                OrderTifTO tifDay = new OrderTifTO();
                tifDay.setName("DAY");
                tifs_list.add(tifDay);
            }
            {
                OrderTifTO tifGtc = new OrderTifTO();
                tifGtc.setName("GTC");
                tifs_list.add(tifGtc);
            }
            LISTS.put("tifs", tifs_list);
        }
        {
            // The limit and stop flags cover all four combinations once each: MARKET sets neither,
            // LIMIT sets limit only, STOP sets stop only and STPLMT sets both. The flags alone
            // therefore tell every entry apart.
            ListTO types_list = new ListTO();
            {
                OrderTypeTO orderTypeMarket = new OrderTypeTO();
                orderTypeMarket.setName("MARKET");
                types_list.add(orderTypeMarket);
            }
            {
                OrderTypeTO orderTypeLimit = new OrderTypeTO();
                orderTypeLimit.setName("LIMIT");
                orderTypeLimit.setLimit(true);
                types_list.add(orderTypeLimit);
            }
            {
                OrderTypeTO orderTypeStop = new OrderTypeTO();
                orderTypeStop.setName("STOP");
                orderTypeStop.setStop(true);
                types_list.add(orderTypeStop);
            }
            {
                OrderTypeTO orderTypeStopLimit = new OrderTypeTO();
                orderTypeStopLimit.setName("STPLMT");
                orderTypeStopLimit.setStop(true);
                orderTypeStopLimit.setLimit(true);
                types_list.add(orderTypeStopLimit);
            }
            LISTS.put("types", types_list);
        }
        {
            // Only BUY sets the buy flag. SELL and SELL/SHORT both leave it at its default, so the
            // flag separates buying from selling but cannot tell the two selling sides apart.
            ListTO stockSides_list = new ListTO();
            {
                OrderSideTO stockSideBuy = new OrderSideTO();
                stockSideBuy.setName("BUY");
                stockSideBuy.setBuy(true);
                stockSides_list.add(stockSideBuy);
            }
            {
                OrderSideTO stockSideSell = new OrderSideTO();
                stockSideSell.setName("SELL");
                stockSides_list.add(stockSideSell);
            }
            {
                OrderSideTO stockSideSellShort = new OrderSideTO();
                stockSideSellShort.setName("SELL/SHORT");
                stockSides_list.add(stockSideSellShort);
            }
            LISTS.put("stockSides", stockSides_list);
        }
        {
            // Two entries set buy (BUY/OPN and BUY/CLS) and two do not. Whether a side opens or
            // closes a position shows only in its name.
            ListTO optionSides_list = new ListTO();
            {
                OrderSideTO optionSideBuyOpen = new OrderSideTO();
                optionSideBuyOpen.setName("BUY/OPN");
                optionSideBuyOpen.setBuy(true);
                optionSides_list.add(optionSideBuyOpen);
            }
            {
                OrderSideTO optionSideBuyClose = new OrderSideTO();
                optionSideBuyClose.setName("BUY/CLS");
                optionSideBuyClose.setBuy(true);
                optionSides_list.add(optionSideBuyClose);
            }
            {
                OrderSideTO optionSideSellOpen = new OrderSideTO();
                optionSideSellOpen.setName("SELL/OPN");
                optionSides_list.add(optionSideSellOpen);
            }
            {
                OrderSideTO optionSideSellClose = new OrderSideTO();
                optionSideSellClose.setName("SELL/CLS");
                optionSides_list.add(optionSideSellClose);
            }
            LISTS.put("optionSides", optionSides_list);
        }
        {
            // The key is "positions." plus an account code. The third instrument never has
            // tradeable set, unlike the first two.
            ListTO positions_test_list = new ListTO();
            {
                InstrumentTO positionIbm = new InstrumentTO();
                positionIbm.setSymbol("IBM");
                positionIbm.setDescription("INTERNATIONAL BUSINESS MACHINES");
                positionIbm.setTradeable(true);
                positions_test_list.add(positionIbm);
            }
            {
                InstrumentTO positionMsft = new InstrumentTO();
                positionMsft.setSymbol("MSFT");
                positionMsft.setDescription("MICROSOFT CORP");
                positionMsft.setTradeable(true);
                positions_test_list.add(positionMsft);
            }
            {
                InstrumentTO positionSpx = new InstrumentTO();
                positionSpx.setSymbol("SPX");
                positionSpx.setDescription("S&P 500");
                positions_test_list.add(positionSpx);
            }
            LISTS.put("positions.test", positions_test_list);
        }
        {
            // The key adds a dot and a symbol to the account's positions key. Both option entries
            // set underlyingSymbol to the stock's symbol, and that field is what ties them to the
            // stock entry listed first.
            ListTO positions_test_IBM_list = new ListTO();
            {
                InstrumentTO positionIbmStock = new InstrumentTO();
                positionIbmStock.setSymbol("IBM");
                positionIbmStock.setDescription("INTERNATIONAL BUSINESS MACHINES");
                positionIbmStock.setTradeable(true);
                positions_test_IBM_list.add(positionIbmStock);
            }
            {
                InstrumentTO positionIbm50Call = new InstrumentTO();
                positionIbm50Call.setSymbol(".IBM50C");
                positionIbm50Call.setUnderlyingSymbol("IBM");
                positionIbm50Call.setDescription("50 CALL");
                positionIbm50Call.setTradeable(true);
                positions_test_IBM_list.add(positionIbm50Call);
            }
            {
                InstrumentTO positionIbm55Call = new InstrumentTO();
                positionIbm55Call.setSymbol(".IBM55C");
                positionIbm55Call.setUnderlyingSymbol("IBM");
                positionIbm55Call.setDescription("55 CALL");
                positionIbm55Call.setTradeable(true);
                positions_test_IBM_list.add(positionIbm55Call);
            }
            LISTS.put("positions.test.IBM", positions_test_IBM_list);
        }
        {
            // Events come in non-decreasing event time, and the SUBMIT and WORKING events of one
            // order share a single time value. For order 1234567 the submitted quantity is 200 and
            // the working quantity is 150. The two fills that follow, 20 and 30, add up to 50,
            // which is the gap between those two figures.
            ListTO orderEvents_test_list = new ListTO();
            {
                OrderEventTO orderEventSubmitIbm200 = new OrderEventTO();
                orderEventSubmitIbm200.setEventType(OrderEventTypeEnum.SUBMIT);
                orderEventSubmitIbm200.setEventTime(1209118500766L);
                orderEventSubmitIbm200.setOrderId(1234567);
                orderEventSubmitIbm200.setQuantity(200);
                orderEventSubmitIbm200.setDescription("NEW +200 IBM");
                orderEvents_test_list.add(orderEventSubmitIbm200);
            }
            {
                OrderEventTO orderEventWorkingIbm150 = new OrderEventTO();
                orderEventWorkingIbm150.setEventType(OrderEventTypeEnum.WORKING);
                orderEventWorkingIbm150.setEventTime(1209118500766L);
                orderEventWorkingIbm150.setOrderId(1234567);
                orderEventWorkingIbm150.setQuantity(150);
                // The description shows the working quantity followed by the submitted quantity in
                // parentheses.
                orderEventWorkingIbm150.setDescription("+150(+200) IBM");
                orderEvents_test_list.add(orderEventWorkingIbm150);
            }
            {
                OrderEventTO orderEventSubmitMsft = new OrderEventTO();
                orderEventSubmitMsft.setEventType(OrderEventTypeEnum.SUBMIT);
                orderEventSubmitMsft.setEventTime(1209118800766L);
                orderEventSubmitMsft.setOrderId(1234568);
                orderEventSubmitMsft.setQuantity(100);
                orderEventSubmitMsft.setDescription("NEW +100 MSFT");
                orderEvents_test_list.add(orderEventSubmitMsft);
            }
            {
                OrderEventTO orderEventWorkingMsft = new OrderEventTO();
                orderEventWorkingMsft.setEventType(OrderEventTypeEnum.WORKING);
                orderEventWorkingMsft.setEventTime(1209118800766L);
                orderEventWorkingMsft.setOrderId(1234568);
                orderEventWorkingMsft.setQuantity(100);
                orderEventWorkingMsft.setDescription("+100 MSFT");
                orderEvents_test_list.add(orderEventWorkingMsft);
            }
            {
                OrderEventTO orderEventFillIbm20 = new OrderEventTO();
                orderEventFillIbm20.setEventType(OrderEventTypeEnum.FILL);
                orderEventFillIbm20.setEventTime(1209119114782L);
                orderEventFillIbm20.setOrderId(1234567);
                orderEventFillIbm20.setQuantity(20);
                // The fill price exists only in the description, after the @; the quantity field
                // holds just the count.
                orderEventFillIbm20.setDescription("@80.35 +20 IBM");
                orderEvents_test_list.add(orderEventFillIbm20);
            }
            {
                OrderEventTO orderEventFillIbm30 = new OrderEventTO();
                orderEventFillIbm30.setEventType(OrderEventTypeEnum.FILL);
                orderEventFillIbm30.setEventTime(1209119120782L);
                orderEventFillIbm30.setOrderId(1234567);
                orderEventFillIbm30.setQuantity(30);
                orderEventFillIbm30.setDescription("@80.40 +30 IBM");
                orderEvents_test_list.add(orderEventFillIbm30);
            }
            {
                OrderEventTO orderEventSubmitQqqq = new OrderEventTO();
                orderEventSubmitQqqq.setEventType(OrderEventTypeEnum.SUBMIT);
                orderEventSubmitQqqq.setEventTime(1209119417782L);
                orderEventSubmitQqqq.setOrderId(1234569);
                // Selling is shown by a negative quantity, matching the minus sign in the
                // description; there is no separate side field on the event.
                orderEventSubmitQqqq.setQuantity(-500);
                orderEventSubmitQqqq.setDescription("NEW -500 QQQQ");
                orderEvents_test_list.add(orderEventSubmitQqqq);
            }
            {
                OrderEventTO orderEventFinalQqqq = new OrderEventTO();
                orderEventFinalQqqq.setEventType(OrderEventTypeEnum.FINAL);
                orderEventFinalQqqq.setEventTime(1209119420782L);
                orderEventFinalQqqq.setOrderId(1234569);
                // The FINAL event for order 1234569 has quantity 0, while its description keeps
                // the original -500.
                orderEventFinalQqqq.setQuantity(0);
                orderEventFinalQqqq.setDescription("REJECTED -500 QQQQ");
                orderEvents_test_list.add(orderEventFinalQqqq);
            }
            LISTS.put("orderEvents.test", orderEvents_test_list);
        }
        {
            // All three parameters have type 1 and store their values as strings ("9", "12",
            // "26"), not as numbers.
            ListTO studyParams_list = new ListTO();
            {
                StudyParameterTO studyParamMacd = new StudyParameterTO();
                studyParamMacd.setName("MACD Length");
                studyParamMacd.setType(1);
                studyParamMacd.setValue("9");
                studyParams_list.add(studyParamMacd);
            }
            {
                StudyParameterTO studyParamFast = new StudyParameterTO();
                studyParamFast.setName("fast Length");
                studyParamFast.setType(1);
                studyParamFast.setValue("12");
                studyParams_list.add(studyParamFast);
            }
            {
                StudyParameterTO studyParamSlow = new StudyParameterTO();
                studyParamSlow.setName("slow Length");
                studyParamSlow.setType(1);
                studyParamSlow.setValue("26");
                studyParams_list.add(studyParamSlow);
            }
            LISTS.put("studyParams", studyParams_list);
        }
        {
            // overlaying is true for the first two studies and false for MACD. It is the only flag
            // set on any study.
            ListTO studies_list = new ListTO();
            {
                StudyTO studyMovAvg = new StudyTO();
                studyMovAvg.setName("MovAvg");
                studyMovAvg.setOverlaying(true);
                studies_list.add(studyMovAvg);
            }
            {
                StudyTO studyBollingerBands = new StudyTO();
                studyBollingerBands.setName("BollingerBands");
                studyBollingerBands.setOverlaying(true);
                studies_list.add(studyBollingerBands);
            }
            {
                StudyTO studyMacd = new StudyTO();
                studyMacd.setName("MACD");
                studyMacd.setOverlaying(false);
                studies_list.add(studyMacd);
            }
            LISTS.put("studies", studies_list);
        }
        {
            ListTO priceFields_list = new ListTO();
            {
                StudyPriceFieldTO priceFieldClose = new StudyPriceFieldTO();
                priceFieldClose.setName("CLOSE");
                priceFields_list.add(priceFieldClose);
            }
            {
                StudyPriceFieldTO priceFieldOpen = new StudyPriceFieldTO();
                priceFieldOpen.setName("OPEN");
                priceFields_list.add(priceFieldOpen);
            }
            {
                StudyPriceFieldTO priceFieldHigh = new StudyPriceFieldTO();
                priceFieldHigh.setName("HIGH");
                priceFields_list.add(priceFieldHigh);
            }
            {
                StudyPriceFieldTO priceFieldLow = new StudyPriceFieldTO();
                priceFieldLow.setName("LOW");
                priceFields_list.add(priceFieldLow);
            }
            LISTS.put("priceFields", priceFields_list);
        }
        {
            // Two trigger types, each set only by name.
            ListTO triggers_list = new ListTO();
            {
                TriggerTypeTO triggerBi = new TriggerTypeTO();
                triggerBi.setName("bi");
                triggers_list.add(triggerBi);
            }
            {
                TriggerTypeTO triggerLe = new TriggerTypeTO();
                triggerLe.setName("le");
                triggers_list.add(triggerLe);
            }
            LISTS.put("triggers", triggers_list);
        }
        {
            // Alert fields reuse OrderTypeTO, with the limit and stop flags marking LIMIT and STOP
            // just as the order types do. Every name here also appears in available_alert_fields,
            // which adds BID and MARK. The two lists hold distinct objects, so an entry here is
            // never the same instance as its counterpart there.
            ListTO enabled_alert_fields_list = new ListTO();
            {
                OrderTypeTO enabledAlertLast = new OrderTypeTO();
                enabledAlertLast.setName("LAST");
                enabled_alert_fields_list.add(enabledAlertLast);
            }
            {
                OrderTypeTO enabledAlertLimit = new OrderTypeTO();
                enabledAlertLimit.setName("LIMIT");
                enabledAlertLimit.setLimit(true);
                enabled_alert_fields_list.add(enabledAlertLimit);
            }
            {
                OrderTypeTO enabledAlertStop = new OrderTypeTO();
                enabledAlertStop.setName("STOP");
                enabledAlertStop.setStop(true);
                enabled_alert_fields_list.add(enabledAlertStop);
            }
            LISTS.put("enabled_alert_fields", enabled_alert_fields_list);
        }
        {
            ListTO available_alert_fields_list = new ListTO();
            {
                OrderTypeTO availableAlertLast = new OrderTypeTO();
                availableAlertLast.setName("LAST");
                available_alert_fields_list.add(availableAlertLast);
            }
            {
                OrderTypeTO availableAlertBid = new OrderTypeTO();
                availableAlertBid.setName("BID");
                available_alert_fields_list.add(availableAlertBid);
            }
            {
                OrderTypeTO availableAlertMark = new OrderTypeTO();
                availableAlertMark.setName("MARK");
                available_alert_fields_list.add(availableAlertMark);
            }
            {
                OrderTypeTO availableAlertLimit = new OrderTypeTO();
                availableAlertLimit.setName("LIMIT");
                availableAlertLimit.setLimit(true);
                available_alert_fields_list.add(availableAlertLimit);
            }
            {
                OrderTypeTO availableAlertStop = new OrderTypeTO();
                availableAlertStop.setName("STOP");
                availableAlertStop.setStop(true);
                available_alert_fields_list.add(availableAlertStop);
            }
            LISTS.put("available_alert_fields", available_alert_fields_list);
        }
        {
            // Alert events reuse OrderEventTO with the event types NEW, ACTIVE, TRIGGERED and
            // CANCELED. Order ids 1234567 and 1234569 also appear in orderEvents.test, while
            // 1234565 appears only here.
            ListTO alertEvents_test_list = new ListTO();
            {
                OrderEventTO alertEventNew = new OrderEventTO();
                alertEventNew.setEventType(OrderEventTypeEnum.NEW);
                alertEventNew.setEventTime(1209119120782L);
                alertEventNew.setOrderId(1234567);
                alertEventNew.setQuantity(30);
                alertEventNew.setDescription("alert on msft 100 jan 10 20 call when mark at or above 10.40");
                alertEvents_test_list.add(alertEventNew);
            }
            {
                OrderEventTO alertEventActive = new OrderEventTO();
                alertEventActive.setEventType(OrderEventTypeEnum.ACTIVE);
                alertEventActive.setEventTime(1209119417782L);
                alertEventActive.setOrderId(1234569);
                alertEventActive.setQuantity(-500);
                alertEventActive.setDescription("alert on ibm 100");
                alertEvents_test_list.add(alertEventActive);
            }
            {
                OrderEventTO alertEventTriggered = new OrderEventTO();
                alertEventTriggered.setEventType(OrderEventTypeEnum.TRIGGERED);
                alertEventTriggered.setEventTime(1209119420782L);
                alertEventTriggered.setOrderId(1234569);
                alertEventTriggered.setQuantity(0);
                alertEventTriggered.setDescription("alert on a 200");
                alertEvents_test_list.add(alertEventTriggered);
            }
            {
                OrderEventTO alertEventCanceled = new OrderEventTO();
                alertEventCanceled.setEventType(OrderEventTypeEnum.CANCELED);
                alertEventCanceled.setEventTime(1209119420782L);
                alertEventCanceled.setOrderId(1234565);
                alertEventCanceled.setQuantity(0);
                alertEventCanceled.setDescription("alert on qqqq 300");
                alertEvents_test_list.add(alertEventCanceled);
            }
            LISTS.put("alertEvents.test", alertEvents_test_list);
        }
        {
            // Alert settings come back as a one-element list holding a single AlertSetupTO, with
            // sound and email both switched on, through the same getList path as every other key.
            ListTO alertsetup_list = new ListTO();
            {
                AlertSetupTO alertSetup = new AlertSetupTO();
                alertSetup.setSoundOn(true);
                alertSetup.setEmailOn(true);
                alertsetup_list.add(alertSetup);
            }
            LISTS.put("alertsetup", alertsetup_list);
        }
        {
            // Each EmailTO stores its address in the name field.
            ListTO alertemails_list = new ListTO();
            {
                EmailTO emailPrimary = new EmailTO();
                emailPrimary.setName("alerts@mail.example");
                alertemails_list.add(emailPrimary);
            }
            {
                EmailTO emailSecondary = new EmailTO();
                emailSecondary.setName("notify@mail.example");
                alertemails_list.add(emailSecondary);
            }
            LISTS.put("alertemails", alertemails_list);
        }
    }

    /**
     * Returns the object built during class initialization. Nothing is created lazily, so every
     * call returns the same instance without locking.
     */
    public static StaticMockServerLists getInstance() {
        return INSTANCE;
    }

    /**
     * The name must match a stored key exactly, including case and dots. A null name makes
     * Hashtable.get throw NullPointerException instead of returning EMPTY.
     */
    public ListTO getList(String name) {
        // The cast is needed because LISTS is a raw Hashtable. Every value the constructor puts is
        // a ListTO, so the cast cannot fail.
        ListTO list = (ListTO)LISTS.get(name);
        // A hit returns the stored list itself, not a copy, and every miss returns the one shared
        // EMPTY. A change made through a returned list is therefore seen by later callers: for a
        // hit, by callers asking for the same key; for EMPTY, by callers asking for any unknown
        // key.
        return list == null ? EMPTY : list;
    }
}
