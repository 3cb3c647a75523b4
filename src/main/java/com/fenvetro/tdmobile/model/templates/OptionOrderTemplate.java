/*
 * Order template for a single option that keeps the call and put variants of its symbols side by
 * side, plus strike and expiration as display strings; optionType from the base class decides
 * which side is meant. duplicate and reflectTo extend the base shallow copy with these fields, and
 * getDescription joins underlying, expiration, strike and a localized call or put word into one
 * line.
 */
package com.fenvetro.tdmobile.model.templates;

import com.fenvetro.tdmobile.model.localization.LocalizedString;

public class OptionOrderTemplate extends OrderTemplate {
    public String callSymbol;
    public String putSymbol;
    public String baseCallSymbol;
    public String basePutSymbol;
    public String callDisplaySymbol;
    public String putDisplaySymbol;
    public String strike;
    public String expiration;

    /**
     * Builds an OptionOrderTemplate rather than calling the base version, so the instanceof branch
     * in reflectTo runs and the option fields come along; the base duplicate would drop them.
     */
    @Override
    public OrderTemplate duplicate() {
        OptionOrderTemplate result = new OptionOrderTemplate();
        reflectTo(result);
        return result;
    }

    public String getBaseCallSymbol() {
        return baseCallSymbol;
    }

    public String getBasePutSymbol() {
        return basePutSymbol;
    }

    public String getCallDisplaySymbol() {
        return callDisplaySymbol;
    }

    public String getCallSymbol() {
        return callSymbol;
    }

    public String getDescription() {
        // Any optionType other than CALL_TYPE gets the put text. Example: underlying display
        // "XYZ", expiration "MAR", strike "50" and call type give "XYZ MAR 50 " followed by the
        // call string; a null field is appended as "null".
        String customText = getOptionType() == CALL_TYPE ? LocalizedString.getOptionCallString() : LocalizedString.getOptionPutString();
        return new StringBuilder().append(getUnderlyingDisplaySymbol()).append(" ").append(expiration)
                .append(" ").append(strike).append(" ").append(customText).toString();
    }

    public String getExpiration() {
        return expiration;
    }

    public String getPutDisplaySymbol() {
        return putDisplaySymbol;
    }

    public String getPutSymbol() {
        return putSymbol;
    }

    public String getStrike() {
        return strike;
    }

    @Override
    public void reflectTo(OrderTemplate template) {
        super.reflectTo(template);
        // A plain OrderTemplate target receives only the base fields.
        if (template instanceof OptionOrderTemplate) {
            OptionOrderTemplate optionOrderTemplate = (OptionOrderTemplate) template;
            optionOrderTemplate.callSymbol = callSymbol;
            optionOrderTemplate.baseCallSymbol = baseCallSymbol;
            optionOrderTemplate.putSymbol = putSymbol;
            optionOrderTemplate.basePutSymbol = basePutSymbol;
            optionOrderTemplate.callDisplaySymbol = callDisplaySymbol;
            optionOrderTemplate.putDisplaySymbol = putDisplaySymbol;
            optionOrderTemplate.strike = strike;
            optionOrderTemplate.expiration = expiration;
        }
    }

    public void setBaseCallSymbol(String baseCallSymbol) {
        this.baseCallSymbol = baseCallSymbol;
    }

    public void setBasePutSymbol(String basePutSymbol) {
        this.basePutSymbol = basePutSymbol;
    }

    public void setCallDisplaySymbol(String callDisplaySymbol) {
        this.callDisplaySymbol = callDisplaySymbol;
    }

    public void setCallSymbol(String callSymbol) {
        this.callSymbol = callSymbol;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setPutDisplaySymbol(String putDisplaySymbol) {
        this.putDisplaySymbol = putDisplaySymbol;
    }

    public void setPutSymbol(String putSymbol) {
        this.putSymbol = putSymbol;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }
}
