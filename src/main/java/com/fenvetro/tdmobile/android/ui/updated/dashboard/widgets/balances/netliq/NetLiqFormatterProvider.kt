/*
 * Chooses the formatter the chart uses for each kind of value. General and converted values are
 * shown as dollar amounts. Drawing, coefficient, short and volume values use the library default.
 * Alerts, orders and positions all share one default trading-entity formatter. Each formatter is
 * created once per provider, and every call returns that same instance.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter
import com.fenvetro.dxmobchart.model.FormatterProvider
import com.fenvetro.dxmobchart.model.sample.DefaultValueFormatter
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter
import com.fenvetro.dxmobchart.tradingentitiescore.sample.DefaultTradingEntityFormatter
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.model.util.FormatHelper

class NetLiqFormatterProvider : FormatterProvider {

    private val dollarValueFormatter: ValueFormatter = DollarValueFormatter()
    private val defaultValueFormatter: ValueFormatter = DefaultValueFormatter()
    private val defaultTradingEntityFormatter: TradingEntitiesFormatter = DefaultTradingEntityFormatter()

    override fun getAlertsFormatter(): TradingEntitiesFormatter { return defaultTradingEntityFormatter }

    override fun getConvertedValueFormatter(): ValueFormatter { return dollarValueFormatter }

    override fun getDrawingCoefficientFormatter(): ValueFormatter { return defaultValueFormatter }

    override fun getDrawingValueFormatter(): ValueFormatter { return defaultValueFormatter }

    override fun getGeneralValueFormatter(): ValueFormatter { return dollarValueFormatter }

    override fun getOrdersFormatter(): TradingEntitiesFormatter { return defaultTradingEntityFormatter }

    override fun getPositionsFormatter(): TradingEntitiesFormatter { return defaultTradingEntityFormatter }

    override fun getShortValueFormatter(): ValueFormatter { return defaultValueFormatter }

    override fun getVolumeFormatter(): ValueFormatter { return defaultValueFormatter }

    class DollarValueFormatter: ValueFormatter {
        override fun format(value: Double): String {
            // The double is converted into a LongDecimalWide, then formatted by FormatHelper and
            // decorated as a dollar value.
            val longValue = LongDecimalWide.compose(value, 0, 2)
            return FormatHelper.decorateDollarValue(FormatHelper.formatLongDecimalNumber(longValue, 60))
        }

        override fun format(value: Double, secondValue: Double): String {
            // The second value is ignored, so range requests show only the first value.
            return format(value)
        }
    }
}
