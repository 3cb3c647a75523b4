/*
 * Converts an OptionOrderTemplate to and from a Bundle. Option-specific strings sit under
 * top-level keys. The base order fields go into a nested bundle under ORDER_TEMPLATE through
 * OrderTemplateMarshaller. The spread template is stored only as its integer id. Restoring reads
 * that nested bundle twice: once to fill the new template's base fields, and once to obtain its
 * legs.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.spreads;

import android.os.Bundle;

import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tdmobile.model.spreads.SpreadsInitializer;
import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;

public class OptionOrderTemplateMarshaller {
    /**
     * Sentinel default for a missing spread id; it must not collide with a real spread id.
     */
    private static final int NO_ID = -1;
    private static final String CALL_BASE_SYMBOL = "call_base_symbol";
    private static final String CALL_SYMBOL = "call_symbol";
    private static final String PUT_BASE_SYMBOL = "put_base_symbol";
    private static final String PUT_SYMBOL = "put_symbol";
    private static final String CALL_DISPLAY_SYMBOL = "call_display_symbol";
    private static final String PUT_DISPLAY_SYMBOL = "put_display_symbol";
    private static final String STRIKE = "strike";
    private static final String EXPIRATION = "expiration";
    private static final String SPREAD_TEMPLATE = "spread_template";
    private static final String ORDER_TEMPLATE = "order_template";

    /**
     * Expects a bundle produced by toBundle: the nested ORDER_TEMPLATE bundle must exist and hold
     * a valid direction name, since the base fields are read straight from it.
     */
    public static OptionOrderTemplate fromBundle(Bundle bundle) {
        OptionOrderTemplate optionOrderTemplate = new OptionOrderTemplate();
        OrderTemplateMarshaller.fromBundle(bundle.getBundle(ORDER_TEMPLATE), optionOrderTemplate);
        // The legs written there are read back only by the one-argument fromBundle.
        optionOrderTemplate.setTemplateLegs(OrderTemplateMarshaller.fromBundle(bundle.getBundle(ORDER_TEMPLATE)).getTemplateLegs());
        optionOrderTemplate.setBaseCallSymbol(bundle.getString(CALL_BASE_SYMBOL));
        optionOrderTemplate.setCallSymbol(bundle.getString(CALL_SYMBOL));
        optionOrderTemplate.setBasePutSymbol(bundle.getString(PUT_BASE_SYMBOL));
        optionOrderTemplate.setPutSymbol(bundle.getString(PUT_SYMBOL));
        optionOrderTemplate.setCallDisplaySymbol(bundle.getString(CALL_DISPLAY_SYMBOL));
        optionOrderTemplate.setPutDisplaySymbol(bundle.getString(PUT_DISPLAY_SYMBOL));
        optionOrderTemplate.setStrike(bundle.getString(STRIKE));
        optionOrderTemplate.setExpiration(bundle.getString(EXPIRATION));

        // An absent key reads as NO_ID, so a template saved without a spread is restored as the
        // single-spread template.
        int spreadId = bundle.getInt(SPREAD_TEMPLATE, NO_ID);
        // Any other id is resolved through SpreadsInitializer.getSpread.
        optionOrderTemplate.setSpreadTemplate(spreadId == NO_ID ? SpreadTemplate.SINGLE_SPREAD_TEMPLATE : SpreadsInitializer.getSpread(spreadId));

        return optionOrderTemplate;
    }

    /**
     * Writes into the caller's bundle, so keys already there are kept unless overwritten. The
     * spread id is written only for a non-null spread template, which means a null spread comes
     * back from fromBundle as SINGLE_SPREAD_TEMPLATE.
     */
    public static void toBundle(Bundle bundle, OptionOrderTemplate optionOrderTemplate) {
        bundle.putString(CALL_BASE_SYMBOL, optionOrderTemplate.getBaseCallSymbol());
        bundle.putString(CALL_SYMBOL, optionOrderTemplate.getCallSymbol());
        bundle.putString(PUT_BASE_SYMBOL, optionOrderTemplate.getBasePutSymbol());
        bundle.putString(PUT_SYMBOL, optionOrderTemplate.getPutSymbol());
        bundle.putString(CALL_DISPLAY_SYMBOL, optionOrderTemplate.getCallDisplaySymbol());
        bundle.putString(PUT_DISPLAY_SYMBOL, optionOrderTemplate.getPutDisplaySymbol());
        bundle.putString(STRIKE, optionOrderTemplate.getStrike());
        bundle.putString(EXPIRATION, optionOrderTemplate.getExpiration());
        bundle.putBundle(ORDER_TEMPLATE, OrderTemplateMarshaller.toBundle(optionOrderTemplate));

        SpreadTemplate spreadTemplate = optionOrderTemplate.getSpreadTemplate();
        if (spreadTemplate != null) {
            bundle.putInt(SPREAD_TEMPLATE, spreadTemplate.getSpreadId());
        }
    }

    public static Bundle toBundle(OptionOrderTemplate optionOrderTemplate) {
        // The constructor argument is only an initial capacity; the bundle grows to hold every key
        // written.
        Bundle bundle = new Bundle(5);
        toBundle(bundle, optionOrderTemplate);
        return bundle;
    }
}
