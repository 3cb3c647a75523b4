/*
 * Stand-in for the trading server's order desk, for local runs and tests only: it is not the real
 * service and holds no real data. What the order part adds to the order ticket of Trading: the
 * fees of the data file ("orderFees"), the check of a sale against what the account holds, and
 * the saved (draft) orders, kept while it runs; the walk-limit order types the data file offers
 * its users ("walkLimitOrders") and their bounds.
 */
package standin;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.OrderDetailsRequestTO;
import com.fenvetro.tosmobile.api.OrderDetailsResponseTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.WalkLimitTO;
import com.fenvetro.tosmobile.api.ComplexOrderActionEnum;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderEventsFilterTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;
import com.fenvetro.tosmobile.api.orderfills.OrderFillsRequestTO;
import com.fenvetro.tosmobile.api.orderfills.OrderFillsResponseTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderGroupTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeResponseTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueRequestTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueResponseTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fees an order pays (a commission per order; on sales a fee on the proceeds, at least a
 * minimum) and the rule that a sale may not exceed the shares the account holds.
 */
final class OrderDesk {

    private final StandinData data;
    /** The users' price alerts. */
    final AlertDesk alerts = new AlertDesk();
    /** The users' order defaults. */
    final OrderDefaults defaults;
    private final double commissionPerOrder;
    private final double sellFeeRate;
    private final double sellFeeMinimum;
    /** The data file's walk-limit order types, the users offered them, and their bounds ("walkLimitOrders"). */
    private final Map<?, ?> walkLimit;

    OrderDesk(StandinData data, Map<?, ?> root) {
        this.data = data;
        defaults = new OrderDefaults(data, root);
        walkLimit = root.get("walkLimitOrders") instanceof Map ? (Map<?, ?>) root.get("walkLimitOrders") : Map.of();
        Map<?, ?> fees = root.get("orderFees") instanceof Map ? (Map<?, ?>) root.get("orderFees") : Map.of();
        commissionPerOrder = amount(fees, "commissionPerOrder");
        sellFeeRate = amount(fees, "sellFeeRate");
        sellFeeMinimum = amount(fees, "sellFeeMinimum");
        Object working = root.get("workingOrders");
        for (Object o : working instanceof List ? (List<?>) working : List.of()) {
            Map<?, ?> m = (Map<?, ?>) o;
            data.placeOrder(0, "SINGLE", (String) m.get("account"), (String) m.get("symbol"),
                    ((Number) m.get("quantity")).intValue(), (String) m.get("type"), amount(m, "limitPrice"),
                    Double.NaN, (String) m.get("tif"));
        }
    }

    private static double amount(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /** The order types a ticket offers the user: Trading's, then the walk-limit types if the data file lists the user. */
    String[] types(StandinData.User user) {
        List<String> types = new ArrayList<>(List.of(Trading.TYPES));
        if (listed("users").contains(user.loginId))
            for (Object type : listed("types"))
                types.add((String) type);
        return types.toArray(new String[0]);
    }

    /** Whether the order type is one of the data file's walk-limit types. */
    boolean walkLimit(String type) {
        return listed("types").contains(type);
    }

    private List<?> listed(String key) {
        return walkLimit.get(key) instanceof List ? (List<?>) walkLimit.get(key) : List.of();
    }

    /** The walk-limit bounds of the data file: the time step's (in seconds), the least price step, the walks. */
    WalkLimitTO walkLimitBounds() {
        return new WalkLimitTO(Math.round(amount(walkLimit, "minSeconds") * 1000), Math.round(amount(walkLimit, "maxSeconds") * 1000),
                LongDecimalWide.compose(amount(walkLimit, "minPriceIncrement")), (int) amount(walkLimit, "minWalks"), (int) amount(walkLimit, "maxWalks"));
    }

    double commission(int quantity) {
        return quantity == 0 ? 0 : commissionPerOrder;
    }

    /** The fee on a sale's proceeds (none on a purchase), rounded to the cent. */
    double fees(int quantity, double price) {
        if (quantity >= 0)
            return 0;
        double fee = Math.round(-quantity * price * sellFeeRate * 100) / 100.0;
        return Math.max(fee, sellFeeMinimum);
    }

    /**
     * Why a sale of the account exceeds the shares it holds (less those other working sales hold,
     * plus those its group's first order buys), or null.
     */
    String oversold(String account, String symbol, int quantity, int bought) {
        if (quantity >= 0)
            return null;
        double held = bought;
        for (StandinData.Position p : data.positionsOf(account))
            if (p.symbol.equals(symbol))
                held += p.quantity;
        for (StandinData.Order o : data.ordersOf(account))
            if (o.symbol.equals(symbol) && o.quantity < 0 && StandinData.Order.WORKING.equals(o.status))
                held += o.quantity;
        return -quantity > held ? "Cannot sell " + -quantity + " " + symbol + ": the account holds "
                + (long) Math.max(held, 0) + " available to sell" : null;
    }

    /**
     * A ticket that starts from one of the user's orders (to replace it, or a similar or opposite
     * one) as the order ticket Trading edits: the order's symbol, quantity (reversed for the
     * opposite), type, prices and time in force. Other requests are returned as they are; null for
     * an order the user does not have.
     */
    OrderEditorRequestTO fromReference(OrderEditorRequestTO request, List<String> accounts) {
        OrderEditorRequestTypeEnum kind = request.getRequestType();
        boolean opposite = kind == OrderEditorRequestTypeEnum.INIT_OPPOSITE;
        if (!opposite && kind != OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE
                && kind != OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER)
            return request;
        StandinData.Order order = order(request.getLongRefOrderId(), accounts);
        if (order == null)
            return null;
        OrderEditorRequestTO ticket = (OrderEditorRequestTO) request.clone();
        OrderLegRequestTO leg = new OrderLegRequestTO();
        leg.setSymbol(order.symbol);
        leg.setQuantity(opposite ? -order.quantity : order.quantity);
        ticket.setLegs(new ListTO<>(List.of(leg)));
        ticket.setType(order.type);
        ticket.setTif(order.tif);
        ticket.setDecimalLimitPrice(Double.isNaN(order.limitPrice) ? Decimal.NaN : Decimal.compose(order.limitPrice));
        ticket.setDecimalStopPrice(Double.isNaN(order.stopPrice) ? Decimal.NaN : Decimal.compose(order.stopPrice));
        return ticket;
    }

    /** The order of one of the accounts with the id, or null. */
    StandinData.Order order(long id, List<String> accounts) {
        for (String account : accounts)
            for (StandinData.Order o : data.ordersOf(account))
                if (o.id == id)
                    return o;
        return null;
    }

    /** The order the request names (by its id, or the orders of its group) as the orders list shows it. */
    OrderDetailsResponseTO details(Trading trading, StandinData.User user, OrderDetailsRequestTO request) {
        OrderDetailsResponseTO response = new OrderDetailsResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<OrderEventTO> orders = new ListTO<>();
        for (String account : user.accountCodes)
            for (StandinData.Order o : data.ordersOf(account))
                if (request.getOrderEventId() != 0 ? o.id == request.getOrderEventId() : o.groupId == request.getGroupId())
                    orders.add(trading.event(o, request.getFields()));
        if (orders.isEmpty())
            response.setError("No order " + (request.getOrderEventId() != 0 ? request.getOrderEventId() : request.getGroupId()));
        response.setOrders(orders);
        return response;
    }

    /** The fills of the order the request names (a filled order's one, at its fill price); none for another. */
    OrderFillsResponseTO fills(Trading trading, StandinData.User user, OrderFillsRequestTO request) {
        OrderFillsResponseTO response = new OrderFillsResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<OrderEventTO> fills = new ListTO<>();
        StandinData.Order o = order(request.getOrderEventId(), user.accountCodes);
        if (o != null && StandinData.Order.FILLED.equals(o.status)) {
            OrderEventTO fill = trading.event(o, request.getFields());
            fill.setDecimalPrice(Decimal.compose(o.fillPrice));
            fills.add(fill);
            response.setFilledQuantity(o.quantity);
            response.setDecimalFilledQuantity(LongDecimalWide.compose(o.quantity));
        }
        response.setFills(fills);
        return response;
    }

    // ---------------------------------------------------------------- saved orders

    /** A saved ticket: its account, the request as the client sent it, its orders as the lists show them. */
    private static final class Saved {
        final String account;
        final ComplexOrderRequestTO request;
        final List<StandinData.Order> orders;

        Saved(String account, ComplexOrderRequestTO request, List<StandinData.Order> orders) {
            this.account = account;
            this.request = request;
            this.orders = orders;
        }
    }

    /** Each user's saved tickets, oldest first, and the account whose queue the user last asked for. */
    private final Map<String, List<Saved>> saved = new HashMap<>();
    private final Map<String, String> queueAccount = new HashMap<>();

    /** An order of a saved ticket as the lists show it; it is placed only when the ticket is sent. */
    static StandinData.Order draft(String marker, String account, String symbol, int quantity, String type,
                                   double limit, double stop, String tif) {
        long now = System.currentTimeMillis();
        return new StandinData.Order(0, 0, marker, account, symbol, quantity, type, limit, stop, tif, now,
                "SAVED", Double.NaN, now);
    }

    synchronized void save(StandinData.User user, String account, ComplexOrderRequestTO request, List<StandinData.Order> orders) {
        saved.computeIfAbsent(user.loginId, k -> new ArrayList<>()).add(new Saved(account, request, orders));
    }

    /** The user's saved tickets of the account (all of the user's for none), oldest first. */
    private synchronized List<Saved> savedOf(StandinData.User user, String account) {
        List<Saved> list = new ArrayList<>();
        for (Saved s : saved.getOrDefault(user.loginId, List.of()))
            if (account.isEmpty() || Answers.COMBINED_ACCOUNT.equals(account) || s.account.equals(account))
                list.add(s);
        return list;
    }

    /** The saved tickets of the request's account, each a group of its orders. */
    OrderQueueResponseTO queue(Trading trading, StandinData.User user, OrderQueueRequestTO request) {
        OrderQueueResponseTO response = new OrderQueueResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        synchronized (this) {
            queueAccount.put(user.loginId, request.getAccount());
        }
        ListTO<OrderGroupTO> groups = new ListTO<>();
        for (Saved s : savedOf(user, request.getAccount())) {
            OrderGroupTO group = new OrderGroupTO();
            group.setGroupType(s.request.getMarker());
            ListTO<OrderEventTO> orders = new ListTO<>();
            for (StandinData.Order o : s.orders)
                orders.add(trading.event(o, request.getFields()));
            group.setOrders(orders);
            groups.add(group);
        }
        response.setOrderGroups(groups);
        return response;
    }

    /**
     * A change of the queue the user last asked for, by the ticket's index: DELETE drops it,
     * CONFIRMATION answers the ticket with its confirmation, SUBMIT places it (and drops it once placed).
     */
    OrderQueueChangeResponseTO change(Trading trading, StandinData.User user, OrderQueueChangeRequestTO request) {
        OrderQueueChangeResponseTO response = new OrderQueueChangeResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        String account;
        synchronized (this) {
            account = queueAccount.getOrDefault(user.loginId, "");
        }
        List<Saved> list = savedOf(user, account);
        int index = request.getIndex();
        if (index < 0 || index >= list.size()) {
            response.setError("No saved order " + index);
            return response;
        }
        Saved ticket = list.get(index);
        OrderQueueChangeEnum action = request.getAction();
        if (action == OrderQueueChangeEnum.DELETE) {
            drop(user, ticket);
            return response;
        }
        ComplexOrderRequestTO order = (ComplexOrderRequestTO) ticket.request.clone();
        if (!request.getAccountCode().isEmpty())
            order.setAccountCode(request.getAccountCode());
        order.setAction(action == OrderQueueChangeEnum.SUBMIT ? ComplexOrderActionEnum.SUBMIT : ComplexOrderActionEnum.CONFIRM);
        ComplexOrderResponseTO answer = trading.complexOrder(user, order);
        response.setEditorResponse(answer);
        if (action == OrderQueueChangeEnum.SUBMIT && !answer.hasError())
            drop(user, ticket);
        return response;
    }

    private synchronized void drop(StandinData.User user, Saved ticket) {
        saved.getOrDefault(user.loginId, new ArrayList<>()).remove(ticket);
    }

    /**
     * Whether the order passes the order list's filters: updated within the request's times (a
     * zero bound is open), and, as the request's filter gives them, of its side, its statuses, its
     * types (an order type the filter does not know is of none) and its symbols; a filter part left
     * empty lets every order through.
     */
    static boolean passes(OrderEventsRequestTO request, StandinData.Order o) {
        if (request.fromTime > 0 && o.updatedAt < request.fromTime || request.toTime > 0 && o.updatedAt > request.toTime)
            return false;
        OrderEventsFilterTO filter = request.getFilter();
        if (OrderSideFilterEnum.BUY.equals(filter.side) && o.quantity < 0 || OrderSideFilterEnum.SELL.equals(filter.side) && o.quantity > 0)
            return false;
        OrderStatusFilterEnum status = (OrderStatusFilterEnum) OrderStatusFilterEnum.registry.get(o.status);
        if (!filter.statusSet.isEmpty() && (status == null || !filter.statusSet.contains(status)))
            return false;
        OrderTypeFilterEnum type = (OrderTypeFilterEnum) OrderTypeFilterEnum.valuesByName.get(o.type);
        if (!filter.typeSet.isEmpty() && (type == null || !filter.typeSet.contains(type)))
            return false;
        boolean symbol = filter.symbols.isEmpty();
        for (int i = 0; i < filter.symbols.size() && !symbol; i++)
            symbol = filter.symbols.get(i).getSystemSymbol().equals(o.symbol);
        return symbol;
    }
}
