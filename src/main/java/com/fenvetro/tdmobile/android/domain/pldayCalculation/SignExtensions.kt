/*
 * Maps a Sign to a theme color attribute for display, swapping the red and green attributes when
 * UiUtils reports inverted colors; NEUTRAL always uses colorSame.
 */
package com.fenvetro.tdmobile.android.domain.pldayCalculation

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.getColorByAttributeId

internal fun Sign.getColor(context: Context): Int {
    val isInvertColors = UiUtils.isColorsInverted(context)
    // Example: with inversion on, POSITIVE resolves to redText.
    val redId = if (isInvertColors) R.attr.greenText else R.attr.redText
    val greenId = if (isInvertColors) R.attr.redText else R.attr.greenText
    val id = when (this) {
        Sign.POSITIVE -> greenId
        Sign.NEGATIVE -> redId
        Sign.NEUTRAL -> R.attr.colorSame
    }
    return context.getColorByAttributeId(id)
}
