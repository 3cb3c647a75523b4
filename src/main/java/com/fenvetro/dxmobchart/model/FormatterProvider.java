/*
 * Supplies the value formatters used for chart text, plus formatters for orders, positions and
 * alerts. DefaultDrawingManager takes getDrawingValueFormatter for drawing panels, wrapping it
 * when a value converter is given.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;

public interface FormatterProvider {
	ValueFormatter getConvertedValueFormatter();

	ValueFormatter getDrawingValueFormatter();

	ValueFormatter getVolumeFormatter();

	ValueFormatter getGeneralValueFormatter();

	ValueFormatter getDrawingCoefficientFormatter();

	ValueFormatter getShortValueFormatter();

	TradingEntitiesFormatter getOrdersFormatter();

	TradingEntitiesFormatter getPositionsFormatter();

	TradingEntitiesFormatter getAlertsFormatter();
}
