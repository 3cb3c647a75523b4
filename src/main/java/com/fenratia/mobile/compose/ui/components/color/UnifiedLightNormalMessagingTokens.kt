/*
 * Supplies the light-theme defaults for the messaging token set by overriding each property of
 * IMessagingTokensParent with a private mutable backing field. Every getter returns its field and
 * every setter replaces it. Any code holding the same instance sees a change immediately, and no
 * other shared state or call order is involved. Colors are built with Compose Color(Long), which
 * reads the number as a packed 32-bit ARGB value; sizes use Dp and font sizes use sp-based
 * TextUnit.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Unified Light Normal theme implementation - light theme
 */
class UnifiedLightNormalMessagingTokens : IMessagingTokensParent() {

    private var _colorBackgroundError16 :Color = Color(4294895592)
    /**
     * Reads and writes both go through the backing field, so a value set here replaces the default
     * for every later read on this instance; nothing checks or limits the new color.
     */
    override var colorBackgroundError :Color
        get() = _colorBackgroundError16
        set(value) { _colorBackgroundError16 = value }

    private var _colorBackgroundWarning9 :Color = Color(4294965221)
    override var colorBackgroundWarning :Color
        get() = _colorBackgroundWarning9
        set(value) { _colorBackgroundWarning9 = value }

    private var _colorBackgroundInformational9 :Color = Color(4293261567)
    override var colorBackgroundInformational :Color
        get() = _colorBackgroundInformational9
        set(value) { _colorBackgroundInformational9 = value }

    private var _colorBackgroundConfirmational9 :Color = Color(4293720556)
    override var colorBackgroundConfirmational :Color
        get() = _colorBackgroundConfirmational9
        set(value) { _colorBackgroundConfirmational9 = value }

    /**
     * Promotional backgrounds are split into a primary and a secondary token with different
     * defaults, while the border further down has a single promotional token for both.
     */
    private var _colorBackgroundPromotionalPrimary9 :Color = Color(4294967295)
    override var colorBackgroundPromotionalPrimary :Color
        get() = _colorBackgroundPromotionalPrimary9
        set(value) { _colorBackgroundPromotionalPrimary9 = value }

    private var _colorBackgroundPromotionalSecondary9 :Color = Color(342917519)
    override var colorBackgroundPromotionalSecondary :Color
        get() = _colorBackgroundPromotionalSecondary9
        set(value) { _colorBackgroundPromotionalSecondary9 = value }

    /**
     * Same number as colorIconError, but kept in its own field, so setting the border color leaves
     * the icon color unchanged, and the reverse.
     */
    private var _colorBorderError24 :Color = Color(4290841364)
    override var colorBorderError :Color
        get() = _colorBorderError24
        set(value) { _colorBorderError24 = value }

    /**
     * Shares its default with colorIconWarning; the two remain independent after either is set.
     */
    private var _colorBorderWarning9 :Color = Color(4289952512)
    override var colorBorderWarning :Color
        get() = _colorBorderWarning9
        set(value) { _colorBorderWarning9 = value }

    /**
     * Same default as colorIconInformational here, and as the onboarding disclosure text and the
     * radio selected border in their token classes; each copy is a separate field on a separate
     * instance.
     */
    private var _colorBorderInformational9 :Color = Color(4278218393)
    override var colorBorderInformational :Color
        get() = _colorBorderInformational9
        set(value) { _colorBorderInformational9 = value }

    /**
     * Shares its default with colorIconConfirmational; setting one does not update the other.
     */
    private var _colorBorderConfirmational9 :Color = Color(4280709926)
    override var colorBorderConfirmational :Color
        get() = _colorBorderConfirmational9
        set(value) { _colorBorderConfirmational9 = value }

    /**
     * Promotional has a border token but no matching icon token, unlike the four severity cases
     * above.
     */
    private var _colorBorderPromotional9 :Color = Color(4287470245)
    override var colorBorderPromotional :Color
        get() = _colorBorderPromotional9
        set(value) { _colorBorderPromotional9 = value }

    private var _colorIconError9 :Color = Color(4290841364)
    override var colorIconError :Color
        get() = _colorIconError9
        set(value) { _colorIconError9 = value }

    private var _colorIconWarning9 :Color = Color(4289952512)
    override var colorIconWarning :Color
        get() = _colorIconWarning9
        set(value) { _colorIconWarning9 = value }

    private var _colorIconInformational9 :Color = Color(4278218393)
    override var colorIconInformational :Color
        get() = _colorIconInformational9
        set(value) { _colorIconInformational9 = value }

    private var _colorIconConfirmational9 :Color = Color(4280709926)
    override var colorIconConfirmational :Color
        get() = _colorIconConfirmational9
        set(value) { _colorIconConfirmational9 = value }

    /**
     * Close base and hover start from the same number, so with the defaults both states carry the
     * same color until one of them is set.
     */
    private var _colorIconCloseBase16 :Color = Color(4278190080)
    override var colorIconCloseBase :Color
        get() = _colorIconCloseBase16
        set(value) { _colorIconCloseBase16 = value }

    private var _colorIconCloseHover9 :Color = Color(4278190080)
    override var colorIconCloseHover :Color
        get() = _colorIconCloseHover9
        set(value) { _colorIconCloseHover9 = value }

    /**
     * All ten text color tokens from here down start from the same number, 4278190080, giving each
     * severity its own title and body slot that can be retinted alone.
     */
    private var _colorTextTitle34 :Color = Color(4278190080)
    override var colorTextTitle :Color
        get() = _colorTextTitle34
        set(value) { _colorTextTitle34 = value }

    private var _colorTextBody31 :Color = Color(4278190080)
    override var colorTextBody :Color
        get() = _colorTextBody31
        set(value) { _colorTextBody31 = value }

    private var _colorTextInformationalTitle9 :Color = Color(4278190080)
    override var colorTextInformationalTitle :Color
        get() = _colorTextInformationalTitle9
        set(value) { _colorTextInformationalTitle9 = value }

    private var _colorTextInformationalBody9 :Color = Color(4278190080)
    override var colorTextInformationalBody :Color
        get() = _colorTextInformationalBody9
        set(value) { _colorTextInformationalBody9 = value }

    private var _colorTextWarningTitle9 :Color = Color(4278190080)
    override var colorTextWarningTitle :Color
        get() = _colorTextWarningTitle9
        set(value) { _colorTextWarningTitle9 = value }

    private var _colorTextWarningBody9 :Color = Color(4278190080)
    override var colorTextWarningBody :Color
        get() = _colorTextWarningBody9
        set(value) { _colorTextWarningBody9 = value }

    private var _colorTextConfirmationalTitle9 :Color = Color(4278190080)
    override var colorTextConfirmationalTitle :Color
        get() = _colorTextConfirmationalTitle9
        set(value) { _colorTextConfirmationalTitle9 = value }

    private var _colorTextConfirmationalBody9 :Color = Color(4278190080)
    override var colorTextConfirmationalBody :Color
        get() = _colorTextConfirmationalBody9
        set(value) { _colorTextConfirmationalBody9 = value }

    private var _colorTextErrorTitle9 :Color = Color(4278190080)
    override var colorTextErrorTitle :Color
        get() = _colorTextErrorTitle9
        set(value) { _colorTextErrorTitle9 = value }

    private var _colorTextErrorBody9 :Color = Color(4278190080)
    override var colorTextErrorBody :Color
        get() = _colorTextErrorBody9
        set(value) { _colorTextErrorBody9 = value }

    /**
     * Dp wraps a Float, so sizes are written with the f suffix; this border is 1 dp wide.
     */
    private var _sizeBorder29 :Dp = Dp(1f)
    override var sizeBorder :Dp
        get() = _sizeBorder29
        set(value) { _sizeBorder29 = value }

    /**
     * The general corner radius (2 dp) and the promotional image radius (6 dp) are separate tokens
     * with different defaults.
     */
    private var _sizeBorderRadius30 :Dp = Dp(2f)
    override var sizeBorderRadius :Dp
        get() = _sizeBorderRadius30
        set(value) { _sizeBorderRadius30 = value }

    private var _sizeBorderRadiusPromotionalImage9 :Dp = Dp(6f)
    override var sizeBorderRadiusPromotionalImage :Dp
        get() = _sizeBorderRadiusPromotionalImage9
        set(value) { _sizeBorderRadiusPromotionalImage9 = value }

    /**
     * Title and body fonts both default to 16 sp, built with the sp extension on a Double literal.
     */
    private var _sizeFontTitle16 :TextUnit = 16.0.sp
    override var sizeFontTitle :TextUnit
        get() = _sizeFontTitle16
        set(value) { _sizeFontTitle16 = value }

    private var _sizeFontBody16 :TextUnit = 16.0.sp
    override var sizeFontBody :TextUnit
        get() = _sizeFontBody16
        set(value) { _sizeFontBody16 = value }

    /**
     * Height and width are separate fields that both start at 64 dp, so the image is square only
     * while neither one has been set on its own.
     */
    private var _sizePromotionalImageHeight9 :Dp = Dp(64f)
    override var sizePromotionalImageHeight :Dp
        get() = _sizePromotionalImageHeight9
        set(value) { _sizePromotionalImageHeight9 = value }

    private var _sizePromotionalImageWidth9 :Dp = Dp(64f)
    override var sizePromotionalImageWidth :Dp
        get() = _sizePromotionalImageWidth9
        set(value) { _sizePromotionalImageWidth9 = value }

    /**
     * Line heights are typed as Dp, not TextUnit like the font sizes, so any value assigned here
     * must be a Dp; both default to 24 dp.
     */
    private var _sizeLineHeightTitle16 :Dp = Dp(24f)
    override var sizeLineHeightTitle :Dp
        get() = _sizeLineHeightTitle16
        set(value) { _sizeLineHeightTitle16 = value }

    private var _sizeLineHeightBody24 :Dp = Dp(24f)
    override var sizeLineHeightBody :Dp
        get() = _sizeLineHeightBody24
        set(value) { _sizeLineHeightBody24 = value }

    /**
     * Spacing tokens default to 16 dp, except the action's left inset, which starts at 0 dp.
     */
    private var _sizeSpacingComponentPromotionalImage9 :Dp = Dp(16f)
    override var sizeSpacingComponentPromotionalImage :Dp
        get() = _sizeSpacingComponentPromotionalImage9
        set(value) { _sizeSpacingComponentPromotionalImage9 = value }

    private var _sizeSpacingComponentPromotionalActionTop9 :Dp = Dp(16f)
    override var sizeSpacingComponentPromotionalActionTop :Dp
        get() = _sizeSpacingComponentPromotionalActionTop9
        set(value) { _sizeSpacingComponentPromotionalActionTop9 = value }

    private var _sizeSpacingComponentPromotionalActionRight9 :Dp = Dp(16f)
    override var sizeSpacingComponentPromotionalActionRight :Dp
        get() = _sizeSpacingComponentPromotionalActionRight9
        set(value) { _sizeSpacingComponentPromotionalActionRight9 = value }

    /**
     * A left inset of 0 dp against a right inset of 16 dp makes the default action spacing
     * asymmetric.
     */
    private var _sizeSpacingComponentPromotionalActionLeft9 :Dp = Dp(0f)
    override var sizeSpacingComponentPromotionalActionLeft :Dp
        get() = _sizeSpacingComponentPromotionalActionLeft9
        set(value) { _sizeSpacingComponentPromotionalActionLeft9 = value }

}
