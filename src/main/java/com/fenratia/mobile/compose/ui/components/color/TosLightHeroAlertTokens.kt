/*
 * Supplies one fixed set of alert colors and spacing by overriding properties of
 * IAlertTokensParent. Each is a mutable var that holds an ARGB color or a Dp value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class TosLightHeroAlertTokens: IAlertTokensParent() {
    
    //<editor-fold desc="Composite Colors">
    override var colorBackgroundBase : Color = Color(0xff0d0d0d)
    override var colorTextBase : Color = Color(0xffffffff)
    override var colorTextAction : Color = Color(0xff00b7ff)
    /**
     * Alpha 0xff makes this tint fully opaque black.
     */
    override var colorTintBase : Color = Color(0xff000000)
    //</editor-fold>


    //<editor-fold desc="Composite Spacing">
    override var sizePaddingIconTop: Dp = Dp(12.0f)
    override var sizePaddingIconLeft: Dp = Dp(16.0f)
    override var sizeSpacingComponentTop: Dp = Dp(16.0f)
    override var sizeSpacingComponentParagraph: Dp = Dp(2.0f)
    override var sizeSpacingComponentCloseButton: Dp = Dp(16.0f)
    //</editor-fold>
}
