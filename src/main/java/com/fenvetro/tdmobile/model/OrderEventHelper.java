/*
 * Interprets order events whose quantity is either a plain integer or a LongDecimalWide decimal,
 * with NaN in the decimal field meaning the integer one applies. The condition predicates all
 * return false for zero-quantity events, and getOrderDescription builds a short text label.
 * processExecutionEvents walks a list of executions, cuts it into runs of consecutive events
 * sharing an order id, and hands each run to aggregateExecutions, which merges it into one event
 * built from the run's last element.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.List;

import static com.fenvetro.mobtr.api.LongDecimalWide.compose;
import static com.fenvetro.mobtr.api.LongDecimalWide.toDouble;

public class OrderEventHelper {
    /**
     * Reads decimalQuantity as a LongDecimalWide when the event has a decimal quantity, otherwise
     * takes the raw long as the count.
     */
    public static double getDoubleQuantity(OrderEventTO event, long decimalQuantity) {
        return isDecimalQuantity(event) ? toDouble(decimalQuantity) : decimalQuantity;
    }
    public static boolean hasSubmitAt(OrderEventTO event) {
        return !isZeroQuantity(event)  && event.getTimingConditions().contains("SUBMIT");
    }
    public static boolean hasCancelCondition(OrderEventTO event) {
        return !isZeroQuantity(event) && !event.getCancelConditions().isEmpty();
    }
    public static boolean hasMarketCondition(OrderEventTO event) {
        return !isZeroQuantity(event) && !event.getMarketConditions().isEmpty();
    }
    public static boolean hasCondition(OrderEventTO event) {
        return hasMarketCondition(event) || hasCancelCondition(event) || hasCancelAt(event) ||
                hasSubmitAt(event) ;
    }
    public static boolean hasExtoTIF(OrderEventTO event) {
        return "EXTO".equalsIgnoreCase(event.getTif()) || "GTC_EXTO".equalsIgnoreCase(event.getTif());
    }

    public static boolean hasCancelAt(OrderEventTO event) {
        return !isZeroQuantity(event) && event.getTimingConditions().contains("CANCEL");

    }

    public static boolean isDecimalQuantity(OrderEventTO event) {
        return !LongDecimalWide.isNaN(event.getDecimalQuantity());
    }
    public static boolean isZeroQuantity(OrderEventTO event) {
        return isDecimalQuantity(event)? Double.compare(0.0, toDouble(event.getDecimalQuantity()))==0: event.getQuantity() == 0;
    }
    /**
     * Example: side BUY, price type LIMIT, no walk-limit fields, tif DAY and exchange BEST give
     * just "BUY LIMIT"; a tif of GTC would append " GTC". Empty, DAY and BEST values are left out,
     * compared without case.
     */
    public static String getOrderDescription(OrderEventTO event) {
        String description =  event.getSide() + " " + event.getPriceType();
        if (!event.getWalkLimitFields().isEmpty()) {
            description += " " + event.getWalkLimitFields();
        }
        String tif = event.getTif();
        if (!tif.isEmpty() && !"DAY".equalsIgnoreCase(tif)) {
            description += " " + tif;
        }
        String exchange = event.getExchange();
        if (!exchange.isEmpty() && !"BEST".equalsIgnoreCase(exchange)) {
            description += " " + exchange;
        }
        return description;
    }


    /**
     * Groups only adjacent events: order ids 5, 5, 7, 5 produce three merged events (5+5, 7, 5),
     * so the input must be sorted by order id to get one result per order. An empty list returns
     * an empty ListTO.
     */
    public static ListTO processExecutionEvents(ListTO tosList) {
        ListTO retList = new ListTO();
        List<OrderEventTO> execs = null;
        long lastOrderId = -1;
        for (int i = 0; i < tosList.size(); i++) {
            OrderEventTO currentEvent = (OrderEventTO) tosList.get(i);
            if (execs == null) {
                execs = new ArrayList();
                execs.add(currentEvent);
                lastOrderId = (currentEvent).getOrderId();
            } else {
                if ((currentEvent).getOrderId() != lastOrderId) {
                    retList.add(aggregateExecutions(execs));
                    execs.clear();
                    lastOrderId = currentEvent.getOrderId();
                }
                execs.add(currentEvent);
            }
        }
        if (execs != null) {
            retList.add(aggregateExecutions(execs));
        }
        return retList;
    }

    /**
     * Sums quantities and quantity-weighted prices across the events to get an average fill price,
     * ORs the CCR and sell-out flags, and sums leg quantities position by position. Example: 100
     * at 10 and 50 at 13 give totalQty 150, totalPrice 1650 and an average of 11. An empty list
     * returns a blank OrderEventTO.
     */
    public static OrderEventTO aggregateExecutions(List<OrderEventTO> events) {
        if (events.isEmpty()) {
            return new OrderEventTO();
        }
        OrderEventTO lastExec = events.get(events.size() - 1);
        ListTO legs = new ListTO(lastExec.getLegs().size());
        for (int i = 0; i < lastExec.getLegs().size(); i++) {
            legs.add(new OrderEventLegTO());
        }
        double totalQty = 0;
        double totalPrice = 0;
        boolean isCCR = false;
        boolean isSo = false;
        for (int i = 0; i < events.size(); i++) {
            OrderEventTO ev = events.get(i);
            totalQty += isDecimalQuantity(ev) ? toDouble(ev.getDecimalQuantity()) : ev.getQuantity();
            totalPrice += (isDecimalQuantity(ev) ?
                    toDouble(ev.getDecimalQuantity()) : ev.getQuantity()) * ev.getPrice();
            isCCR = isCCR || ev.isCcr();
            isSo = isSo || ev.isSellOut();
            // Events whose leg count differs from the last execution's still add to the totals but
            // are left out of the per-leg sums.
            if (ev.getLegs().size() == legs.size()) {
                for (int li = 0; li < legs.size(); li++) {
                    OrderEventLegTO newLeg = (OrderEventLegTO) ev.getLegs().get(li);
                    OrderEventLegTO sumLeg = (OrderEventLegTO) legs.get(li);
                    if (isDecimalQuantity(ev)) {
                        // Each leg sum is recomposed with the current event's decimal precision,
                        // so the last matching event sets the stored precision.
                        int precision = LongDecimalWide.getPrecision(ev.getDecimalQuantity());
                        double restored = toDouble(sumLeg.getQuantity());
                        sumLeg.setQuantity(compose(
                                restored + toDouble(newLeg.getQuantity()), precision, precision));
                    } else {
                        sumLeg.setQuantity(sumLeg.getQuantity() + newLeg.getQuantity());
                    }
                    // Overwritten on every matching event, so each leg ends with the last matching
                    // event's price.
                    sumLeg.setDecimalPrice(newLeg.getDecimalPrice());
                }
            }
        }
        // If every quantity is zero this is 0.0/0.0, which is NaN.
        double avgPrice = totalPrice / totalQty;

        OrderEventTO newEv = lastExec.change();
        // The cast truncates a fractional total, e.g. 2.5 becomes 2; the decimal field set below
        // keeps the fraction.
        newEv.setQuantity((int) totalQty);
        if (isDecimalQuantity(newEv)) {
            int precision = LongDecimalWide.getPrecision(newEv.getDecimalQuantity());
            newEv.setDecimalQuantity(compose(totalQty, precision, precision));
        }
        newEv.setLegs(lastExec.getInstruments(), legs);
        // X10 is the fallback when the last execution has no instruments; otherwise the first
        // instrument's fractional type formats the price.
        FractionalTypeEnum fractional = FractionalTypeEnum.X10;
        if (!lastExec.getInstruments().isEmpty()) {
            fractional = ((InstrumentTO) lastExec.getInstruments().get(0)).getFractionalType();
        }
        // The formatted average price is stored in the price type field.
        newEv.setPriceType(FormatHelper.formatLongDecimalPrice(compose(avgPrice), fractional));
        newEv.setCcr(isCCR);
        newEv.setSellOut(isSo);
        newEv.setExecutionId(0);
        return newEv;
    }
}
