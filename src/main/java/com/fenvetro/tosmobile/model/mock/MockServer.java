/*
 * Simulates a trading back end for the live-object model, answering each change request with a
 * freshly built response. start() registers a change-request listener with LiveObjectRegistry that
 * answers each request after a short timer delay, and starts a self-rescheduling timer that
 * re-answers the stored last request of live objects. updateRequest picks a builder by request
 * class. Each builder fills a new response TO from canned lists in StaticMockServerLists,
 * pseudo-random numbers and time-varying quote values, then hands it to applyUpdate. Order and
 * alert id counters, the last cancelled order id and one cached chart series are shared across all
 * requests, and setTimerExec must run before start() because all scheduling goes through
 * timer_exec.
 */
package com.fenvetro.tosmobile.model.mock;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.ChangeRequestListener;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.mock.TimerExec;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.AlertSetupRequestTO;
import com.fenvetro.tosmobile.api.AlertSetupResponseTO;
import com.fenvetro.tosmobile.api.AlertSetupTO;
import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRequestTO;
import com.fenvetro.tosmobile.api.ChartResponseTO;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.OptionPairTO;
import com.fenvetro.tosmobile.api.OptionPairsRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsResponseTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;
import com.fenvetro.tosmobile.api.OrderRequestTO;
import com.fenvetro.tosmobile.api.OrderResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTifTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.PositionsRequestTO;
import com.fenvetro.tosmobile.api.PositionsResponseTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.QuotesResponseTO;
import com.fenvetro.tosmobile.api.RoutingTO;
import com.fenvetro.tosmobile.api.StudiesRequestTO;
import com.fenvetro.tosmobile.api.StudiesResponseTO;
import com.fenvetro.tosmobile.api.StudyCloudTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyPlotTO;
import com.fenvetro.tosmobile.api.StudyPriceFieldTO;
import com.fenvetro.tosmobile.api.StudyTO;
import com.fenvetro.tosmobile.api.TriggerTypeTO;
import com.fenvetro.tosmobile.api.WatchListTO;
import com.fenvetro.tosmobile.api.WatchListsRequestTO;
import com.fenvetro.tosmobile.api.WatchListsResponseTO;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
 * Mock server for tests.
 * Timer exec must be injected into this class via {@link #setTimerExec} method.
 */
public class MockServer {
    /* ------------- constants ------------- */

    private static final int PERIODIC_UPDATE_DELAY = 3000;
    /**
     * Delay handed to timerExec before a single change request is answered; the periodic refresh
     * uses a delay three times as long.
     */
    private static final int TIMER_UPDATE_DELAY = 1000;

    /* ------------- singleton MockServer instance ------------- */

    private static final MockServer INSTANCE = new MockServer();

    /**
     * Single shared instance, so the id counters, the cancel memory and the chart cache are common
     * to every caller.
     */
    public static MockServer getInstance() {
        return INSTANCE;
    }

    /* ------------- internal constructor ------------- */

    private MockServer() {}

    /* ------------- initialization ------------- */

    private TimerExec timer_exec;

    /**
     * Must be set before start(), because start() and both scheduling methods call timer_exec
     * without checking it.
     */
    public void setTimerExec(TimerExec timer_exec) {
        this.timer_exec = timer_exec;
    }

    /**
     * Each call registers a new listener and begins another periodic chain, because every
     * schedulePeriodicUpdate call ends by scheduling itself again.
     */
    public void start() {
        // start listening on registry
        LiveObjectRegistry.getInstance().setChangeRequestListener(new ChangeRequestListener() {
            // The request is read now and held in a final local, so the delayed answer is built
            // from this request even if a newer one replaces it before the timer fires.
            public void changeRequested(final LiveObject live_object) {
                /*
                 * Retrieve last pending diff, so that
                 * this change request will not be processed twice.
                 */
                live_object.retrievePendingDiff();
                /*
                 * Retrieve last request.
                 */
                final ChangeRequest last_request = live_object.getLastRequest();
                /*
                 * Schedule asynchronous update for this object with small delay,
                 * just to make simulation more real.
                 */
                scheduleTimerUpdate(live_object, last_request);
            }
        });

        /*
         * Schedule periodic update for all active live objects.
         */
        schedulePeriodicUpdate();
    }

    /* ------------- periodic updates simulation ------------- */

    private void schedulePeriodicUpdate() {
        // One refresh pass per delay: the runnable walks every registered live object and then
        // schedules the next pass, so the cycle keeps running after start().
        timer_exec.timerExec(PERIODIC_UPDATE_DELAY, new Runnable() {
            public void run() {
                // get a copy of live objects vector
                Vector copy = LiveObjectRegistry.getInstance().getLiveObjects();
                for (Enumeration it = copy.elements(); it.hasMoreElements(); ) {
                    LiveObject live_object = (LiveObject) it.nextElement();
                    ChangeRequest cr = live_object.getLastRequest();
                    // A live object is refreshed only when it has a non-empty last request and
                    // isUpToDate returns true; objects with nothing requested are skipped.
                    if (!cr.isEmpty() && live_object.isUpToDate())
                        updateRequest(live_object, cr);
                }
                // reschedule again
                schedulePeriodicUpdate();
            }
        });
    }

    /**
     * The answer uses the request captured by the listener, not the object's last request at the
     * time the timer fires.
     */
    private void scheduleTimerUpdate(final LiveObject live_object, final ChangeRequest pending) {
        timer_exec.timerExec(TIMER_UPDATE_DELAY, new Runnable() {
            public void run() {
                updateRequest(live_object, pending);
            }
        });
    }

    /**
     * The first matching instanceof branch wins, so a request class that extends another listed
     * class must be checked before its parent. Any unlisted request type raises
     * IllegalArgumentException inside the timer runnable.
     */
    private void updateRequest(LiveObject live_object, ChangeRequest pending) {
        // --- ToSMobile interface
        if (pending instanceof LoginRequestTO)
            updateLogin(live_object, (LoginRequestTO) pending);
        else if (pending instanceof AlertSetupRequestTO)
            updateAlertSetup(live_object, (AlertSetupRequestTO) pending);
        else if (pending instanceof WatchListsRequestTO)
            updateWatchLists(live_object, (WatchListsRequestTO) pending);
        else if (pending instanceof AccountsRequestTO)
            updateAccounts(live_object, (AccountsRequestTO) pending);
        else if (pending instanceof OptionPairsRequestTO)
            updateOptionPairs(live_object, (OptionPairsRequestTO) pending);
        else if (pending instanceof QuotesRequestTO)
            updateQuotes(live_object, (QuotesRequestTO) pending);
        else if (pending instanceof OrderRequestTO)
            updateOrder(live_object, (OrderRequestTO) pending);
        else if (pending instanceof PositionsRequestTO)
            updatePositions(live_object, (PositionsRequestTO) pending);
        else if (pending instanceof OrderEventsRequestTO)
            updateOrderEvents(live_object, (OrderEventsRequestTO) pending);
            // --- Charting Extensions interface
        else if (pending instanceof StudiesRequestTO)
            updateStudies(live_object, (StudiesRequestTO) pending);
        else if (pending instanceof ChartRequestTO)
            updateChart(live_object, (ChartRequestTO) pending);
        else
            throw new IllegalArgumentException("MockServer is unable to hande " + pending.getClass().getName() + ": " + pending);
    }

    /**
     * Login sets a fixed token on the request held by the response. authenticated is true only
     * when the login and password equal one of two fixed pairs, and both strings are compared as
     * given, with no trimming or case folding.
     */
    private void updateLogin(LiveObject live_object, LoginRequestTO to) {
        LoginResponseTO fresh = new LoginResponseTO();
        LoginRequestTO to1 = (LoginRequestTO) to.change();
        fresh.setRequest(to1);
        to1.setToken("tokenAuthorized");
        fresh.setAuthenticated((to1.getLogin().equals("guest") && to1.getPassword().equals("guest")) ||
                (to1.getLogin().equals("demo_user") && to1.getPassword().equals("1234")));
        applyUpdate(live_object, fresh);
    }

    private void updateAlertSetup(LiveObject live_object, AlertSetupRequestTO to) {
        AlertSetupResponseTO fresh = new AlertSetupResponseTO();

        // Starts from the first ALERT_SETUP entry, cloned and made writable, so the shared
        // template list keeps its values; the list must have at least one entry.
        AlertSetupTO alertSetupTO = (AlertSetupTO) ((AlertSetupTO) ((AlertSetupTO) ALERT_SETUP.get(0)).clone()).change();
        // An update request copies the client's sound, e-mail, enabled-field and address settings.
        // A plain read instead gets the default enabled fields and addresses from the static
        // lists.
        if (to.isUpdate()) {
            AlertSetupTO setup = to.getAlertSetup();
            alertSetupTO.setSoundOn(setup.isSoundOn());
            alertSetupTO.setEmailOn(setup.isEmailOn());
            alertSetupTO.setEnabledAlertFields(setup.getEnabledAlertFields());
            alertSetupTO.setEmails(setup.getEmails());
        } else {
            alertSetupTO.setEnabledAlertFields(ENABLED_ALERT);
            alertSetupTO.setEmails(ALERT_EMAILS);
        }
        // The available field list is overwritten in both branches, so a client cannot change
        // which alert fields are offered.
        alertSetupTO.setAvailableAlertFields(AVAILABLE_ALERT);

        AlertSetupRequestTO to1 = (AlertSetupRequestTO) to.change();
        to1.setAlertSetup(alertSetupTO);
        fresh.setRequest(to1);
        applyUpdate(live_object, fresh);
    }

    /**
     * The same static ACCOUNTS list is returned for every request, so after the first answer
     * applyUpdate sees an equal response and pushes nothing.
     */
    private void updateAccounts(LiveObject live_object, AccountsRequestTO to) {
        AccountsResponseTO fresh = new AccountsResponseTO();
        fresh.setRequest(to);
        fresh.setAccounts(ACCOUNTS);
        applyUpdate(live_object, fresh);
    }

    /**
     * Watch lists come from the fixed list name "watchlists"; the request's contents do not affect
     * the result.
     */
    private void updateWatchLists(LiveObject live_object, WatchListsRequestTO to) {
        WatchListsResponseTO fresh = new WatchListsResponseTO();
        fresh.setRequest(to);
        String name = "watchlists";
        fresh.setWatchLists(StaticMockServerLists.getInstance().getList(name));
        applyUpdate(live_object, fresh);
    }

    private void updatePositions(LiveObject live_object, PositionsRequestTO to) {
        PositionsResponseTO fresh = new PositionsResponseTO();
        fresh.setRequest(to);
        // List name is "positions.<account>" with ".<symbol>" added when a symbol is given, e.g.
        // account A1 and symbol XYZ read "positions.A1.XYZ".
        String name = "positions." + to.getAccountCode();
        if (to.getSymbol().length() != 0)
            name += "." + to.getSymbol();
        fresh.setPositionInstruments(StaticMockServerLists.getInstance().getList(name));
        int n = fresh.getPositionCount();
        for (int i = 0; i < n; i++) {
            // nextInt(2000) gives 0..1999, so each position gets a random quantity from -1000 to
            // 999 that scales its greeks, P/L, margin and net liquidation values.
            int qty = rnd.nextInt(2000) - 1000;
            updateValues(to.getPositionFields(), fresh.changePositionValues(i), fresh.getPositionInstrument(i).getSymbol(), qty);
        }
        // Summary values use an empty symbol, which is not an option symbol and not a named one,
        // so they are based on the default price 10 and a quantity of 1000.
        updateValues(to.getSummaryFields(), fresh.changeSummaryValues(), "", 1000);
        applyUpdate(live_object, fresh);
    }

    /**
     * Option exchanges are always attached; an empty request gets only that list, and an unknown
     * underlying gets an error instead of a chain.
     */
    private void updateOptionPairs(LiveObject live_object, OptionPairsRequestTO to) {
        OptionPairsRequestTO to1 = (OptionPairsRequestTO) to.change();
        OptionPairsResponseTO fresh = new OptionPairsResponseTO();
        fresh.setRequest(to1);
        fresh.setOptionExchanges(OPTION_EXCHANGES);
        if (!to1.isEmpty()) {
            if (UNDERLYINGS.containsKey(to1.getUnderlyingSymbol())) {
                // A blank exchange defaults to the first option exchange, and later a blank series
                // month defaults to the first month, both written into the response's request.
                if (to1.getExchange().length() == 0)
                    fresh.getRequest().setExchange(((ExchangeTO) OPTION_EXCHANGES.get(0)).getName());
                String symbol = to1.getUnderlyingSymbol();
                InstrumentTO underlying = fresh.changeUnderlying();
                underlying.setSymbol(symbol);
                underlying.setDescription((String) UNDERLYINGS.get(symbol));
                underlying.setTradeable(true);
                updateValues(to1.getUnderlyingFields(), fresh.changeUnderlyingValues(), symbol, 1);
                fresh.setOptionSeriesMonths(MONTHS);
                if (to1.getOptionSeriesMonth().length() == 0)
                    fresh.getRequest().setOptionSeriesMonth(((OptionSeriesMonthTO) MONTHS.get(0)).getName());
                // At most 20 strikes are built, starting at 50 in steps of 5; for i = 3 the strike
                // is 65.0 and the call symbol is ".XYZ65.0C", because string concatenation of a
                // double keeps the ".0", which decodeOptionSymbol parses back.
                int n = Math.min(20, to1.getStrikeQuantity());
                fresh.setOptionPairsCount(n);
                for (int i = 0; i < n; i++) {
                    OptionPairTO pair = fresh.changeOptionPair(i);
                    double strike = i * 5 + 50;
                    pair.setStrike(strike);
                    pair.setCallSymbol("." + symbol + strike + "C");
                    pair.setPutSymbol("." + symbol + strike + "P");
                    // Calls and puts share the request's option field set, and their prices come
                    // from getBasePrice on the generated symbols, so in-the-money legs are priced
                    // above 0.1.
                    updateValues(to1.getOptionFields(), fresh.changeCallValues(i), pair.getCallSymbol(), 1);
                    updateValues(to1.getOptionFields(), fresh.changePutValues(i), pair.getPutSymbol(), 1);
                }
            } else
                fresh.setError("Mock server does not know symbol: " + to1.getUnderlyingSymbol());
        }
        applyUpdate(live_object, fresh);
    }

    private void updateQuotes(LiveObject live_object, QuotesRequestTO to) {
        QuotesResponseTO fresh = new QuotesResponseTO();
        fresh.setRequest(to);

        // First pass fills values for the symbols exactly as the client sent them.
        int n = to.getSymbolCount();
        for (int i = 0; i < n; i++)
            updateValues(to.getFields(), fresh.changeValues(i), to.getSymbol(i).getSymbol(), 1);

        // change input data
        WatchListTO wl = to.getWatchList();
        // Only a watch list other than the EMPTY constant replaces the symbols; the test is by
        // identity, not equals.
        if (wl != WatchListTO.EMPTY) {
            String nameWL = Integer.toString(wl.getId());
            String name = "watchlistsymbols." + nameWL;
            // The symbol list is read from "watchlistsymbols.<id>", e.g. id 7 reads
            // "watchlistsymbols.7"; an unknown id gives the EMPTY list and the client's own
            // symbols stay.
            ListTO symbols = StaticMockServerLists.getInstance().getList(name);
            if (symbols != StaticMockServerLists.EMPTY) {
                // The request is rewritten in place with at most getMaxNumberOfQuotes symbols,
                // e.g. a 30-symbol list with a maximum of 20 keeps the first 20. The count is set
                // to zero and then to size, and each slot is rewritten with values recomputed for
                // the new symbol.
                int size = Math.min(symbols.size(), to.getMaxNumberOfQuotes());
                to.setSymbolCount(0);
                to.setSymbolCount(size);
                for (int j = 0; j < size; j++) {
                    String s = ((QuoteSymbolTO) symbols.get(j)).getSymbol();
                    to.changeSymbol(j).setSymbol(s);
                    updateValues(to.getFields(), fresh.changeValues(j), s, 1);
                }
            }
        }
        applyUpdate(live_object, fresh);
    }

    /**
     * An empty request gets a response carrying only the request. An action request fails at
     * random one time in three (nextInt(3) == 0) with a fresh submit code. A non-zero reference id
     * is treated as a cancel or replace. Any other request needs at least one leg and goes through
     * a two-step submit-code handshake.
     */
    private void updateOrder(LiveObject live_object, OrderRequestTO to) {
        OrderRequestTO to1 = (OrderRequestTO) to.change();
        OrderResponseTO fresh = new OrderResponseTO();
        fresh.setRequest(to1);
        if (!to1.isEmpty()) {
            if (to1.isActionRequest() && rnd.nextInt(3) == 0) {
                fresh.setNextSubmitCode(getNextSubmitOrderCode(to1));
                fresh.setError("This error was randomly generated by MockServer for testing.");
            } else {
                // Only the most recent reference id is remembered: cancelling 5, then 6, then 5
                // again succeeds the second time for 5, while cancelling 5 twice in a row gives
                // the "already canceled" error.
                if (to1.getRefOrderId() != 0) {
                    if (last_canceled_order_id == to1.getRefOrderId())
                        fresh.setError("Order was already canceled.");
                    else {
                        last_canceled_order_id = to1.getRefOrderId();
                        if (to1.isAlert())
                            fresh.setOrderId(next_alert_id++);
                        else
                            fresh.setOrderId(next_order_id++);
                    }
                } else {
                    if (to1.getLegCount() >= 1) {
                        // The next submit code is set before the leg checks, so even a response
                        // carrying a leg error tells the client which code to send.
                        fresh.setNextSubmitCode(getNextSubmitOrderCode(to1));
                        // Without an anchor symbol every leg must name its symbol; the first blank
                        // leg ends processing with an error that gives its index.
                        if (to1.getAnchorSymbol().length() == 0) {
                            for (int i = 0; i < to1.getLegCount(); i++)
                                if (to1.getLeg(i).getSymbol().length() == 0) {
                                    fresh.setError("Unspecified symbol for leg " + i);
                                    applyUpdate(live_object, fresh);
                                    return;
                                }
                        } else {
                            // With an anchor, each blank leg gets an option symbol built from the
                            // anchor. Its strike is the anchor strike plus the leg's template
                            // strike steps, and its type is the anchor type times the template
                            // option type. For example, anchor ".XYZ65.0C" with steps 5 and type
                            // -1 gives ".XYZ70.0P".
                            OptionSymbol os = decodeOptionSymbol(to1.getAnchorSymbol());
                            OrderRequestTO req = (OrderRequestTO) fresh.changeRequest();
                            for (int i = 0; i < req.getLegCount(); i++)
                                if (req.getLeg(i).getSymbol().length() == 0) {
                                    OptionSymbol tos = new OptionSymbol();
                                    tos.underlying = os.underlying;
                                    tos.strike = os.strike + req.getLeg(i).getTemplateStrikeSteps();
                                    tos.option_type = os.option_type * req.getLeg(i).getTemplateOptionType();
                                    req.changeLeg(i).setSymbol(tos.toString());
                                }
                        }
                        // The order counts as an option order when the first leg's symbol decodes
                        // as an option symbol; this choice decides the exchange list, routings and
                        // side list.
                        boolean is_option = decodeOptionSymbol(to1.getLeg(0).getSymbol()) != null;
                        updateOrderExchange(to1, fresh, is_option);
                        updateOrderRouting(to1, fresh, is_option);
                        // l is a random offset 0..9 added to the base price when a limit price is
                        // generated.
                        long l = rnd.nextInt(10);
                        // True when the client gave no limit price (NaN).
                        boolean limitPrice = Double.isNaN(fresh.getRequest().getLimitPrice());
                        if (to1.isAlert()) {
                            updateOrderTrigger(to1, fresh);
                            updateOrderAlertType(to1, fresh);
                            // Equivalent to "no limit price or listening for updates". Without
                            // listening, a missing limit price becomes exactly the base price and
                            // a given one is kept. When listening, the price is reset to base
                            // price plus a new random offset on every answer.
                            if ((limitPrice && !to1.isListenUpdates()) || to1.isListenUpdates()) {
                                fresh.changeRequest();
                                fresh.getRequest().setLimitPrice((limitPrice ? to1.isListenUpdates() ? l : 0 : l) + getBasePrice(fresh.getRequest().getLeg(0).getSymbol()));
                            }

                        } else {
                            // Regular orders fill in time in force, side and type. A limit price
                            // is generated only for limit types, and a stop price equal to the
                            // base price only for stop types that have none.
                            updateOrderTif(to1, fresh);
                            updateOrderSide(to1, fresh, is_option);
                            updateOrderType(to1, fresh);
                            OrderTypeTO type = findType(fresh.getRequest().getType());
                            if (type != null && type.isLimit() && ((limitPrice && !to1.isListenUpdates()) || to1.isListenUpdates())) {
                                fresh.changeRequest();
                                fresh.getRequest().setLimitPrice((limitPrice ? to1.isListenUpdates() ? l : 0 : l) + getBasePrice(fresh.getRequest().getLeg(0).getSymbol()));
                            }
                            if (type != null && type.isStop() && Double.isNaN(fresh.getRequest().getStopPrice())) {
                                fresh.changeRequest();
                                fresh.getRequest().setStopPrice(getBasePrice(fresh.getRequest().getLeg(0).getSymbol()));
                            }
                        }
                        // A multi-leg order is prefixed with "MLEG ", and the first leg is shown
                        // decoded, e.g. ".XYZ65.0C" becomes "XYZ 65.0 CALL".
                        fresh.setLegsDescription((to1.getLegCount() > 1 ? "MLEG " : "") +
                                decodeSymbol(to1.getLeg(0).getSymbol()));
                        // Joins first-leg side, quantity, type and exchange with spaces, using the
                        // defaults filled in above when the client left them blank.
                        fresh.setActionDescription(fresh.getRequest().getLeg(0).getSide() + " " + to1.getQuantity() + " " +
                                fresh.getRequest().getType() + " " + fresh.getRequest().getExchange());
                        // Second step of the handshake: the first answer offers code "SC10000".
                        // Resubmitting with "SC10000" assigns id 10000, advances the counter to
                        // 10001 and offers "SC10001", so resending the old code never assigns a
                        // second id.
                        if (to1.getSubmitCode().equals(fresh.getNextSubmitCode())) {
                            if (to1.isAlert())
                                fresh.setOrderId(next_alert_id++);
                            else
                                fresh.setOrderId(next_order_id++);
                            fresh.setNextSubmitCode(getNextSubmitOrderCode(to1));
                        }
                    } else
                        fresh.setError("Unsupported order - invalid leg count");
                }
            }
        }
        applyUpdate(live_object, fresh);
    }

    /**
     * Linear search of TYPES by exact name; null when nothing matches, in which case both limit
     * and stop price filling are skipped.
     */
    private OrderTypeTO findType(String type) {
        for (int i = 0; i < TYPES.size(); i++)
            if (((OrderTypeTO) TYPES.get(i)).getName().equals(type))
                return (OrderTypeTO) TYPES.get(i);
        return null;
    }

    private void updateOrderExchange(OrderRequestTO to, OrderResponseTO fresh, boolean is_option) {
        // Options use the option exchange list and stocks the stock list; a blank exchange
        // defaults to the first entry of the chosen list.
        ListTO to1 = is_option ? OPTION_EXCHANGES : STOCK_EXCHANGES;
        if (to.getExchange().length() == 0)
            fresh.getRequest().setExchange(((ExchangeTO) to1.get(0)).getName());
        fresh.setExchanges(to1);
    }

    /**
     * Routings are offered only for option orders, with a blank routing defaulting to the first
     * one; stock orders get an empty routing list.
     */
    private void updateOrderRouting(OrderRequestTO to, OrderResponseTO fresh, boolean is_option) {
        if (is_option) {
            if (to.getRouting().length() == 0)
                fresh.getRequest().setRouting(((RoutingTO) ROUTINGS.get(0)).getName());
            fresh.setRoutings(ROUTINGS);
        } else
            fresh.setRoutings(ListTO.EMPTY);
    }

    private void updateOrderTrigger(OrderRequestTO to, OrderResponseTO fresh) {
        // A blank trigger defaults to the first trigger type, and the whole trigger list is always
        // attached.
        if (to.getTrigger().length() == 0)
            fresh.getRequest().setTrigger(((TriggerTypeTO) TRIGGERS.get(0)).getName());
        fresh.setTriggers(TRIGGERS);
    }

    /**
     * A blank first-leg side gets the first side whose isBuy matches the sign of the quantity,
     * with zero counting as buy. The chosen list must contain a side of each direction for the
     * search to stop inside the list.
     */
    private void updateOrderSide(OrderRequestTO to, OrderResponseTO fresh, boolean is_option) {
        ListTO sides = is_option ? OPTION_SIDES : STOCK_SIDES;
        if (to.getLeg(0).getSide().length() == 0) {
            boolean buy = to.getQuantity() >= 0;
            int i = 0;
            while (((OrderSideTO) sides.get(i)).isBuy() != buy)
                i++;
            fresh.getRequest().changeLeg(0).setSide(((OrderSideTO) sides.get(i)).getName());
        }
        // The side list is attached for leg index 0 even when the client already chose a side.
        fresh.setSides(0, sides);
    }

    private void updateOrderType(OrderRequestTO to, OrderResponseTO fresh) {
        // A blank order type defaults to the second TYPES entry, so the list needs at least two
        // entries.
        if (to.getType().length() == 0)
            fresh.getRequest().setType(((OrderTypeTO) TYPES.get(1)).getName());
        fresh.setTypes(TYPES);
    }

    /**
     * Alert types come from the enabled alert field list, read as OrderTypeTO; a blank type
     * defaults to its first entry.
     */
    private void updateOrderAlertType(OrderRequestTO to, OrderResponseTO fresh) {
        if (to.getType().length() == 0)
            fresh.getRequest().setType(((OrderTypeTO) ENABLED_ALERT.get(0)).getName());
        fresh.setTypes(ENABLED_ALERT);
    }

    private void updateOrderTif(OrderRequestTO to, OrderResponseTO fresh) {
        // A blank time in force defaults to the first TIFS entry.
        if (to.getTif().length() == 0)
            fresh.getRequest().setTif(((OrderTifTO) TIFS.get(0)).getName());
        fresh.setTifs(TIFS);
    }

    private void updateOrderEvents(LiveObject live_object, OrderEventsRequestTO to) {
        OrderEventsResponseTO fresh = new OrderEventsResponseTO();
        fresh.setRequest(to);
        OrderEventTypeSetTO typeSetTO = to.getEventTypes();
        String name;
        // Asking for any of the ACTIVE, NEW, TRIGGERED or CANCELED types reads
        // "alertEvents.<account>"; any other type set reads "orderEvents.<account>".
        if (typeSetTO.contains(OrderEventTypeEnum.ACTIVE) || typeSetTO.contains(OrderEventTypeEnum.NEW)
                || typeSetTO.contains(OrderEventTypeEnum.TRIGGERED) || typeSetTO.contains(OrderEventTypeEnum.CANCELED))
            name = "alertEvents." + to.getAccountCode();
        else name = "orderEvents." + to.getAccountCode();
        ListTO list = StaticMockServerLists.getInstance().getList(name);
        int n = list.size();
        for (int i = 0; i < n; i++) {
            OrderEventTO event = (OrderEventTO) list.get(i);
            // An event is kept when its type is requested and its time is at or after the from
            // time and at or before the to time. A to time of 0 leaves the range open, e.g. from
            // 100 and to 0 keeps every event at 100 or later.
            if (to.getEventTypes().contains(event.getEventType()) && event.getEventTime() >= to.getFromTime()
                    && (event.getEventTime() <= to.getToTime() || to.getToTime() == 0))
                fresh.changeEvents().add(event);

        }
        if (fresh.getEventCount() > 0)
            sort(fresh.getEvents());
        applyUpdate(live_object, fresh);
    }

    /* ---------------- Charting Extensions Methods  ---------------- */

    private void updateStudies(LiveObject live_object, StudiesRequestTO to) {
        // Every template in STUDIES is cloned and made writable. Names starting with MACD or BOL
        // (case-insensitive) get fixed read-only parameters, plots and one cloud. Any other study
        // at list index i gets the first min(i, parameter count) parameters and max(1, i) plots,
        // e.g. index 0 gets no parameters and one plot, and index 2 gets two of each.
        StudiesResponseTO fresh = new StudiesResponseTO();
        fresh.setRequest(to);
        for (int i = 0; i < STUDIES.size(); i++) {
            final StudyTO study = (StudyTO) ((StudyTO) ((StudyTO) STUDIES.get(i)).clone()).change();
            if (study.getName().toUpperCase().startsWith("MACD")) {
                // MACD parameters
                StudyParameterTO fast_period = new StudyParameterTO();
                // updateChart reads these three values as integers at parameter indexes 0, 1 and
                // 2, so their order must match.
                fast_period.setName("Fast period");
                fast_period.setType(1);
                fast_period.setValue("12");
                fast_period.setReadOnly();
                StudyParameterTO slow_period = new StudyParameterTO();
                slow_period.setName("Slow period");
                slow_period.setType(1);
                slow_period.setValue("26");
                slow_period.setReadOnly();
                StudyParameterTO macd_period = new StudyParameterTO();
                macd_period.setName("MACD period");
                macd_period.setType(1);
                macd_period.setValue("9");
                macd_period.setReadOnly();
                study.addParameter(fast_period);
                study.addParameter(slow_period);
                study.addParameter(macd_period);
                // MACD plots
                StudyPlotTO fast_plot = new StudyPlotTO();
                fast_plot.setColor(PLOT_COLORS[0]);
                fast_plot.setName("Value");
                fast_plot.setType(2);
                fast_plot.setReadOnly();
                StudyPlotTO slow_plot = new StudyPlotTO();
                slow_plot.setColor(PLOT_COLORS[1]);
                slow_plot.setName("MACD");
                slow_plot.setType(2);
                slow_plot.setReadOnly();
                StudyPlotTO macd_plot = new StudyPlotTO();
                macd_plot.setColor(PLOT_COLORS[2]);
                macd_plot.setName("MACD Hyst");
                macd_plot.setType(3);
                macd_plot.setReadOnly();
                study.addPlot(fast_plot);
                study.addPlot(slow_plot);
                study.addPlot(macd_plot);
                StudyCloudTO cloud = new StudyCloudTO();
                // The cloud spans plots 0 and 1, the value and MACD lines.
                cloud.setPlots(0, 1);
                cloud.setColors(0x7F7F00, 0x7F007F);
                study.addCloud(cloud);

            } else if (study.getName().toUpperCase().startsWith("BOL")) {
                // Bollinger parameters
                StudyParameterTO period = new StudyParameterTO();
                // updateChart reads the period as an integer at index 0 and the deviation as a
                // double at index 1.
                period.setName("Period");
                period.setType(1);
                period.setValue("20");
                period.setReadOnly();
                StudyParameterTO deviation = new StudyParameterTO();
                deviation.setName("Deviation");
                deviation.setType(2);
                deviation.setValue("2.0");
                deviation.setReadOnly();
                StudyParameterTO pricefield = new StudyParameterTO();
                pricefield.setName("Price");
                pricefield.setType(3);
                // The price parameter takes the first price field name, or "UNKNOWN" when the
                // price field list is empty.
                pricefield.setValue(PRICE_FIELDS.size() > 0 ? ((StudyPriceFieldTO) PRICE_FIELDS.get(0)).getName() : "UNKNOWN");
                pricefield.setReadOnly();
                study.addParameter(period);
                study.addParameter(deviation);
                study.addParameter(pricefield);
                // Bollinger plots
                StudyPlotTO mid_plot = new StudyPlotTO();
                mid_plot.setColor(PLOT_COLORS[0]);
                mid_plot.setName("MidLine");
                mid_plot.setType(2);
                mid_plot.setReadOnly();
                StudyPlotTO low_plot = new StudyPlotTO();
                low_plot.setColor(PLOT_COLORS[1]);
                low_plot.setName("LowerBand");
                low_plot.setType(2);
                low_plot.setReadOnly();
                StudyPlotTO up_plot = new StudyPlotTO();
                up_plot.setColor(PLOT_COLORS[2]);
                up_plot.setName("UpperBand");
                up_plot.setType(2);
                up_plot.setReadOnly();
                study.addPlot(mid_plot);
                study.addPlot(low_plot);
                study.addPlot(up_plot);
                StudyCloudTO cloud = new StudyCloudTO();
                // The cloud spans plot 2 and plot 1, the upper and lower bands.
                cloud.setPlots(2, 1);
                cloud.setColors(0x007F7F, 0x7F7F00);
                study.addCloud(cloud);
            } else {
                // Parameters are cloned so the writable study does not share objects with
                // STUDY_PARAMETERS.
                for (int z = 0; z < Math.min(i, STUDY_PARAMETERS.size()); z++) {
                    // clone parameters to make them writable
                    study.addParameter((StudyParameterTO) ((StudyParameterTO) STUDY_PARAMETERS.get(z)).clone());
                }
                for (int z = 0; z < Math.max(1, i); z++) {
                    StudyPlotTO plot = new StudyPlotTO();
                    // Colors cycle through PLOT_COLORS, so plot 3 reuses color 0.
                    plot.setColor(PLOT_COLORS[z % PLOT_COLORS.length]);
                    plot.setName("Plot" + z);
                    plot.setType(2);
                    study.addPlot(plot);
                }
            }
            fresh.addStudy(study);
        }
        // Price fields are attached and the whole response is made read-only before publishing.
        fresh.setStudyPriceFields(PRICE_FIELDS);
        fresh.setReadOnly();
        applyUpdate(live_object, fresh);
    }

    /**
     * Chart cache: one generated series plus the request it was built for, shared by all chart
     * requests.
     */
    private ChartDataHelper chart_data;
    private ChartRequestTO old_request;

    private void updateChart(LiveObject live_object, ChartRequestTO to) {
        ChartResponseTO fresh = new ChartResponseTO();
        fresh.setRequest(to);

        // A new series is generated when there is no cache or when the symbol, aggregation period
        // or study differs from the cached request. An equal request only advances the cached
        // series by one update step, so periodic refreshes make the chart move.
        if (old_request == null || !to.getSymbol().equals(old_request.getSymbol())
                || !to.getAggregationPeriod().equals(old_request.getAggregationPeriod())
                || !to.getStudy().equals(old_request.getStudy())
                ) {
            // An unknown symbol clears both cache fields, so the next request for any symbol
            // regenerates from scratch.
            if (!UNDERLYINGS.containsKey(to.getSymbol())) {
                fresh.setError("Mock server does not know symbol: " + to.getSymbol());
                old_request = null;
                chart_data = null;
            } else {
                old_request = to; // store
                // 600 bars are generated; a start of 0 makes ChartDataHelper use its default start
                // time.
                chart_data = new ChartDataHelper(to.getSymbol(), 0, to.getAggregationPeriod(), 600);
            }
        } else
            if (chart_data != null)
                chart_data.update();

        // The instrument is described only when a cached request exists, so an error response for
        // an unknown symbol carries no instrument.
        if (old_request != null) {
            InstrumentTO instr = fresh.changeInstrument();
            instr.setSymbol(old_request.getSymbol());
            instr.setDescription((String) UNDERLYINGS.get(old_request.getSymbol()));
            instr.setTradeable(true);
            fresh.setInstrument(instr);
        }

        if (chart_data != null) {
            fresh.setOpenPrices(chart_data.open);
            fresh.setHighPrices(chart_data.high);
            fresh.setLowPrices(chart_data.low);
            fresh.setClosePrices(chart_data.close);
            fresh.setVolumes(chart_data.volume);
            fresh.setTimestamps(chart_data.timestamp);
            // Studies are computed from the cached close prices and added in the same plot order
            // as updateStudies defines.
            if (!to.getStudy().isEmpty()) {
                StudyTO study = to.getStudy();
                if (study.getName().toUpperCase().startsWith("MACD")) {
                    // Fast, Slow, MACD study
                    int fast_period = getStudyIntParameter(study, fresh, 0);
                    int slow_period = getStudyIntParameter(study, fresh, 1);
                    int macd_period = getStudyIntParameter(study, fresh, 2);

                    IntListTO slow = chart_data.getMovAvg(slow_period);
                    IntListTO fast = chart_data.getMovAvg(fast_period);
                    IntListTO value = ChartDataHelper.getMinus(fast, slow);
                    IntListTO macd = chart_data.getMovAvg(value, macd_period);
                    IntListTO hyst = ChartDataHelper.getMinus(value, macd);
                    // data is ready, add it in plot order
                    fresh.addPlotStudyValues(value);
                    fresh.addPlotStudyValues(macd);
                    fresh.addPlotStudyValues(hyst);
                } else if (study.getName().toUpperCase().startsWith("BOL")) {
                    // Bollinger
                    int period = getStudyIntParameter(study, fresh, 0);
                    // The upper band uses +deviation and the lower band -deviation around the same
                    // moving average.
                    double deviation = getStudyDoubleParameter(study, fresh, 1);

                    String pricefield = "UNKNOWN";
                    if (study.getParametersCount() > 2) {
                        pricefield = study.getParameter(2).getValue();
                        // the mock computes all bands from close prices whatever the price field is
                    }
                    IntListTO mid = chart_data.getMovAvg(period);
                    IntListTO up = ChartDataHelper.getBollinger(mid, chart_data.close, period, deviation);
                    IntListTO low = ChartDataHelper.getBollinger(mid, chart_data.close, period, -deviation);
                    // data is ready, add it in plot order
                    fresh.addPlotStudyValues(mid);
                    fresh.addPlotStudyValues(low);
                    fresh.addPlotStudyValues(up);
                } else {
                    //Unknown study (use moving average calculation for everything)
                    int period = getStudyIntParameter(study, fresh, 0);
                    for (int pc = 0; pc < study.getPlotsCount(); pc++) {
                        final StudyPlotTO plot = new StudyPlotTO();
                        plot.setColor(0x00FF00);
                        plot.setName("MA(" + period + ")");
                        plot.setType(2);
                        fresh.addPlotStudyValues(chart_data.getMovAvg(period));
                        period *= 1.5; // increase period for next plot
                    }
                }
            }
        }
        fresh.setReadOnly();
        applyUpdate(live_object, fresh);
    }

    /**
     * Returns 9 when the study has no parameter at index. A value that is not an integer, e.g.
     * "abc", sets an error on the response and returns 1, so the chart is still computed.
     */
    private static int getStudyIntParameter(final StudyTO study, ChartResponseTO fresh, int index) {
        int period = 9;
        if (study.getParametersCount() > index) {
            String s = study.getParameter(index).getValue();
            try {
                period = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                fresh.setError("Invalid parameter " + s + ", must be integer");
                period = 1;
            }
        }
        return period;
    }

    /**
     * Returns 2 when the parameter is missing. An unparsable value sets an error on the response
     * and returns 1.
     */
    private static double getStudyDoubleParameter(final StudyTO study, ChartResponseTO fresh, int index) {
        double result = 2d;
        if (study.getParametersCount() > index) {
            String s = study.getParameter(index).getValue();
            try {
                result = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                fresh.setError("Invalid parameter " + s + ", must be double");
                result = 1;
            }
        }
        return result;
    }

    /* ------------- chart simulation ----------- */

    private static class ChartDataHelper {
        /**
         * Random-walk OHLCV series generator. The public lists are read directly by updateChart
         * and grow or change in place on each update().
         */
        private static final double MAX_VOLUME = 100000;
        private static final int DEFAULT_START_TIME = 10000;

        /**
         * dt is the timestamp step per bar, taken from the aggregation period value; grow_rate is
         * the percent chance that update() appends a bar; max_step bounds each update's price
         * move.
         */
        private int dt, grow_rate;
        private double max_step;

        public IntListTO open = (IntListTO) IntListTO.EMPTY.change();
        public IntListTO high = (IntListTO) IntListTO.EMPTY.change();
        public IntListTO low = (IntListTO) IntListTO.EMPTY.change();
        public IntListTO close = (IntListTO) IntListTO.EMPTY.change();
        public IntListTO volume = (IntListTO) IntListTO.EMPTY.change();
        public IntListTO timestamp = (IntListTO) IntListTO.EMPTY.change();

        /**
         * For a base price of 90: max_step and max_span are 27 and max_offset is 9. Each bar opens
         * at the running price, and its close moves within plus or minus 13.5 and is floored at 9.
         * High and low extend up to 9 beyond the body, and volume is up to 100000. With 30% chance
         * the next open also jumps up to 13.5 from that close.
         */
        public ChartDataHelper(String symbol, int start, ChartAggregationPeriodEnum aggrper, int len) {

            if (start == 0)
                start = DEFAULT_START_TIME;
            dt = aggrper.getValue();
            // The symbol must have a CHART_GROW_RATE entry; updateChart builds a helper only for
            // UNDERLYINGS keys, and the two tables hold the same keys.
            grow_rate = ((Integer) CHART_GROW_RATE.get(symbol)).intValue();
            double price = getBasePrice(symbol);
            max_step = price * 0.3;
            double max_span = price * 0.3;
            double max_offset = price * 0.1;
            for (int i = 0; i < len; i++) {
                double o = price;
                open.addInt(Decimal.compose(o));
                double c = o + random5() * max_span;
                if (c < max_offset)
                    c = max_offset;
                close.addInt(Decimal.compose(c));
                high.addInt(Decimal.compose(Math.max(o, c) + random1() * max_offset));
                low.addInt(Decimal.compose(Math.min(o, c) - random1() * max_offset));
                volume.addInt(Decimal.compose(MAX_VOLUME * random1()));
                // start is advanced before it is stored, so with start 10000 the first bar is at
                // 10000 + dt.
                timestamp.addInt(start += dt);
                price = c;
                if (random1() < 0.3)
                    price += random5() * max_step;
            }
        }

        /**
         * New price is the last close plus up to half of max_step either way, floored at max_step.
         * With grow_rate percent chance a new flat bar (open, high, low and close all equal to
         * price) is appended one dt later. Otherwise the last bar's close is revised, its high or
         * low is widened, and its volume is recomputed. A grow rate of 0 never appends.
         */
        public void update() {
            double price = close.getDouble(close.size() - 1) + random5() * max_step;
            if (price < max_step)
                price = max_step;
            if (random1() * 100 < grow_rate) {
                ((IntListTO) open.change()).addDouble(price);
                ((IntListTO) close.change()).addDouble(price);
                ((IntListTO) high.change()).addDouble(price);
                ((IntListTO) low.change()).addDouble(price);
                ((IntListTO) volume.change()).addDouble(price * price * price);
                ((IntListTO) timestamp.change()).addInt(timestamp.getInt(timestamp.size() - 1) + dt);
            } else {
                int li = close.size() - 1;
                ((IntListTO) close.change()).setDouble(li, price);
                if (price > high.getDouble(li))
                    ((IntListTO) high.change()).setDouble(li, price);
                if (price < low.getDouble(li))
                    ((IntListTO) low.change()).setDouble(li, price);
                ((IntListTO) volume.change()).setDouble(li, open.getDouble(li) * price * close.getDouble(li));
            }
        }

        public IntListTO getMovAvg(int period) {
            return getMovAvg(close, period);
        }

        /**
         * Sliding-window sum: each new value is added, and once the window holds period values
         * their average is stored and the oldest value is subtracted. Earlier positions get 0. For
         * period 3 over closes 1, 2, 3, 4 the result is 0, 0, 2, 3. NaN inputs add nothing but
         * still occupy a window slot.
         */
        private IntListTO getMovAvg(IntListTO src, int period) {
            IntListTO list = new IntListTO(src.size());
            double sum = 0;
            int t = 0; // index of value that should be removed from moving sum
            for (int h = 0; h < src.size(); h++) { // h is index of added value
                double v = Decimal.toDouble(src.getInt(h));
                if (!Double.isNaN(v))
                    sum += v;
                if (h - t + 1 >= period) {
                    list.addInt(h, Decimal.compose(sum / period)); // enough values, average and return
                    int t1 = t + 1;
                    double oldv = Decimal.toDouble(src.getInt(t));
                    if (!Double.isNaN(oldv))
                        sum -= oldv;
                    t = t1;
                } else
                    list.addInt(h, 0); // not enough values, can not calculate
            }
            return list;
        }

        /**
         * Element-wise difference of equal-length lists, with NaN in either input giving NaN;
         * lists of different length throw IllegalArgumentException.
         */
        public static IntListTO getMinus(IntListTO fast, IntListTO slow) {
            if (fast.size() != slow.size())
                throw new IllegalArgumentException("fast and slow are of different length");
            IntListTO result = new IntListTO(fast.size());
            for (int i = 0; i < fast.size(); i++) {
                if (Double.isNaN(fast.getDouble(i)) || Double.isNaN(slow.getDouble(i)))
                    result.addDouble(Double.NaN);
                else
                    result.addDouble(fast.getDouble(i) - slow.getDouble(i));
            }
            return result;
        }

        /**
         * For each bar, the root-mean-square of (middle - close) over the last period bars is
         * scaled by deviation and added to middle. The sum is always divided by period, even for
         * the first bars with fewer samples. For example, period 2 with differences 1 and -1 gives
         * 1, and a deviation of 2 puts the band at middle + 2.
         */
        public static IntListTO getBollinger(IntListTO middle, IntListTO close, int period, double deviation) {
            if (middle.size() != close.size())
                throw new IllegalArgumentException("middle and close are of different length");
            IntListTO result = new IntListTO(middle.size());
            for (int i = 0; i < middle.size(); i++) {
                if (Double.isNaN(middle.getDouble(i)) || Double.isNaN(close.getDouble(i)))
                    result.addDouble(Double.NaN);
                else {
                    double sumSq = 0;
                    for (int j = Math.max(0, i - period + 1); j <= i; j++)
                        sumSq += (middle.getDouble(j) - close.getDouble(j)) * (middle.getDouble(j) - close.getDouble(j));
                    double root = Math.sqrt(sumSq / period);
                    root = root * deviation + middle.getDouble(i);
                    result.addDouble(root);
                }

            }
            return result;
        }

        /**
         * Uniform in [-0.5, 0.5), used for signed moves; random1 is uniform in [0, 1).
         */
        private static double random5() {
            return rnd.nextDouble() - 0.5;
        }

        private static double random1() {
            return rnd.nextDouble();
        }
    }

    /* ------------- ids manager ------------- */

    private int next_order_id = 10000;
    /**
     * Orders and alerts number independently from 10000, and the same counters form the "SC"
     * submit codes.
     */
    private int next_alert_id = 10000;

    /* ------------- scrap field support ------------- */

    private static final Hashtable UNDERLYINGS = new Hashtable();
    static {
        // Symbols known to the option chain and chart builders, each mapped to the description
        // shown for the instrument.
        UNDERLYINGS.put("IBM", "INTERNATIONAL BUSINESS MACHINES");
        UNDERLYINGS.put("MSFT", "MIRCOSOFT CORP");
        UNDERLYINGS.put("T", "AT&T");
    }

    private static final Hashtable CHART_GROW_RATE = new Hashtable();
    static {
        // Percent chance per chart update that a new bar is appended rather than the last bar
        // revised.
        CHART_GROW_RATE.put("IBM", new Integer(30));
        CHART_GROW_RATE.put("MSFT", new Integer(10));
        CHART_GROW_RATE.put("T", new Integer(0));
    }

    /**
     * Loaded once at class initialization; every response shares these list objects.
     */
    private static final ListTO ACCOUNTS = StaticMockServerLists.getInstance().getList("accounts");
    private static final ListTO MONTHS = StaticMockServerLists.getInstance().getList("months");
    private static final ListTO OPTION_EXCHANGES = StaticMockServerLists.getInstance().getList("optionExchanges");
    private static final ListTO STOCK_EXCHANGES = StaticMockServerLists.getInstance().getList("stockExchanges");
    private static final ListTO ROUTINGS = StaticMockServerLists.getInstance().getList("routings");
    private static final ListTO TIFS = StaticMockServerLists.getInstance().getList("tifs");
    private static final ListTO TYPES = StaticMockServerLists.getInstance().getList("types");
    private static final ListTO STOCK_SIDES = StaticMockServerLists.getInstance().getList("stockSides");
    private static final ListTO OPTION_SIDES = StaticMockServerLists.getInstance().getList("optionSides");
    private static final ListTO STUDY_PARAMETERS = StaticMockServerLists.getInstance().getList("studyParams");
    private static final ListTO STUDIES = StaticMockServerLists.getInstance().getList("studies");
    private static final ListTO PRICE_FIELDS = StaticMockServerLists.getInstance().getList("priceFields");
    private static final ListTO ALERT_SETUP = StaticMockServerLists.getInstance().getList("alertsetup");
    private static final ListTO TRIGGERS = StaticMockServerLists.getInstance().getList("triggers");
    private static final ListTO ENABLED_ALERT = StaticMockServerLists.getInstance().getList("enabled_alert_fields");
    private static final ListTO AVAILABLE_ALERT = StaticMockServerLists.getInstance().getList("available_alert_fields");
    private static final ListTO ALERT_EMAILS = StaticMockServerLists.getInstance().getList("alertemails");

    /**
     * Colors for generated study plots; callers index it modulo its length.
     */
    private static final int[] PLOT_COLORS = new int[] {0xFF00FF, 0xFFFF00, 0x00FFFF};

    /**
     * Starts at 0, and a reference id of 0 means a request is not a cancel, so the initial value
     * never causes an "already canceled" error.
     */
    private int last_canceled_order_id;
    /**
     * Unseeded and shared by the server and the chart helper, so random values differ between
     * runs.
     */
    private static final Random rnd = new Random();

    private String getNextSubmitOrderCode(OrderRequestTO to) {
        // Code is "SC" followed by the next alert id for alerts or the next order id otherwise,
        // e.g. "SC10000" before any order is placed.
        return to.isAlert() ? "SC" + next_alert_id : "SC" + next_order_id;
    }

    private String decodeSymbol(String symbol) {
        // A decodable option symbol becomes "underlying strike CALL" or "underlying strike PUT";
        // any other symbol is returned unchanged.
        OptionSymbol os = decodeOptionSymbol(symbol);
        if (os != null && os.option_type != 0)
            return os.underlying + " " + os.strike + " " + (os.option_type > 0 ? "CALL" : "PUT");
        return symbol;
    }

    private void applyUpdate(LiveObject live_object, UpdateResponse fresh) {
        // Responses equal to the object's current value are dropped, so refreshes that rebuild
        // identical static data produce no update.
        if (!fresh.equals(live_object.getCurrent()))
            live_object.applyUpdate(fresh);
    }

    /**
     * Only fields present in the requested set are written, because both setValue overloads test
     * fields.contains first.
     */
    private void updateValues(DecimalFieldSetTO fields, DecimalFieldMapTO values, String symbol, int qty) {
        double price = getBasePrice(symbol);
        // With a base price of 90 and both genDouble values at 0.5: bid is 85.5, ask is 85.5 + 9 =
        // 94.5 and mark is 90. Bid always lies between 0.9 and 1.0 of the price, and last between
        // 0.9 and 1.1 of it.
        double bid = price * (1 - 0.1 * genDouble(symbol, DecimalFieldEnum.BID));
        double ask = bid + 0.2 * price * genDouble(symbol, DecimalFieldEnum.ASK);
        double last = price * (0.9 + 0.2 * genDouble(symbol, DecimalFieldEnum.LAST));
        setValue(values, fields, DecimalFieldEnum.MARK, (bid + ask) / 2, 2, 2);
        setValue(values, fields, DecimalFieldEnum.BID, bid, 2, 2);
        setValue(values, fields, DecimalFieldEnum.ASK, ask, 2, 2);
        setValue(values, fields, DecimalFieldEnum.LAST, last, 2, 2);
        setValue(values, fields, DecimalFieldEnum.NET, last - price, 2, 2);
        setValue(values, fields, DecimalFieldEnum.HIGH, price * (1.1 + 0.2 * genDouble(symbol, DecimalFieldEnum.HIGH)), 2, 2);
        setValue(values, fields, DecimalFieldEnum.LOW, price * (0.7 + 0.2 * genDouble(symbol, DecimalFieldEnum.LOW)), 2, 2);
        setValue(values, fields, DecimalFieldEnum.OPEN, price * (0.9 + 0.2 * genDouble(symbol, DecimalFieldEnum.OPEN)), 2, 2);
        setValue(values, fields, DecimalFieldEnum.CLOSE, price, 2, 2);
        setValue(values, fields, DecimalFieldEnum.BID_SIZE, genSize(1000, symbol, DecimalFieldEnum.BID_SIZE));
        setValue(values, fields, DecimalFieldEnum.ASK_SIZE, genSize(1000, symbol, DecimalFieldEnum.ASK_SIZE));
        setValue(values, fields, DecimalFieldEnum.LAST_SIZE, genSize(1000, symbol, DecimalFieldEnum.LAST_SIZE));
        setValue(values, fields, DecimalFieldEnum.VOLUME, genSize(10000, symbol, DecimalFieldEnum.VOLUME));
        setValue(values, fields, DecimalFieldEnum.OPEN_INT, genSize(10000, symbol, DecimalFieldEnum.OPEN_INT));
        // Greeks are spread evenly around zero and scaled by qty, e.g. delta lies within plus or
        // minus qty/30 and gamma within plus or minus qty/100.
        setValue(values, fields, DecimalFieldEnum.DELTA, (2 * genDouble(symbol, DecimalFieldEnum.DELTA) - 1) * qty / 30, 4, 4);
        setValue(values, fields, DecimalFieldEnum.GAMMA, (2 * genDouble(symbol, DecimalFieldEnum.GAMMA) - 1) * qty / 100, 4, 4);
        setValue(values, fields, DecimalFieldEnum.THETA, (2 * genDouble(symbol, DecimalFieldEnum.THETA) - 1) * qty / 1000, 4, 4);
        setValue(values, fields, DecimalFieldEnum.VEGA, (2 * genDouble(symbol, DecimalFieldEnum.VEGA) - 1) * qty / 1000, 4, 4);
        setValue(values, fields, DecimalFieldEnum.RHO, (2 * genDouble(symbol, DecimalFieldEnum.RHO) - 1) * qty / 1000, 4, 4);
        setValue(values, fields, DecimalFieldEnum.QUANTITY, qty);
        // These values use rnd directly and jump on every call, unlike the genDouble-based values,
        // which drift smoothly with wall-clock time.
        setValue(values, fields, DecimalFieldEnum.OPEN_PRICE, price * (0.9 + 0.2 * rnd.nextDouble()), 2, 2);
        setValue(values, fields, DecimalFieldEnum.PL_OPEN, qty * (2 * rnd.nextDouble() - 1) * 100);
        setValue(values, fields, DecimalFieldEnum.PL_DAY, qty * (2 * rnd.nextDouble() - 1) * 100);
        setValue(values, fields, DecimalFieldEnum.MARGIN, qty * rnd.nextDouble() * 100);
        setValue(values, fields, DecimalFieldEnum.NET_LIQ, qty * rnd.nextDouble() * 100);
        setValue(values, fields, DecimalFieldEnum.CASH, rnd.nextDouble() * 100000);
        setValue(values, fields, DecimalFieldEnum.OPTION_BP, rnd.nextDouble() * 100000);
        setValue(values, fields, DecimalFieldEnum.STOCK_BP, rnd.nextDouble() * 100000);
        // genSize with scale 1000 divided by 1000.0 gives a value from 0 to 1.
        setValue(values, fields, DecimalFieldEnum.VOLATILITY_INDEX, genSize(1000, symbol, DecimalFieldEnum.VOLATILITY_INDEX) / 1000.0);
        setValue(values, fields, DecimalFieldEnum.PUT_CALL_RATIO, genSize(1000, symbol, DecimalFieldEnum.PUT_CALL_RATIO));
        setValue(values, fields, DecimalFieldEnum.OPTION_VOLUME_INDEX, genSize(1000, symbol, DecimalFieldEnum.OPTION_VOLUME_INDEX));
    }

    private static double getBasePrice(String symbol) {
        // Option symbols are priced from their underlying and strike; anything else gets a fixed
        // per-symbol price.
        return getBasePrice(symbol, decodeOptionSymbol(symbol));
    }

    private static double getBasePrice(String symbol, OptionSymbol os) {
        if (os == null)
            return symbol.equals("IBM") ? 90 : symbol.equals("MSFT") ? 25 : symbol.equals("SPX") ? 1100 : symbol.equals("QQQQ") ? 35 : 10;
        else
            return os.option_type > 0 ?
                    Math.max(0, getBasePrice(os.underlying) - os.strike) + 0.1 :
                    Math.max(0, os.strike - getBasePrice(os.underlying)) + 0.1;
    }

    /**
     * Returns a value in [0, 1] that depends only on the symbol, the field and the current time.
     * seed1 (0..12) sets a sine period of 10 to 22 minutes in milliseconds. seed2 shifts the phase
     * and can be negative, because % keeps the sign of the dividend.
     */
    private static double genDouble(String symbol, DecimalFieldEnum fld) {
        int seed1 = Math.abs((symbol.hashCode() * 29 + fld.hashCode()) % 13);
        int seed2 = (symbol.hashCode() + fld.hashCode() * 29) % 13;
        long time = System.currentTimeMillis();
        int period = 60000 * (seed1 + 10);
        return 0.5 * (Math.sin((double) (time - 60000 * (seed2 + 10)) / period) + 1);
    }

    /**
     * Scales genDouble to 0..scale and truncates, e.g. 0.25 with scale 1000 gives 250.
     */
    private static long genSize(long scale, String symbol, DecimalFieldEnum fld) {
        return (long) (genDouble(symbol, fld) * 100 * scale / 100);
    }

    /**
     * Writes the value with the given minimum and maximum precision only when the field was
     * requested.
     */
    private static void setValue(DecimalFieldMapTO values, DecimalFieldSetTO fields, DecimalFieldEnum field, double value, int min_prec, int max_prec) {
        if (fields.contains(field))
            values.put(field, value, min_prec, max_prec);
    }

    private static void setValue(DecimalFieldMapTO values, DecimalFieldSetTO fields, DecimalFieldEnum field, double value) {
        if (fields.contains(field))
            values.put(field, value);
    }

    /**
     * Parses "." + underlying + strike + C or P: ".XYZ65.0C" gives underlying XYZ, strike 65.0 and
     * type 1. The underlying ends at the first digit. null is returned for a missing leading dot,
     * a last character other than C or P, an empty underlying, no digit at all, or an unparsable
     * strike.
     */
    private static OptionSymbol decodeOptionSymbol(String symbol) {
        if (!symbol.startsWith("."))
            return null;
        OptionSymbol os = new OptionSymbol();
        char c = symbol.charAt(symbol.length() - 1);
        if (c == 'C')
            os.option_type = 1;
        else if (c == 'P')
            os.option_type = -1;
        else
            return null;
        int i = 1;
        while (i < symbol.length() && (symbol.charAt(i) < '0' || symbol.charAt(i) > '9'))
            i++;
        // i == 1 means a digit right after the dot, which leaves the underlying empty.
        if (i == 1 || i >= symbol.length())
            return null;
        os.underlying = symbol.substring(1, i);
        try {
            os.strike = Double.parseDouble(symbol.substring(i, symbol.length() - 1));
        } catch (NumberFormatException e) {
            return null;
        }
        return os;
    }

    private static void sort(ListTO to) {
        // sorting is not implemented, events are kept in list order
    }

    /**
     * option_type is 1 for a call, -1 for a put and 0 for a plain symbol; strike is the number
     * parsed from the symbol.
     */
    private static class OptionSymbol {
        String underlying;
        double strike;
        int option_type;

        public String toString() {
            // Rebuilds the form decodeOptionSymbol reads, e.g. XYZ, 65.0 and type -1 give
            // ".XYZ65.0P"; type 0 returns just the underlying.
            return option_type == 0 ? underlying :
                    "." + underlying + strike + (option_type > 0 ? "C" : "P");
        }
    }
}
