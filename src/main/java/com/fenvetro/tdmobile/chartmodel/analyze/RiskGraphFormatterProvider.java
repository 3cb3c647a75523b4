package com.fenvetro.tdmobile.chartmodel.analyze;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

/**
 * Supplies the formatters that RiskGraphPanelFactory passes into models. Short formatters go to
 * axis labels, and general formatters go to the crosshair and the price slice.
 */
public interface RiskGraphFormatterProvider {
    /**
     * @return short formatter for values
     */
    @NonNull
    ValueFormatter getShortValueFormatter();

    /**
     * @return general formatter for values
     */
    @NonNull
    ValueFormatter getGeneralValueFormatter();

    /**
     * @return short formatter for prices
     */
    @NonNull
    ValueFormatter getShortPriceFormatter();

    /**
     * @return general formatter for prices
     */
    @NonNull
    ValueFormatter getGeneralPriceFormatter();
}
