/*
 * Supplies light-theme defaults for radio button tokens as overrides of IRadioTokensParent, each
 * stored in a private mutable field that its getter returns and its setter replaces.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Unified Light Normal theme implementation - light theme
 */
class UnifiedLightNormalRadioTokens : IRadioTokensParent() {

    private var _colorBorderBase56 :Color = Color(4284114802)
    override var colorBorderBase :Color
        get() = _colorBorderBase56
        set(value) { _colorBorderBase56 = value }

    private var _colorBorderSelected29 :Color = Color(4278218393)
    override var colorBorderSelected :Color
        get() = _colorBorderSelected29
        set(value) { _colorBorderSelected29 = value }

    /**
     * The label and base text colors share one default number but are separate fields.
     */
    private var _colorTextLabelBase9 :Color = Color(4278190080)
    override var colorTextLabelBase :Color
        get() = _colorTextLabelBase9
        set(value) { _colorTextLabelBase9 = value }

    private var _colorTextBase98 :Color = Color(4278190080)
    override var colorTextBase :Color
        get() = _colorTextBase98
        set(value) { _colorTextBase98 = value }

    /**
     * A 10 dp radius is half of the 20 dp control width and height, so with these defaults the 20
     * by 20 box rounds fully into a circle; changing the size without changing the radius breaks
     * that match.
     */
    private var _sizeBorderRadiusFormControl16 :Dp = Dp(10f)
    override var sizeBorderRadiusFormControl :Dp
        get() = _sizeBorderRadiusFormControl16
        set(value) { _sizeBorderRadiusFormControl16 = value }

    private var _sizeFormControlHeight16 :Dp = Dp(20f)
    override var sizeFormControlHeight :Dp
        get() = _sizeFormControlHeight16
        set(value) { _sizeFormControlHeight16 = value }

    private var _sizeFormControlWidth16 :Dp = Dp(20f)
    override var sizeFormControlWidth :Dp
        get() = _sizeFormControlWidth16
        set(value) { _sizeFormControlWidth16 = value }

    /**
     * The selected mark defaults to 7 by 7 dp, smaller than the 20 dp control; its height and
     * width are set independently.
     */
    private var _sizeFormControlSelectedHeight16 :Dp = Dp(7f)
    override var sizeFormControlSelectedHeight :Dp
        get() = _sizeFormControlSelectedHeight16
        set(value) { _sizeFormControlSelectedHeight16 = value }

    private var _sizeFormControlSelectedWidth16 :Dp = Dp(7f)
    override var sizeFormControlSelectedWidth :Dp
        get() = _sizeFormControlSelectedWidth16
        set(value) { _sizeFormControlSelectedWidth16 = value }

    /**
     * Defaults to 12 dp of spacing on the right of the control.
     */
    private var _sizeSpacingComponentControlRight16 :Dp = Dp(12f)
    override var sizeSpacingComponentControlRight :Dp
        get() = _sizeSpacingComponentControlRight16
        set(value) { _sizeSpacingComponentControlRight16 = value }

}
