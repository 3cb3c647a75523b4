/*
 * Supplies palettes to chart drawing code: one chart palette and two drawing palettes, built once
 * from theme attributes when the provider is created, so every call returns the same instances.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chart.ChartPalette
import com.fenvetro.tosmobile.api.drawings.DrawingPaletteEnum
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum

class ChartPalettesProvider(context: Context) {
    private val chartPalette = ChartPalette(context)

    private val simplePalette = DrawingsPalette(context, R.attr.chartDrawingsPalette, DrawingPaletteEnum.SIMPLE)
    private val rainbowPalette = DrawingsPalette(context, R.attr.chartRainbowPalette, DrawingPaletteEnum.RAINBOW)

    fun getDrawingPalette(drawingType: DrawingTypeEnum, paletteType: DrawingPaletteEnum): DrawingsPalette {
        // Only a Gann fan drawing that asks for the rainbow palette gets it; any other drawing
        // type, or a Gann fan asking for the simple palette, gets the simple one.
        if (drawingType == DrawingTypeEnum.GANN_FAN && paletteType == DrawingPaletteEnum.RAINBOW) {
            return rainbowPalette
        } else {
            return simplePalette
        }
    }

    fun getChartPalette(): ChartPalette {
        return chartPalette
    }

}
