/*
 * Picks a theme attribute for a gain, loss or neutral day change; color yields that attribute id,
 * not a resolved color.
 */
package com.fenratia.mobile.components.model.account

import androidx.annotation.AttrRes
import com.fenratia.mobile.components.R

enum class ColorForDayChange(@AttrRes private val colorAttrRes: Int) {
        GAIN(R.attr.performanceGain),
        LOSS(R.attr.performanceLoss),
        NEUTRAL(R.attr.textPrimary);

        val color get() = colorAttrRes
}
