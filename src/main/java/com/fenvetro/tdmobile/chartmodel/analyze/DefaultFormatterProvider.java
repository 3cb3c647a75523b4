/*
 * Returns one shared DefaultValueFormatter, built with 0L, for all four price and value formatter
 * slots of RiskGraphFormatterProvider. Every short and general number is therefore formatted
 * alike.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.sample.DefaultValueFormatter;

public class DefaultFormatterProvider implements RiskGraphFormatterProvider {

    public final DefaultValueFormatter formatter = new DefaultValueFormatter(0L);

    @Override
    public ValueFormatter getShortPriceFormatter() {
        return formatter;
    }

    @Override
    public ValueFormatter getGeneralPriceFormatter() {
        return formatter;
    }

    @Override
    public ValueFormatter getShortValueFormatter() {
        return formatter;
    }

    @Override
    public ValueFormatter getGeneralValueFormatter() {
        return formatter;
    }
}
