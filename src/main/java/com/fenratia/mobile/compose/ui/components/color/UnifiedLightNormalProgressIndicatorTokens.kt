/*
 * Provides light-theme defaults for the progress indicator tokens by overriding each property of
 * IProgressIndicatorTokensParent with a private mutable field behind a plain getter and setter.
 * Colors come from Color(Long) packed ARGB numbers, text sizes from sp and all other sizes from
 * Dp. A write on one instance is seen by every later read of that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Unified Light Normal theme implementation - light theme
 */
class UnifiedLightNormalProgressIndicatorTokens : IProgressIndicatorTokensParent() {

    /**
     * Track background and progress fill are separate tokens with different default numbers, so
     * each can be changed without touching the other.
     */
    private var _colorBackgroundBase120 :Color = Color(863011215)
    override var colorBackgroundBase :Color
        get() = _colorBackgroundBase120
        set(value) { _colorBackgroundBase120 = value }

    private var _colorBackgroundProgress9 :Color = Color(4278221997)
    override var colorBackgroundProgress :Color
        get() = _colorBackgroundProgress9
        set(value) { _colorBackgroundProgress9 = value }

    private var _colorBackgroundFocus9 :Color = Color(4278190080)
    override var colorBackgroundFocus :Color
        get() = _colorBackgroundFocus9
        set(value) { _colorBackgroundFocus9 = value }

    private var _colorIcon23 :Color = Color(4278190080)
    override var colorIcon :Color
        get() = _colorIcon23
        set(value) { _colorIcon23 = value }

    private var _colorTextLabel16 :Color = Color(4278190080)
    override var colorTextLabel :Color
        get() = _colorTextLabel16
        set(value) { _colorTextLabel16 = value }

    private var _colorTextHelperText9 :Color = Color(4278190080)
    override var colorTextHelperText :Color
        get() = _colorTextHelperText9
        set(value) { _colorTextHelperText9 = value }

    /**
     * The label font defaults to 16 sp and the helper text font to 12 sp.
     */
    private var _sizeFontLabel16 :TextUnit = 16.0.sp
    override var sizeFontLabel :TextUnit
        get() = _sizeFontLabel16
        set(value) { _sizeFontLabel16 = value }

    private var _sizeFontHelperText9 :TextUnit = 12.0.sp
    override var sizeFontHelperText :TextUnit
        get() = _sizeFontHelperText9
        set(value) { _sizeFontHelperText9 = value }

    /**
     * Icon height and width both default to 16 dp and are stored apart, so setting one does not
     * resize the other.
     */
    private var _sizeIconHeight9 :Dp = Dp(16f)
    override var sizeIconHeight :Dp
        get() = _sizeIconHeight9
        set(value) { _sizeIconHeight9 = value }

    private var _sizeIconWidth9 :Dp = Dp(16f)
    override var sizeIconWidth :Dp
        get() = _sizeIconWidth9
        set(value) { _sizeIconWidth9 = value }

    /**
     * Track height (4 dp) and minimum track width (328 dp) are independent fields.
     */
    private var _sizeTrackHeight16 :Dp = Dp(4f)
    override var sizeTrackHeight :Dp
        get() = _sizeTrackHeight16
        set(value) { _sizeTrackHeight16 = value }

    private var _sizeTrackMinWidth9 :Dp = Dp(328f)
    override var sizeTrackMinWidth :Dp
        get() = _sizeTrackMinWidth9
        set(value) { _sizeTrackMinWidth9 = value }

    private var _sizeLineHeightLabel9 :Dp = Dp(24f)
    override var sizeLineHeightLabel :Dp
        get() = _sizeLineHeightLabel9
        set(value) { _sizeLineHeightLabel9 = value }

    /**
     * Helper text line height defaults to 0 dp, unlike the label's 24 dp; what a zero value does
     * is up to the code that reads it.
     */
    private var _sizeLineHeightHelperText9 :Dp = Dp(0f)
    override var sizeLineHeightHelperText :Dp
        get() = _sizeLineHeightHelperText9
        set(value) { _sizeLineHeightHelperText9 = value }

    /**
     * Spacing below the label and above the helper text both default to 4 dp; the icon's right
     * spacing defaults to 8 dp.
     */
    private var _sizeSpacingComponentLabelBottom9 :Dp = Dp(4f)
    override var sizeSpacingComponentLabelBottom :Dp
        get() = _sizeSpacingComponentLabelBottom9
        set(value) { _sizeSpacingComponentLabelBottom9 = value }

    private var _sizeSpacingComponentHelperTextTop9 :Dp = Dp(4f)
    override var sizeSpacingComponentHelperTextTop :Dp
        get() = _sizeSpacingComponentHelperTextTop9
        set(value) { _sizeSpacingComponentHelperTextTop9 = value }

    private var _sizeSpacingComponentIconRight9 :Dp = Dp(8f)
    override var sizeSpacingComponentIconRight :Dp
        get() = _sizeSpacingComponentIconRight9
        set(value) { _sizeSpacingComponentIconRight9 = value }

}
