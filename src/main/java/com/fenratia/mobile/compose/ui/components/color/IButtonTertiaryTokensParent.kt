/*
 * Provides a base for tertiary-button token sets: every text color defaults to white, and the font
 * size and height default to zero until a subclass or caller assigns them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

abstract class IButtonTertiaryTokensParent : IButtonTertiaryTokens {
    override var colorTextBase: Color = White
    override var colorTextDisabled: Color = White
    override var colorTextPressed: Color = White
    override var colorTextHover: Color = White
    /**
     * Because these are mutable vars, the zero font size and height stay in effect until something
     * reassigns them.
     */
    override var sizeFont: TextUnit = 0.0.sp
    override var sizeHeight: Dp = 0.0f.dp
}
