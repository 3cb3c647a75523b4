/*
 * An order template that adds option details to OrderTemplate: call and put symbols, strike and
 * expiration. duplicate and reflectTo copy these on top of the base fields.
 */
package com.fenvetro.tdmobile.model;

public class OptionOrderTemplate extends OrderTemplate {
    private String callSymbol;
    private String putSymbol;
    private String strike;
    private String expiration;

    public String getCallSymbol() {
        return callSymbol;
    }

    public void setCallSymbol(String callSymbol) {
        this.callSymbol = callSymbol;
    }

    public String getPutSymbol() {
        return putSymbol;
    }

    public void setPutSymbol(String putSymbol) {
        this.putSymbol = putSymbol;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    /**
     * Joins underlying, expiration and strike with spaces, then 'C' for option type 0 or 'P' for
     * any other value; null parts print as "null".
     */
    public String getDescription() {
        return "" + getUnderlyingSymbol() + " " + expiration + " " + strike + " " + (getOptionType() == 0 ? 'C' : 'P');
    }

    public OrderTemplate duplicate() {
        OptionOrderTemplate t = new OptionOrderTemplate();
        reflectTo(t);
        return t;
    }

    /**
     * Base fields always copy; the option fields copy only into another OptionOrderTemplate, and
     * the copies share the same String references.
     */
    public void reflectTo(OrderTemplate tmpl) {
        super.reflectTo(tmpl);
        if (tmpl instanceof OptionOrderTemplate) {
            OptionOrderTemplate optionTemplate = (OptionOrderTemplate) tmpl;
            optionTemplate.callSymbol = callSymbol;
            optionTemplate.putSymbol = putSymbol;
            optionTemplate.strike = strike;
            optionTemplate.expiration = expiration;
        }
    }
}
