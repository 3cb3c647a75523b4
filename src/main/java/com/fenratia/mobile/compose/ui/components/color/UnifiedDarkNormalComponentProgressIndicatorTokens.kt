/*
 * Holds the default colours and sizes for a progress indicator and exposes them through the
 * properties declared by IProgressIndicatorTokensParent. Each override is a pass-through getter
 * and setter onto one numbered var, so the two names share storage and a write through either is
 * seen by both. No value is derived or checked, and each instance starts from the literals below
 * and keeps whatever is assigned.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class UnifiedDarkNormalComponentProgressIndicatorTokens() : IProgressIndicatorTokensParent() {

    /**
     * Alpha byte 0x5C makes this base colour partly transparent, whereas the progress colour below
     * is fully opaque.
     */
    var colorBackgroundBase87: Color = Color(0x5C70818F)

    var colorBackgroundProgress7: Color = Color(0xFF0092CC)

    var colorBackgroundFocus7: Color = Color(0xFF000000)

    var colorIcon17: Color = Color(0xFF000000)

    var colorTextLabel12: Color = Color(0xFF000000)

    var colorTextHelperText7: Color = Color(0xFF000000)

    var sizeFontLabel12: TextUnit = 16.0.sp

    /**
     * Font sizes are in sp and follow the user's font scale, while the icon, track and spacing
     * values are in Dp and do not.
     */
    var sizeFontHelperText7: TextUnit = 12.0.sp

    var sizeIconHeight7: Dp = Dp(16.0f)

    var sizeIconWidth7: Dp = Dp(16.0f)

    var sizeTrackHeight12: Dp = Dp(4.0f)

    /**
     * This starts at 328dp alongside a 4dp track height, so at its minimum width the track is 82
     * times as wide as it is tall.
     */
    var sizeTrackMinWidth7: Dp = Dp(328.0f)

    var sizeLineHeightLabel7: Dp = Dp(24.0f)

    /**
     * This starts at 0dp, unlike the 24dp label line height, and a zero value is stored as is.
     */
    var sizeLineHeightHelperText7: Dp = Dp(0.0f)

    var sizeSpacingComponentLabelBottom7: Dp = Dp(4.0f)

    var sizeSpacingComponentHelperTextTop7: Dp = Dp(4.0f)

    var sizeSpacingComponentIconRight7: Dp = Dp(8.0f)

    /**
     * The overrides below are listed alphabetically rather than in field order, and each maps to
     * the var with the matching stem.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase87
        set(value) { colorBackgroundBase87 = value }

    override var colorBackgroundFocus: Color
        get() = colorBackgroundFocus7
        set(value) { colorBackgroundFocus7 = value }

    override var colorBackgroundProgress: Color
        get() = colorBackgroundProgress7
        set(value) { colorBackgroundProgress7 = value }

    override var colorIcon: Color
        get() = colorIcon17
        set(value) { colorIcon17 = value }

    override var colorTextHelperText: Color
        get() = colorTextHelperText7
        set(value) { colorTextHelperText7 = value }

    override var colorTextLabel: Color
        get() = colorTextLabel12
        set(value) { colorTextLabel12 = value }

    override var sizeFontHelperText: TextUnit
        get() = sizeFontHelperText7
        set(value) { sizeFontHelperText7 = value }

    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel12
        set(value) { sizeFontLabel12 = value }

    override var sizeIconHeight: Dp
        get() = sizeIconHeight7
        set(value) { sizeIconHeight7 = value }

    override var sizeIconWidth: Dp
        get() = sizeIconWidth7
        set(value) { sizeIconWidth7 = value }

    override var sizeLineHeightHelperText: Dp
        get() = sizeLineHeightHelperText7
        set(value) { sizeLineHeightHelperText7 = value }

    override var sizeLineHeightLabel: Dp
        get() = sizeLineHeightLabel7
        set(value) { sizeLineHeightLabel7 = value }

    override var sizeSpacingComponentHelperTextTop: Dp
        get() = sizeSpacingComponentHelperTextTop7
        set(value) { sizeSpacingComponentHelperTextTop7 = value }

    override var sizeSpacingComponentIconRight: Dp
        get() = sizeSpacingComponentIconRight7
        set(value) { sizeSpacingComponentIconRight7 = value }

    override var sizeSpacingComponentLabelBottom: Dp
        get() = sizeSpacingComponentLabelBottom7
        set(value) { sizeSpacingComponentLabelBottom7 = value }

    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight12
        set(value) { sizeTrackHeight12 = value }

    override var sizeTrackMinWidth: Dp
        get() = sizeTrackMinWidth7
        set(value) { sizeTrackMinWidth7 = value }
}
