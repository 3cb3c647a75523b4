/*
 * Implements all twelve sell button tokens with a mutable Color.White default, so a concrete
 * subclass needs to assign only the colors that differ.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * This shares no supertype with the buy button parent, so a sell theme cannot be passed where buy
 * tokens are expected, even though their property names match.
 */
abstract class IButtonSellTokensParent : IButtonSellTokens{
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundHover: Color = Color.White
    override var colorBackgroundDisabled: Color = Color.White
    override var colorBackgroundPressed: Color = Color.White
    override var colorBorderBase: Color = Color.White
    override var colorBorderDisabled: Color = Color.White
    override var colorBorderHover: Color = Color.White
    override var colorBorderPressed: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextDisabled: Color = Color.White
    override var colorTextHover: Color = Color.White
    override var colorTextPressed: Color = Color.White
}
