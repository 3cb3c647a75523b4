/*
 * Mutable description of an order to be prepared: a template kind label, underlying and option
 * symbols, trigger type, exchange, a vector of legs, a spread layout, option type, a reference
 * order id, alert and save-state flags, and a direction. Callers fill it through setters.
 * duplicate and reflectTo copy most of the fields into another instance. Direction is the only
 * field whose setter checks its argument.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.OrderDirectionEnum;

import java.util.Vector;

public class OrderTemplate {

    public static final String OPTION_TEMPLATE = "Option template";
    public static final String STOCK_TEMPLATE = "Stock template";
    public static final String SPREAD_TEMPLATE = "Spread template";
    public static final String CUSTOM_SPREAD_TEMPLATE = "Custom spread template";
    public static final String CLOSE_MULTIPLE_TEMPLATE = "Close multiple positions template";
    public static final String REPLACE_TEMPLATE = "Replace template";
    public static final String OPPOSITE_TEMPLATE = "Opposite template";
    public static final String SIMILAR_BY_ORDER_TEMPLATE = "Similar by order template";
    public static final String SIMILAR_BY_ALERT_TEMPLATE = "Similar by alert template";

    public static final String EXCHANGE_BEST = "BEST";

    private String templateType;
    private String underlyingSymbol;
    private String optionSymbol;
    private String triggerType;
    private String exchange;
    private Vector templateLegs;
    private SpreadTemplate spreadTemplate;
    /**
     * Stays 0 until set, which is the value of CALL_TYPE; the setter does not restrict it to
     * CALL_TYPE or PUT_TYPE.
     */
    private int optionType;
    private long longReferenceOrderId;
    private boolean isAlert;
    private boolean saveState;
    public static final int CALL_TYPE = 0;
    public static final int PUT_TYPE = 1;
    /**
     * Starts as UNDEFINED, and because setDirection rejects null it can never become null.
     */
    private OrderDirectionEnum direction = OrderDirectionEnum.UNDEFINED;

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getUnderlyingSymbol() {
        return underlyingSymbol;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        this.underlyingSymbol = underlyingSymbol;
    }

    public String getOptionSymbol() {
        return optionSymbol;
    }

    public void setOptionSymbol(String optionSymbol) {
        this.optionSymbol = optionSymbol;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public String getExchange() {
		return exchange;
	}

    public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public Vector getTemplateLegs() {
        return templateLegs;
    }

    public void setTemplateLegs(Vector templateLegs) {
        this.templateLegs = templateLegs;
    }

    public SpreadTemplate getSpreadTemplate() {
        return spreadTemplate;
    }

    public void setSpreadTemplate(SpreadTemplate spreadTemplate) {
        this.spreadTemplate = spreadTemplate;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public long getLongReferenceOrderId() {
        return longReferenceOrderId;
    }

    public void setLongReferenceOrderId(long longReferenceOrderId) {
        this.longReferenceOrderId = longReferenceOrderId;
    }

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public boolean isSaveState() {
        return saveState;
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }


    public OrderDirectionEnum getDirection() {
        return direction;
    }

    /**
     * set order direction. default order direction UNDEFINED
     * @param direction new value of order direction
     */
    public void setDirection(OrderDirectionEnum direction) {
        // Rejecting null here keeps getDirection from ever returning null, so callers can compare
        // its result without a null check.
        if (direction == null)
            throw new NullPointerException();
        this.direction = direction;
    }

    public OrderTemplate() {
    }

    /**
     * The new instance gets only the fields reflectTo copies, so its triggerType, templateLegs and
     * longReferenceOrderId keep their defaults of null, null and 0.
     */
    public OrderTemplate duplicate() {
        OrderTemplate tmpl = new OrderTemplate();
        reflectTo(tmpl);
        return tmpl;
    }

    /**
     * Overwrites nine fields of tmpl with this object's values and leaves its triggerType,
     * templateLegs and longReferenceOrderId as they were. spreadTemplate is copied as a reference,
     * so both templates then share one SpreadTemplate and a setParam on it is seen through either.
     */
    public void reflectTo(OrderTemplate tmpl) {
        tmpl.templateType = templateType;
        tmpl.underlyingSymbol = underlyingSymbol;
        tmpl.isAlert = isAlert;
        tmpl.exchange = exchange;
        tmpl.optionSymbol = optionSymbol;
        tmpl.optionType = optionType;
        tmpl.saveState = saveState;
        tmpl.direction = direction;
        tmpl.spreadTemplate = spreadTemplate;
    }
}
