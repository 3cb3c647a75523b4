/*
 * Implements every buy button token with a mutable Color.White default, so a subclass overrides or
 * assigns only the colors it needs; until then every state and part has the same color.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

abstract class IButtonBuyTokensParent : IButtonBuyTokens {
    /**
     * These properties are listed in a different order from the interface, but overrides match by
     * name, so the order has no effect.
     */
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundHover: Color = Color.White
    override var colorBackgroundPressed: Color = Color.White
    override var colorBackgroundDisabled: Color = Color.White
    override var colorBorderBase: Color = Color.White
    override var colorBorderDisabled: Color = Color.White
    override var colorBorderPressed: Color = Color.White
    override var colorBorderHover: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextDisabled: Color = Color.White
    override var colorTextPressed: Color = Color.White
    override var colorTextHover: Color = Color.White
}
