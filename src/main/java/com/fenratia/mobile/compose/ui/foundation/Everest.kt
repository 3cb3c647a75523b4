/*
 * Gathers the design-system values behind getters that each return the current value of a
 * composition local. The result comes from the nearest provider above the calling composable, so
 * these getters can only be read from composable code.
 */
package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.fenratia.mobile.compose.ui.components.color.Component
import com.fenratia.mobile.compose.ui.components.color.localComponentColors
import com.fenratia.mobile.compose.ui.foundation.color.Colors
import com.fenratia.mobile.compose.ui.foundation.color.localColors
import com.fenratia.mobile.compose.ui.repo.Fonts
import com.fenratia.mobile.compose.ui.repo.localTypography

object Everest {

    /**
     * fonts, colors and component are also ReadOnlyComposable, which tells the compiler the getter
     * only reads state and needs no group of its own; the other getters are plain Composable.
     */
    val fonts: Fonts
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current

    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    val percent: Percents
        @Composable
        get() = localPercents.current

    val component: Component
        @Composable
        @ReadOnlyComposable
        get() = localComponentColors.current

    val letterSpacing: LetterSpacing
        @Composable
        get() = localLetterSpacing.current

    val spacing: Spacing
        @Composable
        get() = localSpacing.current

    val stroke: Stroke
        @Composable
        get() = localStroke.current

    val radius: Radius
        @Composable
        get() = localRadius.current

    val padding: Padding
        @Composable
        get() = localPaddings.current

    val iconography: Iconography
        @Composable
        get() = localIconography.current

    val elevation: Elevation
        @Composable
        get() = localElevation.current
}
