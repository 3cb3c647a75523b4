/*
 * Supplies one DefaultValueFormatter for each value role, plus a single trading-entity formatter
 * that serves alerts, orders and positions. The instance initializer sets drawing coefficients to
 * show as percentages with a multiplier of 100 and gives drawing values a dollar prefix.
 * getShortValueFormatter returns the same object as getGeneralValueFormatter, so a change made
 * through one affects both.
 */
package com.fenvetro.dxmobchart.model.sample;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.FormatterProvider;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.sample.DefaultTradingEntityFormatter;

public class DefaultFormatterProvider implements FormatterProvider {

    public final DefaultValueFormatter convertedValueFormatter = new DefaultValueFormatter();
    public final DefaultValueFormatter generalValueFormatter = new DefaultValueFormatter();
    /**
     * Zero decimals, so a volume of 1234.6 prints as 1235.
     */
    public final DefaultValueFormatter volumeFormatter = new DefaultValueFormatter(0);
    /**
     * One decimal; after the initializer, a coefficient of 0.618 prints as 61.8%.
     */
    public final DefaultValueFormatter drawingCoefficientFormatter = new DefaultValueFormatter(1);
    public final DefaultValueFormatter drawingValueFormatter = new DefaultValueFormatter();
    public final DefaultTradingEntityFormatter tradingEntitiesFormatter = new DefaultTradingEntityFormatter();

    {
        drawingCoefficientFormatter.setScaleType(ValueScaleType.PERCENTAGE);
        drawingCoefficientFormatter.setMultiplier(100);
        drawingValueFormatter.setPrefix("$");
    }

    @Override
    public TradingEntitiesFormatter getAlertsFormatter() {
        return tradingEntitiesFormatter;
    }

    @Override
    public ValueFormatter getConvertedValueFormatter() {
        return convertedValueFormatter;
    }

    @Override
    public ValueFormatter getDrawingCoefficientFormatter() {
        return drawingCoefficientFormatter;
    }

    @Override
    public ValueFormatter getDrawingValueFormatter() {
        return drawingValueFormatter;
    }

    @Override
    public ValueFormatter getGeneralValueFormatter() {
        return generalValueFormatter;
    }

    @Override
    public TradingEntitiesFormatter getOrdersFormatter() {
        return tradingEntitiesFormatter;
    }

    @Override
    public TradingEntitiesFormatter getPositionsFormatter() {
        return tradingEntitiesFormatter;
    }

    /**
     * Reports only the converted-value formatter's scale type.
     */
    public ValueScaleType getScaleType() {
        return convertedValueFormatter.getScaleType();
    }

    @Override
    public ValueFormatter getShortValueFormatter() {
        return generalValueFormatter;
    }

    @Override
    public ValueFormatter getVolumeFormatter() {
        return volumeFormatter;
    }

    /**
     * Changes only the converted-value formatter; every other formatter keeps its own scale type.
     */
    public void setScaleType(ValueScaleType scaleType) {
        convertedValueFormatter.setScaleType(scaleType);
    }

}
