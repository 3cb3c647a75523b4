/*
 * Stand-in for the trading server's order defaults, for local runs and tests only: it is not the
 * real service and holds no real data. Each user's defaults start at the data file's
 * ("orderDefaults") and keep what the user's UpdateUserProperties sets, while it runs.
 */
package standin;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tosmobile.api.ListWithCustomLongTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.LongValueTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The order defaults of each user property the data file lists: its choices (names, or numbers
 * with a custom number allowed) and the value a user has until they set another. A new stock,
 * option, futures or forex ticket takes the user's order type, time in force and quantity of its kind.
 */
final class OrderDefaults {

    /** Each property's choices (String or Long), in the data file's order, and its first value. */
    private final Map<UserPropertyEnum, List<?>> choices = new LinkedHashMap<>();
    private final Map<UserPropertyEnum, Object> initial = new HashMap<>();
    /** Login id to the values the user set. */
    private final Map<String, Map<UserPropertyEnum, Object>> set = new HashMap<>();
    private final StandinData data;

    OrderDefaults(StandinData data, Map<?, ?> root) {
        this.data = data;
        Object defaults = root.get("orderDefaults");
        for (Map.Entry<?, ?> e : (defaults instanceof Map ? (Map<?, ?>) defaults : Map.of()).entrySet()) {
            if (!(e.getValue() instanceof Map))
                continue;
            Map<?, ?> m = (Map<?, ?>) e.getValue();
            UserPropertyEnum type = UserPropertyEnum.valueOf((String) e.getKey());
            choices.put(type, (List<?>) m.get("choices"));
            initial.put(type, value(m.get("value")));
        }
    }

    private static Object value(Object o) {
        return o instanceof Number ? (Object) ((Number) o).longValue() : o;
    }

    /** The user's value of the property: what they set, else the data file's. */
    synchronized Object valueOf(String loginId, UserPropertyEnum type) {
        return set.getOrDefault(loginId, Map.of()).getOrDefault(type, initial.get(type));
    }

    /** Puts each property's choices with the user's value selected into the user properties. */
    void properties(StandinData.User user, UserPropertiesResponseTO response) {
        for (Map.Entry<UserPropertyEnum, List<?>> e : choices.entrySet()) {
            Object value = valueOf(user.loginId, e.getKey());
            if (value instanceof String) {
                ListTO<NamedTransferObject> list = new ListTO<>();
                for (Object name : e.getValue())
                    list.add(new NamedTransferObject((String) name));
                ListWithSelectionTO<NamedTransferObject> names = new ListWithSelectionTO<>();
                names.setList(list);
                names.setSelection(Math.max(e.getValue().indexOf(value), 0));
                response.setOrderDefaultsForType(e.getKey(), names);
            } else {
                ListTO<LongValueTO> list = new ListTO<>();
                for (Object n : e.getValue())
                    list.add(new LongValueTO(String.valueOf(n), ((Number) n).longValue()));
                ListWithCustomLongTO numbers = new ListWithCustomLongTO();
                numbers.setLongValues(list);
                numbers.setValue((Long) value);
                response.setOrderDefaultsForType(e.getKey(), numbers);
            }
        }
    }

    /**
     * Keeps the update's values: a name among the property's choices, or a number of at least 1;
     * anything else refuses the whole update.
     */
    synchronized UpdateUserPropertiesResponseTO update(StandinData.User user, UpdateUserPropertiesRequestTO request) {
        UpdateUserPropertiesResponseTO response = new UpdateUserPropertiesResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        Map<UserPropertyEnum, Object> values = new HashMap<>();
        for (UserPropertyEnum type : request.getUpdates().keySet()) {
            TransferObject sent = request.getUpdates().get(type);
            Object value = sent instanceof LongValueTO ? (Object) ((LongValueTO) sent).value
                    : sent instanceof NamedTransferObject ? ((NamedTransferObject) sent).name : null;
            if (!choices.containsKey(type) || (initial.get(type) instanceof String ? !choices.get(type).contains(value)
                    : !(value instanceof Long) || (Long) value < 1)) {
                response.setError("No such value of " + type.name() + ": " + value);
                return response;
            }
            values.put(type, value);
        }
        set.computeIfAbsent(user.loginId, k -> new HashMap<>()).putAll(values);
        StandinServer.log(user.loginId + " order defaults " + values);
        return response;
    }

    /**
     * A new ticket (not one from an order or a sample) with the user's order type, time in force and
     * quantity of its symbol's kind: an option's, or a future's or a forex pair's as the data file
     * types the symbol, else a stock's; its side is the request's direction (Buy or Sell), else its
     * quantity's sign. Any other request as it is.
     */
    OrderEditorRequestTO apply(StandinData.User user, OrderEditorRequestTO request) {
        if (request.getRequestType() != OrderEditorRequestTypeEnum.INIT_STOCK || request.isAlert()
                || request.legs.size() != 1)
            return request;
        OrderLegRequestTO leg = (OrderLegRequestTO) request.legs.get(0);
        StandinData.Symbol symbol = data.symbol(leg.getSymbol());
        String kind = Quotes.Option.parse(leg.getSymbol()) != null ? "OPTION_" : symbol == null ? "STOCK_"
                : "FUTURE".equals(symbol.type) ? "FUTURE_" : "FOREX".equals(symbol.type) ? "FOREX_" : "STOCK_";
        Object type = valueOf(user.loginId, UserPropertyEnum.valueOf(kind + "ORDER_TYPE"));
        Object tif = valueOf(user.loginId, UserPropertyEnum.valueOf(kind + "TIF_TYPE"));
        Object quantity = valueOf(user.loginId, UserPropertyEnum.valueOf(kind + "QUANTITY"));
        OrderEditorRequestTO ticket = (OrderEditorRequestTO) request.clone();
        if (type != null)
            ticket.setType((String) type);
        if (tif != null)
            ticket.setTif((String) tif);
        long decimal = leg.getDecimalQuantity();
        int asked = decimal != 0 ? (int) Math.round(LongDecimalWide.toDouble(decimal)) : leg.getQuantity();
        boolean sells = OrderDirectionEnum.SELL.equals(request.getDirection())
                || !OrderDirectionEnum.BUY.equals(request.getDirection()) && asked < 0;
        if (quantity != null || sells != asked < 0) {
            OrderLegRequestTO changed = (OrderLegRequestTO) leg.clone();
            int signed = (sells ? -1 : 1) * (quantity != null ? ((Long) quantity).intValue() : Math.abs(asked));
            changed.setQuantity(signed);
            if (decimal != 0)
                changed.setDecimalQuantity(LongDecimalWide.compose(signed));
            ListTO<OrderLegRequestTO> legs = new ListTO<>();
            legs.add(changed);
            ticket.setLegs(legs);
        }
        return ticket;
    }
}
