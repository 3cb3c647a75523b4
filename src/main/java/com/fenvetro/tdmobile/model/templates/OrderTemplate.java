/*
 * Mutable description of how an order editor should be prefilled: templateType holds one of the
 * string constants and decides the kind, while the public fields hold symbols, direction, legs,
 * position and reference ids. Every editability method answers true here, and subclasses narrow
 * them per kind. duplicate and reflectTo make shallow copies, and getOptionSymbol returns either a
 * symbol built from the legs or the stored complex symbol, depending on the type.
 */
package com.fenvetro.tdmobile.model.templates;

import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.PositionTO;

import java.util.List;
import java.util.Objects;

public class OrderTemplate {
    
    /**
     * These values are compared with equals against templateType, for example in getOptionSymbol
     * and in CcrOrderTemplate.isReplaceTemplate.
     */
    public final static String BY_ORDER_REQUEST_TEMPLATE_TYPE = "order_template_existing_order_request";
    public final static String CUSTOM_SPREAD_TEMPLATE_TYPE = "order_template_custom_spread";
    public final static String SPREAD_TEMPLATE_TYPE = "order_template_spread";
    public final static String STOCK_TEMPLATE_TYPE = "order_template_stock";
    public final static String OPTION_TEMPLATE_TYPE = "order_template_option";
    public final static String OPPOSITE_TEMPLATE_TYPE = "order_template_opposite";
    public final static String SIMILAR_BY_ORDER_TEMPLATE_TYPE = "order_template_similar_order";
    public final static String SIMILAR_BY_ALERT_TEMPLATE_TYPE = "order_template_similar_alert";
    public final static String EXERCISE_TEMPLATE_TYPE = "order_template_position_exercise";
    public final static String CLOSE_MULTIPLE_TEMPLATE_TYPE = "order_template_close_multiple_positions";
    public final static String ROLLING_TEMPLATE_TYPE = "order_template_position_rolling";
    public final static String REPLACE_TEMPLATE_TYPE = "order_template_replace";
    public final static String BY_SAMPLE_TEMPLATE_TYPE = "order_template_sample";

    /**
     * Values for optionType; OptionOrderTemplate treats anything other than CALL_TYPE as a put.
     */
    public final static int CALL_TYPE = 0;
    public final static int PUT_TYPE = 1;

    public final static String EXCHANGE_BEST = "BEST";
    
    public String templateType;
    public boolean alert;
    public String exchange;

    public String underlyingSymbol;
    public String underlyingDisplaySymbol;

    public String complexOptionSymbol;
    public String complexOptionDisplaySymbol;

    public String baseOptionSymbol;
    /**
     * Defaults to 0, which equals CALL_TYPE, so a new template reads as a call until set.
     */
    public int optionType;
    
    /**
     * Starts as UNDEFINED and setDirection rejects null, so the field stays non-null unless it is
     * assigned directly.
     */
    public OrderDirectionEnum direction = OrderDirectionEnum.UNDEFINED;

    public SpreadTemplate spreadTemplate;

    public String sample;

    public PositionTO position;

    public int decimalPrice;

    /**
     * Raw list: buildLegsSymbol casts each element to OrderTemplateLeg, and getTemplateLegs
     * returns it unchecked as List<OrderTemplateLeg>, so only legs may be put in it.
     */
    public List templateLegs;

    public long longReferenceOrderId;

    public long referenceExecutionId;

    public long fromTime;

    public long toTime;

    public boolean listenUpdates;

    public OrderEditorRequestTO orderRequest;

    public OrderTemplate() {
    }

    /**
     * Joins legs with nonzero multipliers into one symbol: multiplier 1 adds nothing, -1 adds a
     * minus sign, and any other value adds "n*". Example: legs A(1), B(-1), C(2), D(0) give
     * "A-B+2*C", and a further leg E(-3) would add "-3*E". A null leg list throws
     * NullPointerException.
     */
    public final String buildLegsSymbol() {
        StringBuilder optionSymbol = new StringBuilder(64);
        for (int i = 0; i < getTemplateLegs().size(); i++) {
            OrderTemplateLeg leg = (OrderTemplateLeg) getTemplateLegs().get(i);
            int multiplier = leg.getMultiplier();
            if (multiplier != 0) {
                // The first printed leg has no plus sign even when positive, including when
                // earlier legs are skipped.
                if (optionSymbol.length() != 0 && multiplier > 0) {
                    optionSymbol.append('+');
                }
                if (multiplier == -1) {
                    optionSymbol.append('-');
                } else if (multiplier != 1) {
                    // Negative multipliers other than -1 carry their own sign from the formatted
                    // number, which is why the plus above is added only for positive ones.
                    optionSymbol.append(String.format("%d*", multiplier));
                }
                optionSymbol.append(leg.getSymbol());
            }
        }
        return optionSymbol.toString();
    }

    /**
     * Always builds a base OrderTemplate, so a subclass keeps its own class in the copy only by
     * overriding this, as OptionOrderTemplate does.
     */
    public OrderTemplate duplicate() {
        OrderTemplate result = new OrderTemplate();
        reflectTo(result);
        return result;
    }

    public String getBaseOptionSymbol() {
        return baseOptionSymbol;
    }

    public String getComplexOptionDisplaySymbol() {
        return complexOptionDisplaySymbol;
    }

    public String getComplexOptionSymbol() {
        return complexOptionSymbol;
    }

    public int getDecimalPrice() {
        return decimalPrice;
    }

    public OrderDirectionEnum getDirection() {
        return direction;
    }

    public String getExchange() {
        return exchange;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getLongReferenceOrderId() {
        return longReferenceOrderId;
    }

    /**
     * A custom spread rebuilds the symbol from its legs on every call; comparing from the constant
     * side means a null type returns the stored complex symbol instead of throwing.
     */
    public String getOptionSymbol() {
        String optionSymbol;
        if (CUSTOM_SPREAD_TEMPLATE_TYPE.equals(getTemplateType())) {
            optionSymbol = buildLegsSymbol();
        } else {
            optionSymbol = getComplexOptionSymbol();
        }//regular spread and stock
        return optionSymbol;
    }

    public int getOptionType() {
        return optionType;
    }

    public OrderEditorRequestTO getOrderRequest() {
        // Notice that order request is not duplicated.
        return orderRequest;
    }

    public PositionTO getPosition() {
        return position;
    }

    public long getReferenceExecutionId() {
        return referenceExecutionId;
    }

    public String getSample() {
        return sample;
    }

    public SpreadTemplate getSpreadTemplate() {
        return spreadTemplate;
    }

    public List<OrderTemplateLeg> getTemplateLegs() {
        return templateLegs;
    }

    public String getTemplateType() {
        return templateType;
    }

    public long getToTime() {
        return toTime;
    }

    public String getUnderlyingDisplaySymbol() {
        return underlyingDisplaySymbol;
    }

    public String getUnderlyingSymbol() {
        return underlyingSymbol;
    }

    public boolean isAlert() {
        return alert;
    }

    /**
     * The editability methods below all return true; subclasses such as CcrOrderTemplate and
     * ExerciseOrderTemplate override them to lock fields.
     */
    public boolean isExchangeEditable() {
        return true;
    }

    public boolean isPositionEffectEditable() {
        return true;
    }

    public boolean isInstructionEditable() {
        return true;
    }

    public boolean isSideEditable() {
        return true;
    }

    public boolean isTypeEditable() {
        return true;
    }

    public boolean isTifEditable() {
        return true;
    }

    public boolean isLegsEditable() {
        return true;
    }

    public boolean isStopPriceEditable() {
        return true;
    }

    public boolean isLimitPriceEditable() {
        return true;
    }

    public boolean isStopPriceLinkEditable() {
        return true;
    }

    public boolean isQuantityEditable() {
        return true;
    }

    public boolean isListenUpdates() {
        return listenUpdates;
    }

    public boolean isPriceOffsetEditable() {
        return true;
    }

    /**
     * @deprecated Use {@link #isPriceOffsetEditable()} instead.
     */
    @Deprecated
    public boolean isStopOffsetEditable() {
        // Delegates, so a subclass that overrides isPriceOffsetEditable changes this answer too.
        return isPriceOffsetEditable();
    }

    public boolean isStopTypeEditable() {
        return true;
    }

    public boolean isSwitchToAdvancedAllowed() {
        return true;
    }

    /**
     * Shallow copy: legs, position, spread template and sample are shared with the source.
     * orderRequest, fromTime and toTime are not copied.
     */
    public void reflectTo(OrderTemplate template) {
        // Overwrites the target's copied fields, templateType included, so the target takes on
        // this template's kind; its own fromTime, toTime and orderRequest are left as they were.
        template.templateType = templateType;
        template.underlyingSymbol = underlyingSymbol;
        template.underlyingDisplaySymbol = underlyingDisplaySymbol;
        template.complexOptionSymbol = complexOptionSymbol;
        template.complexOptionDisplaySymbol = complexOptionDisplaySymbol;
        template.alert = alert;
        template.exchange = exchange;
        template.baseOptionSymbol = baseOptionSymbol;
        template.optionType = optionType;
        template.direction = direction;
        template.spreadTemplate = spreadTemplate;
        template.sample = sample;
        template.position = position;
        template.decimalPrice = decimalPrice;
        template.templateLegs = templateLegs;
        template.longReferenceOrderId = longReferenceOrderId;
        template.referenceExecutionId = referenceExecutionId;
        template.listenUpdates = listenUpdates;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setBaseOptionSymbol(String baseOptionSymbol) {
        this.baseOptionSymbol = baseOptionSymbol;
    }

    public void setComplexOptionDisplaySymbol(String complexOptionDisplaySymbol) {
        this.complexOptionDisplaySymbol = complexOptionDisplaySymbol;
    }

    public void setComplexOptionSymbol(String complexOptionSymbol) {
        this.complexOptionSymbol = complexOptionSymbol;
    }

    public void setDecimalPrice(int decimalPrice) {
        this.decimalPrice = decimalPrice;
    }

    public void setDirection(OrderDirectionEnum direction) {
        // A null direction throws NullPointerException here and leaves the previous value in
        // place.
        Objects.requireNonNull(direction);
        this.direction = direction;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * fromTime and toTime are not carried over by reflectTo, so a duplicate starts with zero in
     * both.
     */
    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public void setListenUpdates(boolean listenUpdates) {
        this.listenUpdates = listenUpdates;
    }

    public void setLongReferenceOrderId(long referenceOrderId) {
        this.longReferenceOrderId = referenceOrderId;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setOrderRequest(OrderEditorRequestTO orderRequest) {
        // Notice that order request is not duplicated.
        this.orderRequest = orderRequest;
    }

    public void setPosition(PositionTO position) {
        this.position = position;
    }

    public void setReferenceExecutionId(long referenceExecutionId) {
        this.referenceExecutionId = referenceExecutionId;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public void setSpreadTemplate(SpreadTemplate spreadTemplate) {
        this.spreadTemplate = spreadTemplate;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through here and in every
     * duplicate, which shares the same reference.
     */
    public void setTemplateLegs(List<OrderTemplateLeg> templateLegs) {
        this.templateLegs = templateLegs;
    }

    /**
     * The type drives getOptionSymbol and, in CcrOrderTemplate, every editability check.
     */
    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    public void setUnderlyingDisplaySymbol(String underlyingDisplaySymbol) {
        this.underlyingDisplaySymbol = underlyingDisplaySymbol;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        this.underlyingSymbol = underlyingSymbol;
    }

}
