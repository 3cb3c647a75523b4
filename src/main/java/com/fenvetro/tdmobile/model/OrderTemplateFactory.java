/*
 * Builds OrderTemplate objects for several order kinds: closing positions, copying, reversing or
 * replacing an existing order, and starting from a symbol, an option, sample text, a rolling
 * option or a prepared request. Each builder makes a fresh template, sets a template type key and
 * only the fields that kind uses, and returns it without any shared state. Overloads without an
 * OrderEventsFilterModel delegate with null, and the filter's from and to times are copied only
 * when one is given.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.model.templates.CcrOrderTemplate;
import com.fenvetro.tdmobile.model.templates.ExerciseOrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OrderTemplateFactory {
    /**
     * Adds one close leg per position in array order; an empty array yields a template with no
     * legs.
     */
    @Nonnull
    public static OrderTemplate constructClosePositionTemplate(PositionItemTO[] positions) {
        OrderTemplate template = new OrderTemplate();
        template.setAlert(false);
        template.setTemplateType("order_template_close_multiple_positions");
        List<OrderTemplateLeg> templateLegs = new ArrayList<OrderTemplateLeg>(positions.length);
        boolean multiPositions = positions.length > 1;
        for (int i = 0; i < positions.length; i++) {
            PositionItemTO pos = positions[i];
            templateLegs.add(OrderTemplateLeg.legClose(pos));
            // The underlying symbol is set only when there are two or more positions, and each
            // position overwrites it, so the last one wins: a root instrument contributes its own
            // symbol, any other its underlying symbol.
            if (multiPositions) {
                InstrumentTO instrumentTO = pos.getInstrument();
                if(instrumentTO.isRoot()) {
                    template.setUnderlyingSymbol(instrumentTO.getSymbol());
                } else {
                    template.setUnderlyingSymbol(instrumentTO.getUnderlyingSymbol());
                }
            }
        }
        template.setTemplateLegs(templateLegs);
        return template;
    }

    @Nonnull
    public static OrderTemplate constructSimilarTemplate(long orderId, boolean alert, boolean onlySimilar) {
        return constructSimilarTemplate(orderId, alert, onlySimilar, null);
    }
    @Nonnull
    public static OrderTemplate constructSimilarTemplate(long orderId, boolean alert, boolean onlySimilar,  OrderEventsFilterModel orderEventsFilterModel) {
        OrderTemplate template = new OrderTemplate();
        // onlySimilar picks the type key on its own; alert is stored separately, so an alert-typed
        // template may still have alert false.
        template.setTemplateType(onlySimilar? "order_template_similar_alert" : "order_template_similar_order");
        template.setAlert(alert);
        template.setLongReferenceOrderId(orderId);
        if(orderEventsFilterModel != null) {
            template.setFromTime(orderEventsFilterModel.getFromTime());
            template.setToTime(orderEventsFilterModel.getToTime());
        }
        return template;
    }

    /**
     * Delegates with a null filter, so no time range is set.
     */
    @Nonnull
    public static OrderTemplate constructOppositeTemplate(long orderId) {
        return constructOppositeTemplate(orderId, null);
    }

    @Nonnull
    public static OrderTemplate constructOppositeTemplate(long orderId, OrderEventsFilterModel orderEventsFilterModel) {
        OrderTemplate template = new OrderTemplate();
        template.setTemplateType("order_template_opposite");
        template.setAlert(false);
        template.setLongReferenceOrderId(orderId);
        if(orderEventsFilterModel != null) {
            template.setFromTime(orderEventsFilterModel.getFromTime());
            template.setToTime(orderEventsFilterModel.getToTime());
        }
        return  template;
    }

    @Nonnull
    public static OrderTemplate constructStockTemplate(String symbol, boolean alert) {
        OrderTemplate template = new OrderTemplate();
        template.setUnderlyingSymbol(symbol);
        template.setTemplateType("order_template_stock");
        template.setAlert(alert);
        return template;
    }

    @Nonnull
    public static OrderTemplate constructStockTemplate(String symbol, int price, boolean alert) {
        OrderTemplate template = constructStockTemplate(symbol, alert);
        // The int price is passed as is to setDecimalPrice.
        template.setDecimalPrice(price);
        return template;
    }

    /**
     * Single-leg variant of the position-array builder: same type key and alert false, one close
     * leg from symbol and quantity, and no underlying symbol.
     */
    @Nonnull
    public static OrderTemplate constructClosePositionTemplate(String symbol, double quantity) {
        OrderTemplate template = new OrderTemplate();
        template.setAlert(false);
        template.setTemplateType("order_template_close_multiple_positions");
        List<OrderTemplateLeg> templateLegs = new ArrayList<OrderTemplateLeg>(1);
        templateLegs.add(OrderTemplateLeg.legClose(symbol, quantity));
        template.setTemplateLegs(templateLegs);
        return template;
    }

    @Nonnull
    public static OrderTemplate constructBySampleTemplate(String sample) {
        // Only the type key and the sample are set; alert is left at the OrderTemplate default.
        OrderTemplate template = new OrderTemplate();
        template.setTemplateType("order_template_sample");
        template.setSample(sample);
        return template;
    }

    @Nonnull
    public static OrderTemplate constructClosingTemplateByDescription(RollingOptionTO rollingOptionTO) {
        OrderTemplate template = new OrderTemplate();
        template.setAlert(false);
        template.setTemplateType("order_template_close_multiple_positions");
        // The rolling option's description serves as the sample; updates are listened to only when
        // its group marker is UNDEFINED.
        template.setSample(rollingOptionTO.getDescription());
        if (OrderGroupMarkerEnum.UNDEFINED.equals(rollingOptionTO.getOrderGroupMarker())) {
            template.setListenUpdates(true);
        } else {
            template.setListenUpdates(false);
        }
        return template;
    }

    @Nonnull
    public static OrderTemplate constructExerciseTemplate(PositionItemTO item) {
        // Returns the ExerciseOrderTemplate subclass, which takes the position directly; no type
        // key is set here.
        return new ExerciseOrderTemplate(item);
    }

    @Nonnull
    public static OrderTemplate constructOptionTemplate(InstrumentTO instrument, boolean alert) {
        OrderTemplate template;

        // Non-root instruments become option templates whose base and complex option symbols are
        // both the instrument's own symbol; root instruments fall back to a stock template for
        // their symbol.
        if(!instrument.isRoot()) {
            template = new OrderTemplate();
            template.setTemplateType("order_template_option");
            template.setUnderlyingSymbol(instrument.getUnderlyingSymbol());
            template.setUnderlyingDisplaySymbol(instrument.getUnderlyingDisplaySymbol());
            template.setBaseOptionSymbol(instrument.getSymbol());
            template.setComplexOptionSymbol(instrument.getSymbol());
            template.setComplexOptionDisplaySymbol(instrument.getDisplaySymbol());
            template.setAlert(alert);
        } else {
            template = constructStockTemplate(instrument.getSymbol(), alert);
        }

        // Both branches end with exchange BEST.
        template.setExchange("BEST");

        return template;
    }

    @Nonnull
    public static OrderTemplate constructReplaceTemplate(long orderId, boolean hasCcr) {
        OrderTemplate template;
        // hasCcr selects the CcrOrderTemplate subclass; the type key, alert false and reference
        // order id are set the same way for both.
        if (hasCcr) {
            template = new CcrOrderTemplate();
        } else {
            template = new OrderTemplate();
        }
        template.setTemplateType("order_template_replace");
        template.setAlert(false);
        template.setLongReferenceOrderId(orderId);
        return template;
    }

    /**
     * Takes the same input as constructClosingTemplateByDescription, but uses the rolling type key
     * and sets no listen-updates flag.
     */
    @Nonnull
    public static OrderTemplate constructRollingTemplate(RollingOptionTO option) {
        OrderTemplate template = new OrderTemplate();
        template.setAlert(false);
        template.setTemplateType("order_template_position_rolling");
        template.setSample(option.getDescription());
        return template;
    }

    @Nonnull
    public static OrderTemplate constructTemplateByOrderRequest(OrderEditorRequestTO orderRequest) {
        OrderTemplate template = new OrderTemplate();
        template.setTemplateType("order_template_existing_order_request");
        template.setOrderRequest(orderRequest);
        return template;
    }
}
