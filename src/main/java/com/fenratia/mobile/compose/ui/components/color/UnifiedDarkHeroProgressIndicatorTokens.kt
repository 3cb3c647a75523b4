/*
 * Holds the progress indicator's token values for one theme as mutable overrides of parent
 * properties. Each one is backed by its own private field with a fixed colour, dp or sp default.
 * Nothing is computed: a read returns the stored value and a write replaces it for this instance
 * only. No Compose state is involved, so a change appears only where the property is read again.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This class stores the 'ProgressIndicator' token values of the 'UnifiedDarkHero' theme.
 */
class UnifiedDarkHeroProgressIndicatorTokens: IProgressIndicatorTokensParent() {

    /**
     * The 0x5c alpha byte is 92 of 255, about 36 percent opacity, so this base colour is
     * translucent. The progress colour 0xff0092cc below is opaque.
     */
    private var colorBackgroundBase5 = Color(0x5c70818f)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase5
        set(value) {colorBackgroundBase5 = value}

    private var colorBackgroundFocus5 = Color.Black
    override var colorBackgroundFocus: Color
        get() = colorBackgroundFocus5
        set(value) {colorBackgroundFocus5 = value}

    private var colorBackgroundProgress5 = Color(0xff0092cc)
    override var colorBackgroundProgress: Color
        get() = colorBackgroundProgress5
        set(value) {colorBackgroundProgress5 = value}

    private var colorIcon13 = Color(0xff000000)
    override var colorIcon: Color
        get() = colorIcon13
        set(value) {colorIcon13 = value}

    private var colorTextLabel9 = Color(0xff000000)
    override var colorTextLabel: Color
        get() = colorTextLabel9
        set(value) {colorTextLabel9 = value}

    private var colorTextHelperText5 = Color.Black
    override var colorTextHelperText: Color
        get() = colorTextHelperText5
        set(value) {colorTextHelperText5 = value}

    /**
     * Label text is 16 sp against a 24 dp label line height. Helper text is 12 sp with a helper
     * line height of 0 dp.
     */
    private var sizeFontLabel9 = 16.0.sp
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel9
        set(value) {sizeFontLabel9 = value}

    private var sizeFontHelperText5 = 12.0.sp
    override var sizeFontHelperText: TextUnit
        get() = sizeFontHelperText5
        set(value) {sizeFontHelperText5 = value}

    /**
     * A 16 by 16 dp icon plus the 8 dp right spacing below takes 24 dp of width before whatever
     * follows it.
     */
    private var sizeIconHeight5 = 16.0.dp
    override var sizeIconHeight: Dp
        get() = sizeIconHeight5
        set(value) {sizeIconHeight5 = value}

    private var sizeIconWidth5 = 16.0.dp
    override var sizeIconWidth: Dp
        get() = sizeIconWidth5
        set(value) {sizeIconWidth5 = value}

    /**
     * The track is 4 dp tall with a 328 dp minimum width, so at density 2.0 it measures at least
     * 656 by 8 pixels.
     */
    private var sizeTrackHeight9 = 4.0.dp
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight9
        set(value) {sizeTrackHeight9 = value}

    private var sizeTrackMinWidth5 = 328.0.dp
    override var sizeTrackMinWidth: Dp
        get() = sizeTrackMinWidth5
        set(value) {sizeTrackMinWidth5 = value}

    private var sizeLineHeightLabel5 = 24.0.dp
    override var sizeLineHeightLabel: Dp
        get() = sizeLineHeightLabel5
        set(value) {sizeLineHeightLabel5 = value}

    private var sizeLineHeightHelperText5 = 0.0.dp
    override var sizeLineHeightHelperText: Dp
        get() = sizeLineHeightHelperText5
        set(value) {sizeLineHeightHelperText5 = value}

    private var sizeSpacingComponentLabelBottom5 = 4.0.dp
    override var sizeSpacingComponentLabelBottom: Dp
        get() = sizeSpacingComponentLabelBottom5
        set(value) {sizeSpacingComponentLabelBottom5 = value}

    private var sizeSpacingComponentHelperTextTop5 = 4.0.dp
    override var sizeSpacingComponentHelperTextTop: Dp
        get() = sizeSpacingComponentHelperTextTop5
        set(value) {sizeSpacingComponentHelperTextTop5 = value}

    private var sizeSpacingComponentIconRight5 = 8.0.dp
    override var sizeSpacingComponentIconRight: Dp
        get() = sizeSpacingComponentIconRight5
        set(value) {sizeSpacingComponentIconRight5 = value}

}
