/*
 * Stand-in for the trading server's conditional orders, for local runs and tests only: it is not
 * the real service and holds no real data. The market conditions an order ticket carries are
 * given back with their instruments and checked against the data's quotes when the order is
 * placed; an order whose submit conditions are not met waits, working, and lists them.
 */
package standin;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.ConfirmationRowTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A condition watches a symbol's BID, ASK, MARK or LAST against its threshold with its trigger
 * (&lt;=, &gt;=, &lt;, &gt;); an order's submit conditions are met when all of them are.
 */
final class OrderConditions {

    private final Answers answers;
    private final StandinData data;
    /** Order id to the submit and cancel conditions it was placed with, as the lists show them. */
    private final Map<Long, String[]> placed = new HashMap<>();

    OrderConditions(StandinData data, Answers answers) {
        this.data = data;
        this.answers = answers;
    }

    /** Gives the ticket's conditions back, each with its symbol's instrument and a price step of a cent. */
    void echo(OrderEditorRequestTO request, OrderEditorResponseTO response) {
        response.submitConditions = described(request.getSubmitConditions());
        response.cancelConditions = described(request.getCancelConditions());
    }

    private ListTO<OrderConditionTO> described(ListTO<OrderConditionTO> conditions) {
        ListTO<OrderConditionTO> result = new ListTO<>();
        for (OrderConditionTO c : conditions) {
            OrderConditionTO copy = (OrderConditionTO) c.clone();
            copy.setInstrument(answers.instrument(c.getInstrument().getSymbol()));
            copy.setDecimalPriceStep(LongDecimalWide.compose(0.01));
            result.add(copy);
        }
        return result;
    }

    /** E.g. "AAPL MARK <= 180.00 AND MSFT BID > 400.00"; empty for none. */
    static String describe(ListTO<OrderConditionTO> conditions) {
        List<String> texts = new ArrayList<>();
        for (OrderConditionTO c : conditions)
            texts.add(String.format(Locale.ROOT, "%s %s %s %.2f", c.getInstrument().getSymbol(), c.getMethod(),
                    c.getTrigger(), Decimal.toDouble((int) c.getDecimalPrice())));
        return String.join(" AND ", texts);
    }

    /** The confirmation's rows of the ticket's conditions. */
    static void rows(OrderEditorRequestTO request, int index, ListTO<ConfirmationRowTO> rows) {
        if (!request.getSubmitConditions().isEmpty())
            rows.add(new ConfirmationRowTO("Submit when", describe(request.getSubmitConditions()), "CONDITION", index));
        if (!request.getCancelConditions().isEmpty())
            rows.add(new ConfirmationRowTO("Cancel when", describe(request.getCancelConditions()), "CONDITION", index));
    }

    /** Why a condition cannot be watched (an unknown symbol or price, a trigger of its own), or null. */
    String problem(OrderEditorRequestTO request) {
        List<OrderConditionTO> all = new ArrayList<>(request.getSubmitConditions());
        all.addAll(request.getCancelConditions());
        for (OrderConditionTO c : all)
            if (Double.isNaN(value(c)) || !List.of("<=", ">=", "<", ">").contains(c.getTrigger()))
                return "A condition on " + c.getInstrument().getSymbol() + " " + c.getMethod() + " " + c.getTrigger()
                        + " cannot be watched here";
        return null;
    }

    /** Whether the submit conditions of the ticket are all met at the data's quotes. */
    boolean met(OrderEditorRequestTO request) {
        for (OrderConditionTO c : request.getSubmitConditions()) {
            double value = value(c), threshold = Decimal.toDouble((int) c.getDecimalPrice());
            boolean holds;
            switch (c.getTrigger()) {
                case "<=": holds = value <= threshold; break;
                case ">=": holds = value >= threshold; break;
                case "<": holds = value < threshold; break;
                default: holds = value > threshold;
            }
            if (!holds)
                return false;
        }
        return true;
    }

    /** The watched price of the condition's symbol: its BID, ASK, LAST, or MARK between the two; NaN if the data has none. */
    private double value(OrderConditionTO c) {
        StandinData.Symbol s = data.symbol(c.getInstrument().getSymbol());
        Double bid = s == null ? null : s.values.get("BID"), ask = s == null ? null : s.values.get("ASK");
        switch (c.getMethod()) {
            case "MARK": return bid != null && ask != null ? (bid + ask) / 2 : Double.NaN;
            case "BID": case "ASK": case "LAST":
                Double v = s == null ? null : s.values.get(c.getMethod());
                return v != null ? v : Double.NaN;
            default: return Double.NaN;
        }
    }

    /** Keeps the conditions of a placed order for the lists. */
    synchronized void placed(long orderId, OrderEditorRequestTO request) {
        if (!request.getSubmitConditions().isEmpty() || !request.getCancelConditions().isEmpty())
            placed.put(orderId, new String[]{describe(request.getSubmitConditions()), describe(request.getCancelConditions())});
    }

    /** The submit and cancel conditions of the order, or null if it has none. */
    synchronized String[] of(long orderId) {
        return placed.get(orderId);
    }
}
