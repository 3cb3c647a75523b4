/*
 * Binds each dashboard position item into a tile view showing the symbol name, a colour strip, day
 * P/L and net liquidation values coloured by their sign, and a mark line with an up or down arrow.
 * The view holder reads the item's field values on every bind and picks colours from the theme's
 * change-colour holder. It builds the mark line as one spannable string with two differently
 * coloured parts. Clicks reach positionClickHandler only when one was supplied.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.NewPositionsWidgetItemBinding
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import kotlin.math.absoluteValue

class TilePositionsWidgetAdapter(
    private val positionClickHandler: ((DashboardPositionItem) -> Unit)?
) : PositionsWidgetAdapter() {

    /**
     * Inflates without attaching to the parent; RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionsWidgetViewHolder =
        PositionsWidgetViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.new_positions_widget_item, parent, false) as View
        )

    inner class PositionsWidgetViewHolder(
        rootView: View
    ) : PositionsTileViewHolder(rootView) {

        val binding: NewPositionsWidgetItemBinding = NewPositionsWidgetItemBinding.bind(rootView)

        @SuppressLint("SetTextI18n")
        override fun bind(data: DashboardPositionItem) {
            // The listener captures this bind's item, so a click reports the item currently shown.
            positionClickHandler?.let { handler -> binding.root.setOnClickListener { handleClick(handler, data) } }
            val plAmt = data.plDay
            val netLiq = data.netLiq
            val markChangeSign = UiUtils.getChangeSignForField(TOSDecimalFieldEnum.MARK_CHANGE, data.values)
            val markColor = ThemeManager
                .getColorChangeHolder(binding.root.context)
                .getColor(markChangeSign)
            binding.plValue.setTextColor(
                ThemeManager.getColorChangeHolder(binding.root.context)
                    .getColor(plAmt))
            binding.netLiqValue.setTextColor(
                ThemeManager.getColorChangeHolder(binding.root.context)
                    .getColor(netLiq))
            // A change sign of 1 shows an up triangle and -1 a down one; any other value gives
            // resource 0, which leaves no drawable.
            val markIcon = when (markChangeSign) {
                1 -> R.drawable.triangle_up
                -1 -> R.drawable.triangle_down
                else -> 0
            }
            binding.markLine.setCompoundDrawablesRelativeWithIntrinsicBounds(markIcon, 0, 0, 0)
            // The arrow takes the same colour as the mark change text.
            TextViewCompat.setCompoundDrawableTintList(binding.markLine, markColor)
            // An item without a colour clears the indicator to transparent.
            binding.colorIndicator.setBackgroundColor(data.color?.toInt() ?: Color.TRANSPARENT)
            binding.name.text = data.symbol
            val plPercent = 100 * plAmt
            // Fraction digits depend on the size of plAmt times 100: exactly zero gives 4, 0.05
            // gives 5 and so 3, and 0.25 gives 25 and so 2.
            val pctFractionDigits =
                when {
                    plPercent.absoluteValue == 0.0 -> 4
                    plPercent.absoluteValue < 10.0 -> 3
                    else -> 2
                }
            binding.plValue.text =
                FormatHelper.formatLongDecimalNumber(
                    LongDecimalWide.compose(
                        plAmt,
                        0,
                        pctFractionDigits),
                    512
                )
            binding.netLiqValue.text =
                FormatHelper.formatLongDecimalNumber(
                    LongDecimalWide.compose(netLiq),
                    512
                )

            val mark = data.values.getLongDecimal(TOSDecimalFieldEnum.MARK)
            val markText = FormatHelper.formatLongDecimalNumber(mark, 0)
            val markChange = data.values.getLongDecimal(TOSDecimalFieldEnum.MARK_CHANGE)
            val markLine = "(${FormatHelper.formatLongDecimalNumber(markChange, 0)})"

            // Two spaces separate the bracketed change from the mark, and the span offsets below
            // rely on that gap.
            val spannableString = SpannableString("$markLine  $markText")

            val color = markColor.defaultColor
            // The bracketed change takes the mark-change colour.
            spannableString.setSpan(
                ForegroundColorSpan(color), 0, markLine.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The mark text starts after the bracketed part and the two spaces: for "(+1.25)" and
            // "100.50" it spans 9 to 15, and it is coloured by the sign of the mark field itself.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ThemeManager.getColorChangeHolder(binding.root.context)
                        .getColor(
                            UiUtils.getChangeSignForField(
                                TOSDecimalFieldEnum.MARK, data.values
                            )
                        ).defaultColor
                ),
                markLine.length + 2,
                markLine.length + 2 + markText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.markLine.text = spannableString
        }

        // Passes the item captured at bind time to the supplied handler.
        private fun handleClick(onClick: (DashboardPositionItem) -> Unit, data: DashboardPositionItem) =
            onClick(data)
    }
}
