/*
 * Stand-in for the trading server's price alerts, for local runs and tests only: it is not the real
 * service and holds no real data. Alerts are the alert tickets clients send (marker ALERT), kept
 * while it runs; they are listed under the alert event types and cancelled by the alert cancels.
 */
package standin;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.TriggerTypeTO;
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The user's price alerts: ACTIVE once sent, CANCELED once cancelled. */
final class AlertDesk {

    private static final String ACTIVE = "ACTIVE";
    /** The prices an alert watches, and the sides it is crossed from. */
    static final String[] TYPES = {"LAST", "BID", "ASK", "MARK"};
    static final String[] TRIGGERS = {"AT OR ABOVE", "AT OR BELOW"};

    private final List<StandinData.Order> alerts = new ArrayList<>();
    private long lastId = 900_000;

    static ListWithSelectionTO<TriggerTypeTO> triggers(int selected) {
        ListTO<TriggerTypeTO> list = new ListTO<>();
        for (String name : TRIGGERS) {
            TriggerTypeTO trigger = new TriggerTypeTO();
            trigger.setName(name);
            list.add(trigger);
        }
        ListWithSelectionTO<TriggerTypeTO> result = new ListWithSelectionTO<>();
        result.setList(list);
        result.setSelection(Math.max(selected, 0));
        return result;
    }

    /** E.g. "AAPL LAST AT OR ABOVE 190.00". */
    static String describe(String symbol, String type, String trigger, double threshold) {
        return String.format(Locale.ROOT, "%s %s %s %.2f", symbol, type, trigger, threshold);
    }

    /**
     * Keeps an alert on the symbol when the price of the type is crossed from the trigger's side
     * of the threshold (an order of no quantity, its trigger as the tif); it is active at once.
     */
    synchronized StandinData.Order add(String account, String symbol, String type, String trigger, double threshold) {
        long now = System.currentTimeMillis();
        StandinData.Order alert = new StandinData.Order(++lastId, lastId, "ALERT", account, symbol, 0, type, threshold,
                Double.NaN, trigger, now, ACTIVE, Double.NaN, now);
        alerts.add(alert);
        return alert;
    }

    /** The alerts of the accounts whose state is among the request's types, newest first. */
    synchronized void events(Trading trading, List<String> accounts, OrderEventsRequestTO request, ListTO<OrderEventTO> events) {
        for (int i = alerts.size() - 1; i >= 0; i--) {
            StandinData.Order a = alerts.get(i);
            OrderEventTypeEnum type = ACTIVE.equals(a.status) ? OrderEventTypeEnum.ACTIVE
                    : OrderEventTypeEnum.CANCELED;
            if (!accounts.contains(a.account) || !request.eventTypes.contains(type))
                continue;
            OrderEventTO e = trading.event(a, request.fields);
            e.setEventType(type);
            e.setStatus(type.getCode());
            e.setPriceType(a.type);
            e.setLegsDescription(a.symbol);
            e.setLegsDescriptionDisplay(a.symbol);
            e.setDescription(describe(a.symbol, a.type, a.tif, a.limitPrice));
            e.setMarketConditions(e.getDescription());
            e.setCancelable(type == OrderEventTypeEnum.ACTIVE);
            e.setReplaceable(type == OrderEventTypeEnum.ACTIVE);
            events.add(e);
        }
    }

    /** Cancels the request's active alert(s) of the accounts; the ids it cancelled. */
    synchronized List<Long> cancel(CancelRequestTO request, List<String> accounts) {
        List<Long> ids = new ArrayList<>();
        if (request.type == CancelRequestTO.CANCEL_ALERT)
            ids.add(request.entityId);
        else
            for (int i = 0; i < request.ids.size(); i++)
                ids.add(request.ids.getLong(i));
        List<Long> done = new ArrayList<>();
        for (int i = 0; i < alerts.size(); i++) {
            StandinData.Order a = alerts.get(i);
            if (ids.contains(a.id) && accounts.contains(a.account)
                    && ACTIVE.equals(a.status)) {
                alerts.set(i, a.with(StandinData.Order.CANCELED, Double.NaN, System.currentTimeMillis()));
                done.add(a.id);
            }
        }
        return done;
    }
}
