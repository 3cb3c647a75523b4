/*
 * Maps a Gann fan curve's index to a rainbow-palette color taken from a themed integer array,
 * which is read once when the provider is created.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO
import com.fenvetro.tosmobile.api.drawings.DrawingPaletteEnum

class GannFannCurveColorProvider(context: Context) {
    /**
     * Resolves the theme attribute to an array resource id, then loads the colors from that array.
     */
    private val curveColors = context.resources.getIntArray(
            ThemeManager.getRes(context, R.attr.gannFanNewCurveColorIndices))

    //out-of-range indices fall back to the first or last color
    fun getDrawingColorTOForCurve(curveIndex : Int): DrawingColorTO {
        val colorInt = when {
            // With an empty array, both first() and last() throw, so every index fails.
            curveIndex < 0 -> curveColors.first()
            curveIndex > curveColors.lastIndex -> curveColors.last()
            else-> curveColors[curveIndex]
        }
        return DrawingColorTO(colorInt, DrawingPaletteEnum.RAINBOW)
    }
}
