/*
 * Turns two spacing scales into Padding values, one object per theme, and declares the composition
 * locals that carry padding, radius, letter spacing, iconography, spacing, elevation, percents and
 * stroke down the UI tree. Each padding slot copies the spacing step of the same name, so the two
 * objects differ only in the scale they read. The locals are static, so a new provided value
 * recomposes the whole subtree under the provider, not only its readers.
 */
package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import com.fenratia.mobile.compose.ui.repo.tos.Spacing as TosSpacing
import com.fenratia.mobile.compose.ui.repo.unified.Spacing as UnifiedSpacing

/**
 * Paddings of the unified theme, taken from its spacing scale.
 */
object PaddingUnified : Padding {
    /**
     * Declared first because object properties initialize top to bottom and every slot below reads
     * it.
     */
    private val scale = UnifiedSpacing()
    override val xxxxLarge: Dp = scale.sizeSpacingXxxxl
    override val xxxLarge: Dp = scale.sizeSpacingXxxl
    override val xxLarge: Dp = scale.sizeSpacingXxl
    override val xLarge: Dp = scale.sizeSpacingXl
    override val large: Dp = scale.sizeSpacingL
    override val medium: Dp = scale.sizeSpacingM
    override val small: Dp = scale.sizeSpacingS
    override val xSmall: Dp = scale.sizeSpacingXs
    override val xxSmall: Dp = scale.sizeSpacingXxs
    override val xxxSmall: Dp = scale.sizeSpacingXxxs
}

/**
 * Paddings of the TOS theme, taken from its spacing scale.
 */
object PaddingTos : Padding {
    /**
     * Uses the same slot-to-step mapping as PaddingUnified, read from the TOS scale instead.
     */
    private val scale = TosSpacing()
    override val xxxxLarge: Dp = scale.sizeSpacingXxxxl
    override val xxxLarge: Dp = scale.sizeSpacingXxxl
    override val xxLarge: Dp = scale.sizeSpacingXxl
    override val xLarge: Dp = scale.sizeSpacingXl
    override val large: Dp = scale.sizeSpacingL
    override val medium: Dp = scale.sizeSpacingM
    override val small: Dp = scale.sizeSpacingS
    override val xSmall: Dp = scale.sizeSpacingXs
    override val xxSmall: Dp = scale.sizeSpacingXxs
    override val xxxSmall: Dp = scale.sizeSpacingXxxs
}

/**
 * The paddings Spacing takes its defaults from.
 */
internal val padding: Padding = PaddingUnified

// Theme values read through Everest; without a provider readers get the unified defaults.
val localPaddings: ProvidableCompositionLocal<Padding> = staticCompositionLocalOf { PaddingUnified }
/**
 * Unlike localPaddings, these defaults are fresh instances built with default constructor
 * arguments, not shared objects.
 */
val localRadius: ProvidableCompositionLocal<Radius> = staticCompositionLocalOf { Radius() }
val localLetterSpacing: ProvidableCompositionLocal<LetterSpacing> = staticCompositionLocalOf { LetterSpacing() }
val localIconography: ProvidableCompositionLocal<Iconography> = staticCompositionLocalOf { Iconography() }
val localSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }
val localElevation: ProvidableCompositionLocal<Elevation> = staticCompositionLocalOf { Elevation() }
val localPercents: ProvidableCompositionLocal<Percents> = staticCompositionLocalOf { Percents() }
val localStroke: ProvidableCompositionLocal<Stroke> = staticCompositionLocalOf { Stroke() }
