/*
 * Inflates the classic positions row and binds a position item into it: the symbol, a color bar,
 * and the plDay and netLiq text. Both numbers share one precision chosen from plDay, and each is
 * tinted on its own by the theme's ColorChangeHolder. An optional handler receives the item when
 * the row is clicked.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PositionsWidgetItemClassicBinding
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem
import com.fenvetro.tdmobile.model.util.FormatHelper
import kotlin.math.abs

class ClassicPositionsWidgetAdapter(
    private val positionClickHandler: ((DashboardPositionItem) -> Unit)?
) : PositionsWidgetAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionsTileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.positions_widget_item_classic, parent, false)
        return PositionsWidgetViewHolder(view)
    }

    inner class PositionsWidgetViewHolder(view: View) : PositionsTileViewHolder(view) {

        val binding = PositionsWidgetItemClassicBinding.bind(view)

        override fun bind(data: DashboardPositionItem) {
            // The handler is fixed per adapter, so either every row gets a listener or none does;
            // each bind points it at the current item.
            positionClickHandler?.let {
                binding.root.setOnClickListener { _ -> it(data) }
            }

            binding.name.setText(data.symbol)
            // Without a color the indicator is cleared to transparent.
            binding.colorIndicator.setBackgroundColor(data.color?.toInt() ?: Color.TRANSPARENT)

            val plDay = data.plDay
            val netLiq = data.netLiq

            val trend = plDay * 100
            // Precision follows the size of plDay times 100: plDay 0 gives trend 0 and precision
            // 4, plDay 0.05 gives trend 5 and precision 3, and plDay 0.2 gives trend 20 and
            // precision 2.
            val precision = when {
                abs(trend) == 0.0 -> 4
                abs(trend) < 10.0 -> 3
                else -> 2
            }

            val plDayLongDecimal = LongDecimalWide.compose(plDay, 0, precision)
            // netLiq reuses the precision derived from plDay, not one from its own size.
            val netLiqLongDecimal = LongDecimalWide.compose(netLiq, 0, precision)

            binding.plValue.text =
                FormatHelper.formatLongDecimalNumber(plDayLongDecimal, 512)
            binding.netLiqValue.text =
                FormatHelper.formatLongDecimalNumber(netLiqLongDecimal, 512)

            binding.plValue.setTextColor(ThemeManager.getColorChangeHolder(binding.root.context).getColor(plDay))
            binding.netLiqValue.setTextColor(ThemeManager.getColorChangeHolder(binding.root.context).getColor(netLiq))
        }
    }
}
