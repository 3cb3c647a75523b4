/*
 * Builds the chart's settings from a theme palette and the screen density. Two layers are used:
 * defaultSettingsProvider aggregates the core and net-liq default providers, and
 * customSettingsProvider is layered on top of it. initChartSettings runs from init. It writes
 * line-style candles into the custom layer under the CANDLES key, and writes axis, crosshair,
 * transfers and extended-hours styles into the default layer. setIndexWidth later pins the zoom
 * spacing. Constants in density-independent units are multiplied by nativeUtils.screenDensity to
 * get pixels.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import android.content.Context

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleDrawerType
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPaddingImpl
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDefaultSettingsProvider
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color
import com.fenvetro.dxmobchart.chartviewcore.core.settings.DashPathDescriber
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexesGuideSettings
import com.fenvetro.dxmobchart.model.IndividualSettingsProvider
import com.fenvetro.dxmobchart.model.KeysFactory
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqDefaultSettingsProvider
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairSettings
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersSettings

import kotlin.math.roundToInt

class NetLiqChartSettingsManager(val nativeUtils: NativeUtils,
                                 val palette: NetLiqPalette) {
    val defaultSettingsProvider = IndividualSettingsProvider(true)
    val customSettingsProvider = IndividualSettingsProvider()

    /**
     * Only the left inset is non-zero: 18 units rounded to whole pixels, e.g. 18 × 2.75 = 49.5,
     * which rounds to 50 px.
     */
    val contentInsets: ContentPadding = ContentPaddingImpl(
            (DEFAULT_LEFT_INSET * nativeUtils.screenDensity).roundToInt(),
            0, 0, 0)

    /**
     * Order matters: both default providers are registered and the default layer is attached to
     * the custom one before initChartSettings reads settings from either.
     */
    init {
        defaultSettingsProvider.addProvider(CoreDefaultSettingsProvider(nativeUtils))
        defaultSettingsProvider.addProvider(NetLiqDefaultSettingsProvider(nativeUtils))
        customSettingsProvider.addProvider(defaultSettingsProvider)

        initChartSettings()
    }

    /**
     * Fixes zoom at one index width by giving width, minimum and maximum the same value, and
     * removes the right-hand extra space. The object is then written back under the ZOOM key.
     */
    fun setIndexWidth(indexWidth: Float) {
        customSettingsProvider.getSettings(DefaultIndexesGuideSettings::class.java, KeysFactory.ZOOM).also {
            it.indexWidth = indexWidth
            it.minIndexWidth = indexWidth
            it.maxIndexWidth = indexWidth
            it.minRightAdditionalSpace = 0f
            it.rightExpansionSpaceIdX = 0f

            customSettingsProvider.putSettings(it, KeysFactory.ZOOM)
        }
    }

    fun initChartSettings() {
        val chartLineWidth: Float = DEFAULT_CHART_WIDTH * nativeUtils.screenDensity
        val axisLineWidth: Float = DEFAULT_LINE_WIDTH * nativeUtils.screenDensity

        // Up, down and neutral candles all get the same colour and stroke, so the LINE drawer
        // shows one uniform line whatever the direction.
        customSettingsProvider.getSettings(CandleSettings::class.java, KeysFactory.CANDLES).also {
            it.drawerType = CandleDrawerType.LINE

            it.incrementFillPaint.color = palette.valueColor
            it.incrementLinePaint.color = palette.valueColor
            it.incrementLinePaint.strokeWidth = chartLineWidth

            it.decrementFillPaint.color = palette.valueColor
            it.decrementLinePaint.color = palette.valueColor
            it.decrementLinePaint.strokeWidth = chartLineWidth

            it.neutralFillPaint.color = palette.valueColor
            it.neutralLinePaint.color = palette.valueColor
            it.neutralLinePaint.strokeWidth = chartLineWidth

            customSettingsProvider.putSettings(it, KeysFactory.CANDLES)
        }

        // From here on, settings are read from and written back to the default layer without a
        // key.
        defaultSettingsProvider.getSettings(TimeAxisSettings::class.java).also {
            it.textPaint.color = palette.labelsColor
            it.textPaint.textSize = palette.textSize.toFloat()
            it.linePaint.color = palette.axisColor
            it.dotPaint.color = palette.axisColor

            // The time axis line is 2 units, twice the y-axis line width set below.
            it.linePaint.strokeWidth = nativeUtils.screenDensity * DEFAULT_TIME_AXIS_WIDTH

            defaultSettingsProvider.putSettings(it)
        }

        defaultSettingsProvider.getSettings(YAxisLabelsSettings::class.java).also {
            it.textPaint.color = palette.labelsColor
            it.textPaint.textSize = palette.textSize.toFloat()
            it.platePaint.color = palette.plateColor

            defaultSettingsProvider.putSettings(it)
        }

        defaultSettingsProvider.getSettings(YAxisLinesSettings::class.java).also {
            it.boldLinePaint.color = palette.axisColor
            it.thinLinePaint.color = palette.axisColor
            it.boldLinePaint.strokeWidth = axisLineWidth
            it.thinLinePaint.strokeWidth = axisLineWidth

            defaultSettingsProvider.putSettings(it)
        }

        defaultSettingsProvider.getSettings(NetLiqCrosshairSettings::class.java).also {
            it.doneModeLinePaint.color = palette.crosshairColor

            // Edit mode draws a dashed line: a dash of 10 and a gap of 20, not scaled by density,
            // with no phase offset.
            it.editModeLinePaint.dashPathDescriber = DashPathDescriber(floatArrayOf(10f, 20f), 0f)
            it.editModeLinePaint.color = palette.crosshairColor

            it.databoxCashValueTextPaint.color = palette.databoxTextColor
            it.databoxCashValueTextPaint.textSize = palette.textSize.toFloat()

            it.databoxDateTextPaint.color = palette.databoxTextColor
            it.databoxDateTextPaint.textSize = palette.textSize.toFloat()

            // Cash-event text in the databox uses the same withdrawal colour as the transfer
            // circles below.
            it.databoxCashEventTextPaint.color = palette.withdrawalColor
            it.databoxCashEventTextPaint.textSize = palette.textSize.toFloat()

            it.databoxTextPaint.textSize = palette.textSize.toFloat()

            it.databoxPlatePaint.color = palette.databoxPlateColor

            defaultSettingsProvider.putSettings(it)
        }

        defaultSettingsProvider.getSettings(NetLiqTransfersSettings::class.java).also {
            it.circlePaint.color = palette.withdrawalColor
            // Radius is 4 units, e.g. 12 px at density 3.
            it.circleRadius = DEFAULT_TRANSFERS_RADIUS * nativeUtils.screenDensity

            defaultSettingsProvider.putSettings(it)
        }

        defaultSettingsProvider.getSettings(ExtendedHoursSettings::class.java).also {
            // The border is fully transparent, so only the highlighted fill of the extended-hours
            // band is visible.
            it.linePaint.color = palette.transparent
            it.fillPaint.color = palette.extendedHoursColor
            it.isHighLight = true

            defaultSettingsProvider.putSettings(it)
        }
    }

    /**
     * Resolves each theme colour once, at construction, from attributes of the given styled
     * context. plateColor reuses transparent, so y-axis label plates have zero alpha.
     */
    class NetLiqPalette(private val stylableContext: Context) {
        val transparent = Color(0, 0, 0, 0)

        val valueColor = resolveColor(R.attr.net_liq_value)
        val labelsColor = resolveColor(R.attr.net_liq_labels)
        val plateColor = transparent
        val axisColor = resolveColor(R.attr.net_liq_axis)

        val withdrawalColor = resolveColor(R.attr.net_liq_withdrawal)

        val crosshairColor = resolveColor(R.attr.net_liq_crosshair)
        val databoxPlateColor = resolveColor(R.attr.net_liq_databox)
        val databoxTextColor = resolveColor(R.attr.primaryTextColorNoState)

        val extendedHoursColor = resolveColor(R.attr.net_liq_extended_hours)

        /**
         * Caption size in whole pixels from a dimension resource; each paint converts it to Float.
         */
        val textSize: Int = stylableContext.resources.getDimensionPixelOffset(R.dimen.caption_new_text_size)

        /**
         * Reads the theme attribute's colour through UiUtils, then converts it into the chart
         * library's Color type.
         */
        private fun resolveColor(res: Int): Color = ChartUtils.getColor(UiUtils.getColor(stylableContext, res))

    }

    companion object {
        /**
         * Values in density-independent units; each use multiplies them by
         * nativeUtils.screenDensity.
         */
        const val DEFAULT_LEFT_INSET = 18f
        const val DEFAULT_CHART_WIDTH = 1.5f
        const val DEFAULT_LINE_WIDTH = 1f

        const val DEFAULT_TIME_AXIS_WIDTH = 2f
        const val DEFAULT_TRANSFERS_RADIUS = 4f
    }
}
