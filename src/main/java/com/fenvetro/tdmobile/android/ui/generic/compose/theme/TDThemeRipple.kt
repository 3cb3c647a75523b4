/*
 * Pairs a ripple color with its alpha values and builds a Material RippleConfiguration from them
 * once per instance.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TDThemeRipple(
    val color: Color,
    val alpha: RippleAlpha
) {

    /**
     * Built at construction from the two constructor values. Because it is declared in the body,
     * it is left out of equals and copy.
     */
    @ExperimentalMaterialApi
    val tdRippleConfiguration = RippleConfiguration(color, alpha)
}
