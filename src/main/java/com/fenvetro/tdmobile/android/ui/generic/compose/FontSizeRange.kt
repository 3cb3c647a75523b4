package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * @param min minimal the font size
 * @param max maximum font size
 * @param step step of font size change
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = defaultStep
) {
    init {
        // The range must not be empty, so min equal to max is rejected. Units are not checked
        // here.
        require(min < max)
        // A step of zero or less would make stepping between min and max never finish.
        require(step.value > 0)
    }

    companion object {
        val defaultStep = 1.sp
    }
}
