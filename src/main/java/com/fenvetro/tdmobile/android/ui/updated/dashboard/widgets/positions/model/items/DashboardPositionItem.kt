/*
 * Base model for a dashboard positions row. Subclasses supply the symbol, its grouped positions, a
 * decimal field map, and the day P/L and net liquidation values; this class picks which position
 * row to show and tints the row by its share of P/L. Callers run calculateColor with a total
 * before reading color or plPercent, which otherwise keep their constructor values. The colour
 * comes from one of four ten-entry palettes chosen by theme and colour inversion, indexed by
 * comparing the percentage with nine descending thresholds. The palettes and neutral greys are
 * read from the application resources through the DI component when the companion object is first
 * used.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items

import android.content.Context
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.positions.SymbolPositions
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO
import kotlin.math.abs

abstract class DashboardPositionItem {

    abstract val symbol: String

    abstract val symbolPositions: SymbolPositions

    abstract val values: EnumToDecimalMapTO<TOSDecimalFieldEnum>

    abstract var color: Int?

    abstract var plPercent: Double?

    abstract val plDay: Double

    abstract val netLiq: Double

    /**
     * Returns the single underlying position, cast to PositionItemTO, only when the arrangement is
     * not SPREAD_ON and the positions form exactly one untitled group holding exactly one balance;
     * every other case falls back to the aggregated row.
     */
    val position: PositionItemTO
        get() {
            val arrangeBy = ArrangeByConfiguration.instance.arrangeBy
            if (arrangeBy != BalancesArrangeByEnum.SPREAD_ON) {
                val balancesGroups: List<BalancesGroupTO> = symbolPositions.balancesGroups
                if (balancesGroups.size == 1) {
                    val group: BalancesGroupTO = balancesGroups[0]
                    if (TextUtils.isEmpty(group.title) && group.balances.size == 1) {
                        return group.balances[0] as PositionItemTO
                    }
                }
            }
            return symbolPositions.aggregatedRow
        }

    /**
     * Sets plPercent to plDay as a percentage of total and picks the matching colour. Example:
     * plDay 30 and total 1000 give 3.0, which is not below 2.0 but is below 4.0 at i=2, so palette
     * index 3 is used.
     */
    fun calculateColor(context: Context, total: Double) {
        // A zero total with a nonzero plDay gives an infinite percentage rather than NaN, so it is
        // not treated as neutral. Positive infinity lands on index 0 and negative infinity on
        // index 9.
        val percent = plDay / total * 100
        // A NaN percentage, such as 0/0 when plDay and total are both zero, is stored as negative
        // infinity.
        plPercent = if (percent.isNaN()) HD_PL_PERCENT_FOR_NAN else percent
        // NaN and percentages within 0.0001 of zero get the theme's neutral grey instead of a
        // palette entry.
        if (percent.isNaN() || abs(percent) < 0.0001) {
            color = if (ThemeManager.isLightThemeEnabled(context)) {
                lightNeutralColor
            } else {
                darkNeutralColor
            }
            return
        }

        // Palette index is one past the lowest threshold the percentage falls below
        var index = 0
        // The scan runs from the most negative threshold upward. A percentage of 8.0 or more never
        // matches and keeps index 0, while one below -8.0 matches at i=8 and gets index 9.
        for (i in plPercentThresholds.size - 1 downTo 0) {
            if (percent < plPercentThresholds[i]) {
                index = i + 1
                break
            }
        }
        // The theme chooses between the light and dark palette pairs, and inverted colours switch
        // to the palette that runs from red to green.
        color = if (ThemeManager.isLightThemeEnabled(context)) {
            if (UiUtils.isColorsInverted(context)) {
                lightInvertedPalette[index]
            } else {
                lightPalette[index]
            }
        } else {
            if (UiUtils.isColorsInverted(context)) {
                darkInvertedPalette[index]
            } else {
                darkPalette[index]
            }
        }
    }

    companion object {

        private const val HD_PL_PERCENT_FOR_NAN = Double.NEGATIVE_INFINITY

        /**
         * Ten entries that go from full green to faded green, then from faded red to full red, so
         * index 0 is for the largest gains.
         */
        @JvmField
        val lightPalette =
            intArrayOf(
                DI.appComponent.application.getColor(R.color.tda_green_24_400),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o80),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o60),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o40),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o20),
                DI.appComponent.application.getColor(R.color.tda_red_41_o20),
                DI.appComponent.application.getColor(R.color.tda_red_41_o40),
                DI.appComponent.application.getColor(R.color.tda_red_41_o60),
                DI.appComponent.application.getColor(R.color.tda_red_41_o80),
                DI.appComponent.application.getColor(R.color.tda_red_41)
            )
        /**
         * Mirror of lightPalette, with red for the largest gains and green for the largest losses.
         */
        @JvmField
        val lightInvertedPalette =
            intArrayOf(
                DI.appComponent.application.getColor(R.color.tda_red_41),
                DI.appComponent.application.getColor(R.color.tda_red_41_o80),
                DI.appComponent.application.getColor(R.color.tda_red_41_o60),
                DI.appComponent.application.getColor(R.color.tda_red_41_o40),
                DI.appComponent.application.getColor(R.color.tda_red_41_o20),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o20),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o40),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o60),
                DI.appComponent.application.getColor(R.color.tda_green_24_400_o80),
                DI.appComponent.application.getColor(R.color.tda_green_24_400)
            )
        /**
         * Same layout as lightPalette, using the dark-theme green and red shades.
         */
        @JvmField
        val darkPalette =
            intArrayOf(
                DI.appComponent.application.getColor(R.color.tda_green_32),
                DI.appComponent.application.getColor(R.color.tda_green_32_o80),
                DI.appComponent.application.getColor(R.color.tda_green_32_o60),
                DI.appComponent.application.getColor(R.color.tda_green_32_o40),
                DI.appComponent.application.getColor(R.color.tda_green_32_o20),
                DI.appComponent.application.getColor(R.color.tda_red_60_o20),
                DI.appComponent.application.getColor(R.color.tda_red_60_o40),
                DI.appComponent.application.getColor(R.color.tda_red_60_o60),
                DI.appComponent.application.getColor(R.color.tda_red_60_o80),
                DI.appComponent.application.getColor(R.color.tda_red_60)
            )
        /**
         * Dark-theme counterpart of lightInvertedPalette.
         */
        @JvmField
        val darkInvertedPalette =
            intArrayOf(
                DI.appComponent.application.getColor(R.color.tda_red_60),
                DI.appComponent.application.getColor(R.color.tda_red_60_o80),
                DI.appComponent.application.getColor(R.color.tda_red_60_o60),
                DI.appComponent.application.getColor(R.color.tda_red_60_o40),
                DI.appComponent.application.getColor(R.color.tda_red_60_o20),
                DI.appComponent.application.getColor(R.color.tda_green_32_o20),
                DI.appComponent.application.getColor(R.color.tda_green_32_o40),
                DI.appComponent.application.getColor(R.color.tda_green_32_o60),
                DI.appComponent.application.getColor(R.color.tda_green_32_o80),
                DI.appComponent.application.getColor(R.color.tda_green_32)
            )

        @JvmField
        val darkNeutralColor = DI.appComponent.application.getColor(R.color.tda_gray_60)
        @JvmField
        val lightNeutralColor = DI.appComponent.application.getColor(R.color.tda_gray_40)

        /**
         * Nine descending cut-offs split percentages into ten bands, one per palette entry, so
         * every palette must keep exactly one more entry than this array.
         */
        @JvmField
        val plPercentThresholds = doubleArrayOf(8.0, 6.0, 4.0, 2.0, 0.0, -2.0, -4.0, -6.0, -8.0)
    }
}
