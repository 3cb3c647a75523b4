/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. Order tickets, orders, cancels and positions.
 */
package standin;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.AccountSummaryTO;
import com.fenvetro.tosmobile.api.ComplexOrderActionEnum;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.api.ConfirmationDescriptionTO;
import com.fenvetro.tosmobile.api.ConfirmationRowTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderConfirmationTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTifTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO;
import com.fenvetro.tosmobile.api.cancel.CancelResponseTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsRequestTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupingModeEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers of the order ticket ({@code orderModel}: EDIT, CONFIRM, SUBMIT), the order lists
 * ({@code order_events_*}), {@code Cancel} and {@code grouped_positions}, from the data and the
 * orders clients placed. Stock and option orders of the types below, of one leg or several (a
 * roll, placed by Portfolio as one order that keeps its legs); prices come from the data's quotes
 * and its option chains.
 */
final class Trading {

    static final String[] TYPES = {"MARKET", "LIMIT", "STOP", "STOPLIMIT"};
    static final String[] TIFS = {"DAY", "GTC"};

    private final StandinData data;
    private final Answers answers;
    private final OrderConditions conditions;

    Trading(StandinData data, Answers answers) {
        this.data = data;
        this.answers = answers;
        this.conditions = new OrderConditions(data, answers);
    }

    // ---------------------------------------------------------------- order ticket

    /** One order of a ticket as the server understood it. */
    private static final class Ticket {
        final OrderEditorResponseTO response = new OrderEditorResponseTO();
        String symbol;
        int quantity;
        /** Each leg's symbol and quantity (one leg: the symbol and quantity above), and its price on its side. */
        final Map<String, Integer> legs = new LinkedHashMap<>();
        final Map<String, Double> legPrices = new LinkedHashMap<>();
        String type;
        String tif;
        double limit = Double.NaN;
        double stop = Double.NaN;
        String problem;
    }

    /**
     * Answers each order of the ticket with its choices, prices and description; CONFIRM adds a
     * confirmation, SUBMIT places the orders. A problem of the ticket (account, quantity, price,
     * group size) is its validation error; a SUBMIT with one is refused with it as the error.
     */
    ComplexOrderResponseTO complexOrder(StandinData.User user, ComplexOrderRequestTO request) {
        ComplexOrderResponseTO response = new ComplexOrderResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        OrderGroupMarkerEnum marker = request.getMarker();
        response.setGroupType(marker);
        if (marker.getMaxOrders() > 0)
            response.setMaxOrders(marker.getMaxOrders());
        String problem = null;
        StandinData.Account account = data.account(request.getAccountCode());
        int count = request.getOrders().size();
        if (account == null || !user.accountCodes.contains(account.code))
            problem = "Unknown account " + request.getAccountCode();
        else if (!account.tradeable)
            problem = "Account " + account.code + " cannot trade";
        else if (count < marker.getMinOrders() || count > marker.getMaxOrders())
            problem = marker.getName() + " takes " + marker.getMinOrders() + " to " + marker.getMaxOrders() + " orders";
        List<Ticket> tickets = new ArrayList<>();
        Map<String, Integer> opened = new LinkedHashMap<>(); // what a first-triggers group's first order buys, which the orders it triggers may sell
        for (OrderEditorRequestTO order : request.getOrders()) {
            Ticket t = edit(data.orderDesk.defaults.apply(user, order), user.accountCodes, data.orderDesk.types(user));
            t.response.request = order; // the answer names the request the client sent, not the one its defaults and side made
            tickets.add(t);
            response.addOrder(t.response);
            if (problem == null)
                problem = t.problem;
            for (Map.Entry<String, Integer> leg : t.legs.entrySet()) // a spread's sold option opens a short its other legs cover
                if (problem == null && marker != OrderGroupMarkerEnum.ALERT && (t.legs.size() == 1 || Quotes.Option.parse(leg.getKey()) == null))
                    problem = data.orderDesk.oversold(account.code, leg.getKey(), leg.getValue(), opened.getOrDefault(leg.getKey(), 0));
            if (marker.isParentContingent() && tickets.size() == 1)
                t.legs.forEach((symbol, quantity) -> opened.put(symbol, Math.max(quantity, 0)));
        }
        if (problem != null)
            response.setValidationError(problem);
        ComplexOrderActionEnum action = request.getAction();
        if (action == ComplexOrderActionEnum.CONFIRM && problem == null) {
            response.setConfirmation(confirmation(tickets));
        } else if (action == ComplexOrderActionEnum.SAVE) {
            for (Ticket t : tickets)
                if (problem == null && t.legs.size() > 1)
                    problem = "Orders of several legs are placed here, not saved";
        }
        if (action == ComplexOrderActionEnum.SUBMIT) {
            if (problem != null) {
                response.setError(problem);
                return response;
            }
            long groupId = 0;
            for (int i = 0; i < tickets.size(); i++) {
                Ticket t = tickets.get(i);
                if (t.legs.size() > 1) { // a roll or a close of several legs: one order that keeps them
                    groupId = answers.portfolio.place(user, groupId, marker.code, account.code, t.legs, t.type, t.limit, t.stop, t.tif, t.response);
                    continue;
                }
                // a replace: the order it replaces is cancelled first, or the replace is refused
                long replaced = ((OrderEditorRequestTO) request.getOrders().get(i)).getLongRefOrderId();
                String why = replaced == 0 ? null : data.cancelOrder(replaced, user.accountCodes);
                if (why != null) {
                    response.setError(why);
                    return response;
                }
                if (marker == OrderGroupMarkerEnum.ALERT) {
                    StandinData.Order alert = data.orderDesk.alerts.add(account.code, t.symbol, t.type, t.tif, t.limit);
                    t.response.longOrderId = alert.id;
                    StandinServer.log(user.loginId + " set alert " + alert.id + " on " + t.symbol);
                    continue;
                }
                StandinData.Order placed = data.placeOrder(groupId, marker.code, account.code, t.symbol, t.quantity,
                        t.type, t.limit, t.stop, t.tif, OrderGroups.mayFill(data, marker, account.code, groupId)
                                && conditions.met(t.response.request)); // unmet submit conditions: it waits
                conditions.placed(placed.id, t.response.request);
                groupId = placed.groupId;
                t.response.longOrderId = placed.id;
                t.response.orderId = (int) placed.id;
                StandinServer.log(user.loginId + " placed order " + placed.id + ": " + describe(placed.quantity,
                        placed.symbol, placed.type, placed.limitPrice, placed.stopPrice, placed.tif) + ", " + placed.status);
            }
            OrderGroups.settle(data, marker, account.code, groupId);
        } else if (action == ComplexOrderActionEnum.SAVE) {
            if (problem != null) {
                response.setError(problem);
                return response;
            }
            List<StandinData.Order> drafts = new ArrayList<>();
            for (Ticket t : tickets)
                drafts.add(OrderDesk.draft(marker.code, account.code, t.symbol, t.quantity, t.type, t.limit, t.stop, t.tif));
            data.orderDesk.save(user, account.code, (ComplexOrderRequestTO) request.clone(), drafts);
        }
        return response;
    }

    /**
     * The editor state of one order: choices with the request's selections, prices, description.
     * A ticket that starts from an order of the user's accounts takes that order's values.
     */
    private Ticket edit(OrderEditorRequestTO request, List<String> accounts, String[] offered) {
        Ticket t = new Ticket();
        OrderEditorResponseTO r = t.response;
        r.request = request;
        OrderEditorRequestTypeEnum kind = request.getRequestType();
        OrderEditorRequestTO ticket = OrderSpreads.resolve(data, Portfolio.fromSample(data.orderDesk.fromReference(request, accounts)));
        if (ticket == null) {
            t.problem = kind == OrderEditorRequestTypeEnum.INIT_SPREAD ? "No such spread at " + request.getAnchorSymbol()
                    : "No order " + request.getLongRefOrderId();
            r.setError(t.problem);
            return t;
        }
        if (ticket == request && kind != OrderEditorRequestTypeEnum.INIT_STOCK && kind != OrderEditorRequestTypeEnum.EDIT_ORDER
                && kind != OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE || ticket.legs.isEmpty()) {
            t.problem = "Only stock and option orders are offered here";
            r.setError(t.problem);
            return t;
        }
        request = ticket;
        // The legs' quotes; an order of several legs is priced per unit of their common quantity
        // (a roll of 2: -1 and +1), an option's price per share of its 100.
        Map<String, double[]> quotes = new LinkedHashMap<>();
        for (OrderLegRequestTO leg : request.legs) {
            long decimal = leg.getDecimalQuantity();
            t.legs.merge(leg.getSymbol(), decimal != 0 ? (int) Math.round(LongDecimalWide.toDouble(decimal)) : leg.getQuantity(), Integer::sum);
            quotes.put(leg.getSymbol(), quote(leg.getSymbol()));
            if (quotes.get(leg.getSymbol()) == null) {
                t.problem = "Unknown symbol " + leg.getSymbol();
                r.setError(t.problem);
                return t;
            }
        }
        t.symbol = request.legs.get(0).getSymbol();
        int unit = 0;
        for (int q : t.legs.values())
            unit = java.math.BigInteger.valueOf(unit).gcd(java.math.BigInteger.valueOf(q)).intValue();
        t.quantity = t.legs.size() == 1 ? t.legs.get(t.symbol) : unit;
        int shares = Quotes.Option.parse(t.symbol) != null ? 100 : 1;
        // an alert's type is the price it watches, its trigger (kept as the tif) the side it is crossed from
        boolean alert = request.isAlert();
        String[] types = alert ? AlertDesk.TYPES : offered, tifs = alert ? AlertDesk.TRIGGERS : TIFS;
        String tifName = alert ? request.getTrigger() : request.getTif();
        t.type = request.getType().isEmpty() ? alert ? types[0] : "LIMIT" : request.getType();
        t.tif = tifName.isEmpty() ? tifs[0] : tifName;
        int type = java.util.Arrays.asList(types).indexOf(t.type);
        int tif = java.util.Arrays.asList(tifs).indexOf(t.tif);
        if (type < 0 || tif < 0) {
            t.problem = "Unknown order type or time in force " + t.type + "/" + t.tif;
            r.setError(t.problem, OrderEditorResponseTO.ERROR_LEVEL_ERROR);
        }
        r.types = choices(types, type, true);
        if (!alert && types.length > TYPES.length) // walk-limit types offered: their bounds
            r.walkLimitTO = data.orderDesk.walkLimitBounds();
        if (alert)
            r.triggers = AlertDesk.triggers(tif);
        else
            r.tifs = choices(TIFS, tif, false);
        double natural = 0, mid = 0;
        for (Map.Entry<String, Integer> leg : t.legs.entrySet()) {
            double[] bidAsk = quotes.get(leg.getKey());
            int multiplier = t.legs.size() == 1 ? 1 : leg.getValue() / unit;
            t.legPrices.put(leg.getKey(), (Quotes.Option.parse(leg.getKey()) != null ? 100 : 1) * (leg.getValue() < 0 ? bidAsk[0] : bidAsk[1]));
            natural += multiplier * (leg.getValue() < 0 ? bidAsk[0] : bidAsk[1]);
            mid += multiplier * (bidAsk[0] + bidAsk[1]) / 2;
        }
        if (alert) {
            StandinData.Symbol watched = data.symbol(t.symbol);
            double[] bidAsk = quotes.get(t.symbol);
            natural = watched != null ? value(watched, t.type) : "BID".equals(t.type) ? bidAsk[0] : bidAsk[1];
        }
        natural = Answers.round(natural);
        // A price the client gives stands (the editor sends back what it shows, typed or not);
        // without one (NaN) the price is the quote on the order's side.
        boolean hasLimit = alert || t.type.contains("LIMIT"), hasStop = !alert && t.type.startsWith("STOP");
        int limit = request.getDecimalLimitPrice(), stop = request.getDecimalStopPrice();
        if (hasLimit)
            t.limit = Decimal.isNaN(limit) ? natural : Decimal.toDouble(limit);
        if (hasStop)
            t.stop = Decimal.isNaN(stop) ? natural : Decimal.toDouble(stop);
        if (t.problem == null && t.quantity == 0 && !alert)
            t.problem = "The quantity must not be zero";
        if (t.problem == null && t.legs.size() == 1 && (hasLimit && !(t.limit > 0) || hasStop && !(t.stop > 0)))
            t.problem = "The price must be above zero";
        if (hasLimit)
            r.decimalLimitPrice = Decimal.compose(t.limit);
        if (hasStop)
            r.decimalStopPrice = Decimal.compose(t.stop);
        r.decimalNatPrice = Decimal.compose(natural);
        r.decimalMidPrice = Decimal.compose(Answers.round(mid));
        r.decimalWideNatPrice = LongDecimalWide.compose(natural);
        r.decimalWideMidPrice = LongDecimalWide.compose(Answers.round(mid));
        r.quantity = t.quantity;
        r.decimalQuantity = LongDecimalWide.compose(t.quantity);
        double price = hasLimit ? t.limit : hasStop ? t.stop : natural;
        r.decimalCost = LongDecimalWide.compose(Math.round(t.quantity * price * shares * 100) / 100.0, 2, 2);
        InstrumentTO instrument = answers.instrument(t.symbol);
        String underlying = instrument.getUnderlyingSymbol().isEmpty() ? t.symbol : instrument.getUnderlyingSymbol();
        r.underlyingSymbol = underlying;
        r.underlyingInstrument = answers.instrument(underlying);
        ListTO<OrderLegResponseTO> legs = new ListTO<>();
        List<String> legTexts = new ArrayList<>();
        for (Map.Entry<String, Integer> leg : t.legs.entrySet()) {
            OrderLegResponseTO legAnswer = new OrderLegResponseTO();
            legAnswer.symbol = leg.getKey();
            legAnswer.instrument = answers.instrument(leg.getKey());
            Quotes.Option option = Quotes.Option.parse(leg.getKey()); // an option leg is told from a stock's by its type
            if (option != null) {
                legAnswer.optionType = option.call ? OptionTypeEnum.CALL : OptionTypeEnum.PUT;
                legAnswer.setStrike(option.strike);
            }
            legAnswer.multiplier = t.legs.size() == 1 ? 1 : leg.getValue() / unit;
            ListTO<OrderSideTO> sides = new ListTO<>();
            sides.add(side("BUY", true));
            sides.add(side("SELL", false));
            legAnswer.actions = new ListWithSelectionTO<>();
            legAnswer.actions.setList(sides);
            legAnswer.actions.setSelection(leg.getValue() < 0 ? 1 : 0);
            legs.add(legAnswer);
            legTexts.add(Portfolio.leg(leg.getValue(), leg.getKey()));
        }
        r.legs = legs;
        r.priceType = t.type;
        r.orderLegsDescription = r.orderLegsDescDisplay = r.legsDescription = String.join(" / ", legTexts);
        r.actionDescription = r.descriptionToShare = alert ? AlertDesk.describe(t.symbol, t.type, t.tif, t.limit)
                : describe(r.legsDescription, t.type, t.limit, t.stop, t.tif);
        conditions.echo(request, r);
        if (t.problem == null)
            t.problem = conditions.problem(request);
        return t;
    }

    private ListWithSelectionTO choices(String[] names, int selected, boolean types) {
        ListTO list = new ListTO();
        for (String name : names) {
            if (types) {
                OrderTypeTO type = new OrderTypeTO();
                type.setName(name);
                type.setLimit(name.contains("LIMIT"));
                type.setStop(name.startsWith("STOP"));
                type.setWalkLimit(data.orderDesk.walkLimit(name));
                list.add(type);
            } else {
                OrderTifTO tif = new OrderTifTO();
                tif.setName(name);
                list.add(tif);
            }
        }
        ListWithSelectionTO result = new ListWithSelectionTO();
        result.setList(list);
        result.setSelection(Math.max(selected, 0));
        return result;
    }

    private static OrderSideTO side(String name, boolean buy) {
        OrderSideTO side = new OrderSideTO();
        side.setName(name);
        side.setBuy(buy);
        side.setOpen(buy);
        return side;
    }

    /** The bid and ask of a stock of the data or an option of a chain it has; null for an unknown symbol. */
    private double[] quote(String symbol) {
        StandinData.Symbol s = data.symbol(symbol);
        if (s != null)
            return new double[]{value(s, "BID"), value(s, "ASK")};
        EnumToDecimalMapTO<TOSDecimalFieldEnum> v = answers.instrumentData(symbol, new EnumSetTO<>()).getValues();
        return !v.contains(TOSDecimalFieldEnum.BID) ? null : new double[]{
                LongDecimalWide.toDouble(v.getLongDecimal(TOSDecimalFieldEnum.BID)),
                LongDecimalWide.toDouble(v.getLongDecimal(TOSDecimalFieldEnum.ASK))};
    }

    private static double value(StandinData.Symbol symbol, String field) {
        Double v = symbol.values.get(field);
        return v != null ? v : symbol.values.getOrDefault("LAST", 0.0);
    }

    /** E.g. "BUY +10 AAPL @150.00 LMT DAY". */
    static String describe(int quantity, String symbol, String type, double limit, double stop, String tif) {
        return describe(Portfolio.leg(quantity, symbol), type, limit, stop, tif);
    }

    /** E.g. "SELL -2 .AAPL280121C200 / BUY +2 .AAPL280218C200 @1.25 LMT DAY". */
    static String describe(String legs, String type, double limit, double stop, String tif) {
        String price = "MARKET".equals(type) ? "MKT"
                : !type.startsWith("STOP") && type.contains("LIMIT") ? String.format(Locale.ROOT, "@%.2f LMT", limit)
                : "STOP".equals(type) ? String.format(Locale.ROOT, "@%.2f STP", stop)
                : String.format(Locale.ROOT, "@%.2f STP %.2f LMT", stop, limit);
        return legs + " " + price + " " + tif;
    }

    /** The orders' descriptions and values, the commission and fees of the data file, and the buying power effect. */
    private OrderConfirmationTO confirmation(List<Ticket> tickets) {
        OrderConfirmationTO confirmation = new OrderConfirmationTO();
        ListTO<ConfirmationDescriptionTO> descriptions = new ListTO<>();
        ListTO<ConfirmationRowTO> rows = new ListTO<>();
        double total = 0, commission = 0, fees = 0;
        for (int i = 0; i < tickets.size(); i++) {
            Ticket t = tickets.get(i);
            descriptions.add(new ConfirmationDescriptionTO(t.response.actionDescription, t.quantity > 0));
            double cost = LongDecimalWide.toDouble(t.response.decimalCost);
            total += cost;
            commission += data.orderDesk.commission(t.quantity);
            for (Map.Entry<String, Integer> leg : t.legs.entrySet()) // a sale's fee on each leg that sells
                fees += data.orderDesk.fees(leg.getValue(), t.legs.size() == 1 ? Math.abs(cost / t.quantity) : t.legPrices.get(leg.getKey()));
            rows.add(new ConfirmationRowTO("Order value", String.format(Locale.ROOT, "%.2f", Math.abs(cost)), "order", i));
            OrderConditions.rows(t.response.request, i, rows);
        }
        rows.add(new ConfirmationRowTO("Commission", String.format(Locale.ROOT, "%.2f", commission), "costs", 0));
        rows.add(new ConfirmationRowTO("Fees", String.format(Locale.ROOT, "%.2f", fees), "costs", 0));
        rows.add(new ConfirmationRowTO("Buying power effect",
                String.format(Locale.ROOT, "%.2f", -total - commission - fees), "costs", 0));
        confirmation.descriptions = descriptions;
        confirmation.rows = rows;
        return confirmation;
    }

    // ---------------------------------------------------------------- order lists, cancel

    /** The orders of the request's account(s) whose state is among the request's types, newest first. */
    OrderEventsResponseTO orderEvents(StandinData.User user, OrderEventsRequestTO request) {
        OrderEventsResponseTO response = new OrderEventsResponseTO();
        response.setRequest(request);
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.accountCode);
        if (accounts == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.accountCode);
            return response;
        }
        List<StandinData.Order> orders = new ArrayList<>();
        for (String code : accounts)
            orders.addAll(data.ordersOf(code));
        orders.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
        ListTO<OrderEventTO> events = new ListTO<>();
        for (StandinData.Order o : orders) {
            OrderEventTypeEnum type = StandinData.Order.WORKING.equals(o.status) ? OrderEventTypeEnum.WORKING
                    : StandinData.Order.FILLED.equals(o.status) ? OrderEventTypeEnum.EXECUTION : OrderEventTypeEnum.FINAL;
            if (!request.eventTypes.contains(type) || !OrderDesk.passes(request, o))
                continue;
            events.add(event(o, request.fields));
        }
        data.orderDesk.alerts.events(this, accounts, request, events);
        response.setEvents(events);
        return response;
    }

    /** An order as the order lists show it, with the values asked for. */
    OrderEventTO event(StandinData.Order o, EnumSetTO<TOSDecimalFieldEnum> fields) {
        OrderEventTypeEnum type = StandinData.Order.WORKING.equals(o.status) ? OrderEventTypeEnum.WORKING
                : StandinData.Order.FILLED.equals(o.status) ? OrderEventTypeEnum.EXECUTION : OrderEventTypeEnum.FINAL;
        StandinData.Account account = data.account(o.account);
        OrderEventTO e = new OrderEventTO();
        boolean working = type == OrderEventTypeEnum.WORKING;
        e.setEventType(type);
        e.setEventTime(o.updatedAt);
        e.setTimePlaced(o.placedAt);
        e.setOrderId(o.id);
        e.shortOrderId = (int) o.id;
        e.setGroupId(o.groupId);
        e.setGroupMarker(OrderGroupMarkerEnum.valueOf(o.marker));
        e.setStatus(o.status);
        e.setSide(o.quantity > 0 ? "BUY" : "SELL");
        e.setQuantity(o.quantity);
        e.setDecimalQuantity(LongDecimalWide.compose(o.quantity));
        e.setPriceType(describe("", o.type, o.limitPrice, o.stopPrice, "").trim()); // the price the lists show, e.g. "@505.00 LMT"
        e.setTif(o.tif);
        double price = o.type.contains("LIMIT") ? o.limitPrice : o.stopPrice;
        if (!Double.isNaN(price))
            e.setDecimalPrice(Decimal.compose(price));
        e.setDescription(describe(o.quantity, o.symbol, o.type, o.limitPrice, o.stopPrice, o.tif));
        e.setLegsDescription((o.quantity < 0 ? "SELL " : "BUY +") + o.quantity + " " + o.symbol);
        e.setLegsDescriptionDisplay(e.legsDescription);
        e.setUnderlying(o.symbol);
        e.setUnderlyingDisplay(o.symbol);
        e.setAccountCode(o.account);
        e.setAccountName(account.nickname.isEmpty() ? account.description : account.nickname);
        e.setCancelable(working);
        e.setReplaceable(working);
        if (StandinData.Order.FILLED.equals(o.status)) {
            e.setExecutionId(o.id);
            e.setExecTime(o.updatedAt);
            e.setDecimalAvgFillPrice(LongDecimalWide.compose(o.fillPrice));
        }
        ListTO<InstrumentTO> instruments = new ListTO<>();
        instruments.add(answers.instrument(o.symbol));
        ListTO<OrderEventLegTO> legs = new ListTO<>();
        legs.add(new OrderEventLegTO(o.quantity));
        e.setLegs(instruments, legs);
        StandinData.Symbol s = data.symbol(o.symbol);
        if (s != null && (fields.isEmpty() || fields.contains(TOSDecimalFieldEnum.MARK))) {
            EnumToDecimalMapTO<TOSDecimalFieldEnum> values = new EnumToDecimalMapTO<>();
            values.putLongDecimal(TOSDecimalFieldEnum.MARK,
                    LongDecimalWide.compose(Answers.round((value(s, "BID") + value(s, "ASK")) / 2)));
            e.setValues(values);
        }
        answers.portfolio.legs(e, o);
        String[] placed = conditions.of(o.id);
        if (placed != null) {
            e.setMarketConditions(placed[0]);
            e.setCancelConditions(placed[1]);
        }
        return e;
    }

    /**
     * Cancels working orders of the user's accounts: one order (also for a strategy), a list, or a
     * group. The result names what was cancelled; what could not be is the error.
     */
    CancelResponseTO cancel(StandinData.User user, CancelRequestTO request) {
        CancelResponseTO response = new CancelResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        List<Long> ids = new ArrayList<>();
        switch (request.type) {
            case CancelRequestTO.CANCEL_ORDER:
            case CancelRequestTO.CANCEL_STRATEGY_BY_ORDER:
                ids.add(request.entityId);
                break;
            case CancelRequestTO.CANCEL_ORDERS:
                LongListTO list = request.ids;
                for (int i = 0; i < list.size(); i++)
                    ids.add(list.getLong(i));
                break;
            case CancelRequestTO.CANCEL_ORDER_GROUP:
                for (String code : user.accountCodes)
                    for (StandinData.Order o : data.ordersOf(code))
                        if (o.groupId == request.entityId && StandinData.Order.WORKING.equals(o.status))
                            ids.add(o.id);
                break;
            case CancelRequestTO.CANCEL_ALERT:
            case CancelRequestTO.CANCEL_ALERTS:
                List<Long> alerts = data.orderDesk.alerts.cancel(request, user.accountCodes);
                if (alerts.isEmpty())
                    response.setError("No active alert to cancel");
                else {
                    response.setResult("Cancelled alert" + (alerts.size() > 1 ? "s " : " ") + alerts.toString().replaceAll("[\\[\\]]", ""));
                    StandinServer.log(user.loginId + ": " + response.result);
                }
                return response;
            default:
                response.setError("Nothing to cancel of that kind here");
                return response;
        }
        List<Long> done = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        for (long id : ids) {
            String why = data.cancelOrder(id, user.accountCodes);
            if (why == null)
                done.add(id);
            else
                refused.add(why);
        }
        if (ids.isEmpty())
            refused.add("No working orders in group " + request.entityId);
        if (!done.isEmpty()) {
            response.setResult("Cancelled order" + (done.size() > 1 ? "s " : " ") + done.toString().replaceAll("[\\[\\]]", ""));
            StandinServer.log(user.loginId + ": " + response.result);
        }
        if (!refused.isEmpty())
            response.setError(String.join("; ", refused));
        return response;
    }

    // ---------------------------------------------------------------- positions

    /**
     * The positions of the request's account(s), one group per account when grouped by account,
     * else one group without a key, where a symbol held in several accounts is
     * one aggregate of each account's position; values at the data's quotes.
     */
    GroupedPositionsResponseTO positions(StandinData.User user, GroupedPositionsRequestTO request) {
        GroupedPositionsResponseTO response = new GroupedPositionsResponseTO();
        response.setRequest(request);
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.accountCode);
        if (accounts == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.accountCode);
            return response;
        }
        boolean byAccount = PositionsGroupingModeEnum.ACCOUNT.equals(request.groupingMode);
        ListTO<PositionsGroupTO> groups = new ListTO<>();
        ListTO<AccountSummaryTO> summaries = new ListTO<>();
        Map<TOSDecimalFieldEnum, Double> total = new LinkedHashMap<>();
        PositionsGroupTO group = null;
        Map<String, SymbolPositionsTO> bySymbol = new LinkedHashMap<>();
        Map<String, StandinData.Position> held = new LinkedHashMap<>();
        for (String code : accounts) {
            if (group == null || byAccount) {
                bySymbol.clear();
                held.clear();
                group = new PositionsGroupTO();
                group.groupKey = group.nameKey = byAccount ? code : ""; // ungrouped: the one group has no key
                group.aggregatedPositions = new ListTO<>();
                groups.add(group);
            }
            Map<TOSDecimalFieldEnum, Double> sums = new LinkedHashMap<>();
            for (StandinData.Position p : data.positionsOf(code)) {
                Map<TOSDecimalFieldEnum, Double> v = positionValues(p);
                for (TOSDecimalFieldEnum f : new TOSDecimalFieldEnum[]{TOSDecimalFieldEnum.NET_LIQ,
                        TOSDecimalFieldEnum.PL_OPEN, TOSDecimalFieldEnum.PL_DAY})
                    if (v.containsKey(f))
                        sums.merge(f, v.get(f), Double::sum);
                InstrumentTO instrument = answers.instrument(p.symbol);
                PositionItemTO item = new PositionItemTO();
                fill(item, instrument, code, v, request.positionFields);
                answers.portfolio.weigh(item, p, request.betaWeightingSymbols);
                answers.portfolio.trades(item, p);
                BalancesGroupTO balances = new BalancesGroupTO();
                fill(balances, instrument, code, v, request.positionFields);
                balances.title = p.symbol;
                balances.arrangeByMode = request.arrangeByMode;
                balances.balances = new ListTO<>(Collections.singletonList(item));
                SymbolPositionsTO aggregate = bySymbol.get(p.symbol);
                StandinData.Position before = held.get(p.symbol), all = p;
                if (before != null) { // the open price of the sum: the quantities' weighted average
                    double quantity = before.quantity + p.quantity;
                    all = new StandinData.Position(request.accountCode, p.symbol, quantity, quantity == 0 ? 0
                            : (before.quantity * before.openPrice + p.quantity * p.openPrice) / quantity);
                }
                held.put(p.symbol, all);
                if (aggregate == null) {
                    aggregate = new SymbolPositionsTO();
                    aggregate.setAggregated(true);
                    aggregate.balancesGroups = new ListTO<>();
                    group.aggregatedPositions.add(aggregate);
                    bySymbol.put(p.symbol, aggregate);
                }
                fill(aggregate, instrument, before == null ? code : request.accountCode, positionValues(all), request.positionFields);
                answers.portfolio.weigh(aggregate, all, request.betaWeightingSymbols);
                aggregate.balancesGroups.add(balances);
            }
            if (byAccount) {
                AccountSummaryTO summary = new AccountSummaryTO();
                summary.setCode(code);
                summary.setSummaryValues(decimals(sums, request.summaryFields));
                summaries.add(summary);
            }
            sums.forEach((f, d) -> total.merge(f, d, Double::sum));
        }
        response.positionsGroups = groups;
        response.summaryValues = decimals(total, request.summaryFields);
        response.setAccountSummaries(summaries);
        return response;
    }

    /** Quantity, open price, mark and the P/L and value they give, at the data's quotes. */
    private Map<TOSDecimalFieldEnum, Double> positionValues(StandinData.Position p) {
        Map<TOSDecimalFieldEnum, Double> v = new LinkedHashMap<>();
        v.put(TOSDecimalFieldEnum.QUANTITY, p.quantity);
        v.put(TOSDecimalFieldEnum.OPEN_PRICE, p.openPrice);
        StandinData.Symbol s = data.symbol(p.symbol);
        if (s != null) {
            double mark = Answers.round((value(s, "BID") + value(s, "ASK")) / 2);
            double close = s.values.getOrDefault("CLOSE", mark);
            v.put(TOSDecimalFieldEnum.MARK, mark);
            v.put(TOSDecimalFieldEnum.MARK_CHANGE, Answers.round(mark - close));
            v.put(TOSDecimalFieldEnum.NET_LIQ, Answers.round(p.quantity * mark));
            v.put(TOSDecimalFieldEnum.PL_OPEN, Answers.round(p.quantity * (mark - p.openPrice)));
            v.put(TOSDecimalFieldEnum.PL_DAY, Answers.round(p.quantity * (mark - close)));
        } else if (answers.portfolio.mark(p.symbol) > 0) { // an option: 100 shares a contract
            double mark = answers.portfolio.mark(p.symbol);
            v.put(TOSDecimalFieldEnum.MARK, mark);
            v.put(TOSDecimalFieldEnum.NET_LIQ, Answers.round(p.quantity * 100 * mark));
            v.put(TOSDecimalFieldEnum.PL_OPEN, Answers.round(p.quantity * 100 * (mark - p.openPrice)));
        }
        return v;
    }

    private static void fill(PositionItemTO item, InstrumentTO instrument, String account,
                             Map<TOSDecimalFieldEnum, Double> values, EnumSetTO<TOSDecimalFieldEnum> fields) {
        item.setInstrument(instrument);
        item.setAccountCode(account);
        item.setInstrumentFieldsValues(decimals(values, fields));
    }

    /** The values asked for (all when none are named). */
    private static EnumToDecimalMapTO<TOSDecimalFieldEnum> decimals(Map<TOSDecimalFieldEnum, Double> values,
                                                                    EnumSetTO<TOSDecimalFieldEnum> fields) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> result = new EnumToDecimalMapTO<>();
        values.forEach((f, d) -> {
            if (fields.isEmpty() || fields.contains(f))
                result.putLongDecimal(f, LongDecimalWide.compose(d));
        });
        return result;
    }
}
