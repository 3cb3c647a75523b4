/*
 * Converts an OrderTemplate to and from a Bundle. Scalar fields are stored under fixed keys. Legs
 * are stored as a count under "legs" plus one serialized entry per leg under "leg_0", "leg_1" and
 * so on. The two-argument fromBundle fills a given template with the scalar fields only. The
 * one-argument fromBundle creates an OptionOrderTemplate, fills it that way, and then rebuilds the
 * leg list.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.spreads;

import android.os.Bundle;

import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class OrderTemplateMarshaller {
    private static final String DIRECTION = "direction";
    private static final String UNDERLYING = "underlying";
    private static final String UNDERLYING_DISPLAY = "underlying_display";
    private static final String EXCHANGE = "exchange";
    private static final String TEMPLATE_TYPE = "template_type";
    private static final String OPTION_BASE_SYMBOL = "option_base_symbol";
    private static final String OPTION_COMPLEX_SYMBOL = "option_complex_symbol";
    private static final String OPTION_COMPLEX_DISPLAY_SYMBOL = "option_complex_display_symbol";
    private static final String OPTIONS_TYPE = "options_type";
    private static final String IS_ALERT = "is_alert";
    private static final String LEGS = "legs";
    /**
     * Prefix for each leg key; the leg index is appended to it.
     */
    private static final String LEG = "leg_";

    public static OrderTemplate fromBundle(Bundle bundle) {
        // An OptionOrderTemplate is created even though the declared return type is OrderTemplate.
        OrderTemplate orderTemplate = new OptionOrderTemplate();
        OrderTemplateMarshaller.fromBundle(bundle, orderTemplate);
        // A missing count reads as 0, and so does an empty list. In both cases setTemplateLegs is
        // not called, and the new template keeps its default legs. With a count of 2, the legs are
        // read from "leg_0" and "leg_1" in that order.
        int legsCount = bundle.getInt(LEGS);
        if (legsCount > 0) {
            List<OrderTemplateLeg> legs = new Vector<OrderTemplateLeg>(legsCount);
            for (int i = 0; i < legsCount; i++) {
                // Each stored entry must be an OrderTemplateLeg, or the cast throws
                // ClassCastException.
                OrderTemplateLeg leg = (OrderTemplateLeg) bundle.getSerializable(LEG + i);
                legs.add(leg);
            }
            orderTemplate.setTemplateLegs(legs);
        }
        return orderTemplate;
    }

    public static OrderTemplate fromBundle(Bundle bundle, OrderTemplate orderTemplate) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException when the direction key is missing.
        orderTemplate.setDirection(OrderDirectionEnum.valueOf(bundle.getString(DIRECTION)));
        orderTemplate.setUnderlyingSymbol(bundle.getString(UNDERLYING));
        orderTemplate.setUnderlyingDisplaySymbol(bundle.getString(UNDERLYING_DISPLAY));
        orderTemplate.setExchange(bundle.getString(EXCHANGE));
        orderTemplate.setTemplateType(bundle.getString(TEMPLATE_TYPE));
        orderTemplate.setBaseOptionSymbol(bundle.getString(OPTION_BASE_SYMBOL));
        orderTemplate.setComplexOptionSymbol(bundle.getString(OPTION_COMPLEX_SYMBOL));
        orderTemplate.setComplexOptionDisplaySymbol(bundle.getString(OPTION_COMPLEX_DISPLAY_SYMBOL));
        orderTemplate.setOptionType(bundle.getInt(OPTIONS_TYPE));
        orderTemplate.setAlert(bundle.getBoolean(IS_ALERT));
        return orderTemplate;
    }

    public static Bundle toBundle(OrderTemplate orderTemplate) {
        Bundle bundle = new Bundle(6);
        // The direction must be non-null because name() is called on it.
        bundle.putString(DIRECTION, orderTemplate.getDirection().name());
        bundle.putString(UNDERLYING, orderTemplate.getUnderlyingSymbol());
        bundle.putString(UNDERLYING_DISPLAY, orderTemplate.getUnderlyingDisplaySymbol());
        bundle.putString(EXCHANGE, orderTemplate.getExchange());
        bundle.putString(TEMPLATE_TYPE, orderTemplate.getTemplateType());
        bundle.putString(OPTION_BASE_SYMBOL, orderTemplate.getBaseOptionSymbol());
        bundle.putString(OPTION_COMPLEX_SYMBOL, orderTemplate.getComplexOptionSymbol());
        bundle.putString(OPTION_COMPLEX_DISPLAY_SYMBOL, orderTemplate.getComplexOptionDisplaySymbol());
        bundle.putInt(OPTIONS_TYPE, orderTemplate.getOptionType());
        bundle.putBoolean(IS_ALERT, orderTemplate.isAlert());
        // Legs are written only for a non-null list; each leg must implement Serializable, or the
        // cast throws ClassCastException.
        if (orderTemplate.getTemplateLegs() != null) {
            bundle.putInt(LEGS, orderTemplate.getTemplateLegs().size());
            for (int i = 0; i < orderTemplate.getTemplateLegs().size(); i++) {
                bundle.putSerializable(LEG + i, (Serializable) orderTemplate.getTemplateLegs().get(i));
            }
        }
        return bundle;
    }
}
