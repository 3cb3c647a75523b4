/*
 * Stand-in for the trading server's option spreads, for local runs and tests only: it is not the
 * real service and holds no real data. A spread template (each leg's quantity and its offsets of
 * strike, expiration and option type) is placed at an option of a chain of the data file
 * ("quotes.options"): the option chain quotes the spreads of its rows, and an order ticket of a
 * spread gets its legs.
 */
package standin;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A leg of a template is the option a strike offset (in the chain's strike steps) and an
 * expiration offset (in its expirations) from the anchor, of the anchor's type (offset 1) or the
 * other (offset -1).
 */
final class OrderSpreads {

    private OrderSpreads() {
    }

    /** Whether the template is one leg of the anchor itself (the chain of single options). */
    static boolean single(ListTO<OrderLegRequestTO> template) {
        if (template.size() != 1)
            return template.isEmpty();
        OrderLegRequestTO leg = (OrderLegRequestTO) template.get(0);
        return leg.getStrikeOffset() == 0 && leg.getExpirationOffset() == 0 && leg.getOptionTypeOffset() >= 0;
    }

    /**
     * The legs of the template placed at the anchor (option symbol to signed quantity); null if the
     * anchor names no option of the data's chains or a leg falls outside its expirations.
     */
    static Map<String, Integer> legs(StandinData data, String anchor, ListTO<OrderLegRequestTO> template) {
        Quotes.Option at = Quotes.Option.parse(anchor);
        Map options = at == null ? null : (Map) data.quotes.get("options");
        Map settings = options == null ? null : (Map) options.get(at.underlying);
        if (settings == null)
            return null;
        double step = ((Number) settings.get("strikeStep")).doubleValue();
        List<LocalDate> expirations = Quotes.expirations(LocalDate.now(ZoneOffset.UTC), (List<Number>) settings.get("expirationDays"));
        int expiration = expirations.indexOf(at.expiration);
        Map<String, Integer> legs = new LinkedHashMap<>();
        for (OrderLegRequestTO leg : template) {
            int e = expiration + leg.getExpirationOffset();
            double strike = at.strike + leg.getStrikeOffset() * step;
            if (expiration < 0 || e < 0 || e >= expirations.size() || strike <= 0)
                return null;
            Quotes.Option option = new Quotes.Option(at.underlying, expirations.get(e), at.call == leg.getOptionTypeOffset() >= 0, strike);
            legs.merge(option.symbol(), leg.getQuantity(), Integer::sum);
        }
        return legs;
    }

    /** The legs as one symbol, e.g. "+.AAPL261218C190-.AAPL261218C195" (a leg of more than one: "+2*..."). */
    static String symbol(Map<String, Integer> legs) {
        StringBuilder b = new StringBuilder();
        legs.forEach((symbol, quantity) -> b.append(quantity < 0 ? '-' : '+')
                .append(Math.abs(quantity) == 1 ? "" : Math.abs(quantity) + "*").append(symbol));
        return b.toString();
    }

    /**
     * Puts the spreads of the chain's row: the call side's template at its call, the put side's at
     * its put, each named by its legs and quoted from their quotes (bought at the ask, sold at the
     * bid); a side whose legs fall outside the chain is left without a quote.
     */
    static void pair(StandinData data, SpreadOptionPairDataTO row, ListTO<OrderLegRequestTO> calls,
                     ListTO<OrderLegRequestTO> puts, Function<String, Map<String, Double>> quote, EnumSetTO<TOSDecimalFieldEnum> fields) {
        SpreadOptionPairTO pair = row.getSpreadPair();
        Map<String, Integer> call = legs(data, pair.getBaseCallSymbol(), calls), put = legs(data, pair.getBasePutSymbol(), puts);
        pair.setCallSymbol(call == null ? "" : symbol(call));
        pair.setCallDisplaySymbol(pair.getCallSymbol());
        pair.setPutSymbol(put == null ? "" : symbol(put));
        pair.setPutDisplaySymbol(pair.getPutSymbol());
        row.setCallValues(values(call, quote, fields));
        row.setPutValues(values(put, quote, fields));
    }

    private static EnumToDecimalMapTO<TOSDecimalFieldEnum> values(Map<String, Integer> legs,
            Function<String, Map<String, Double>> quote, EnumSetTO<TOSDecimalFieldEnum> fields) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = new EnumToDecimalMapTO<>();
        if (legs == null)
            return values;
        double bid = 0, ask = 0;
        for (Map.Entry<String, Integer> leg : legs.entrySet()) {
            Map<String, Double> q = quote.apply(leg.getKey());
            int n = leg.getValue();
            bid += n > 0 ? n * q.get("BID") : n * q.get("ASK");
            ask += n > 0 ? n * q.get("ASK") : n * q.get("BID");
        }
        Map<TOSDecimalFieldEnum, Double> v = new LinkedHashMap<>();
        v.put(TOSDecimalFieldEnum.BID, bid);
        v.put(TOSDecimalFieldEnum.ASK, ask);
        v.put(TOSDecimalFieldEnum.MARK, (bid + ask) / 2);
        v.put(TOSDecimalFieldEnum.LAST, (bid + ask) / 2);
        v.forEach((f, d) -> {
            if (fields.isEmpty() || fields.contains(f))
                values.putLongDecimal(f, LongDecimalWide.compose(Answers.round(d)));
        });
        return values;
    }

    /**
     * A spread ticket (its template's legs about its anchor) as a ticket of those options, each
     * leg's quantity signed by the request's direction; any other request as it is, and null for a
     * spread whose legs fall outside the chain.
     */
    static OrderEditorRequestTO resolve(StandinData data, OrderEditorRequestTO request) {
        if (request == null || request.getRequestType() != OrderEditorRequestTypeEnum.INIT_SPREAD)
            return request;
        Map<String, Integer> legs = legs(data, request.getAnchorSymbol(), request.legs);
        if (legs == null)
            return null;
        int sign = request.getDirection() == OrderDirectionEnum.SELL ? -1 : 1;
        OrderEditorRequestTO ticket = (OrderEditorRequestTO) request.clone();
        ListTO<OrderLegRequestTO> resolved = new ListTO<>();
        legs.forEach((symbol, quantity) -> {
            OrderLegRequestTO leg = new OrderLegRequestTO();
            leg.setSymbol(symbol);
            leg.setQuantity(sign * quantity);
            resolved.add(leg);
        });
        ticket.setLegs(resolved);
        return ticket;
    }
}
