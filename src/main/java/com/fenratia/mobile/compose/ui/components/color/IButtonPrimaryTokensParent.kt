/*
 * Supplies a default for every primary button token, so a subclass sets only what differs. All
 * fourteen colors start as Color.White and both sizes start at zero.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

abstract class IButtonPrimaryTokensParent : IButtonPrimaryTokens {
    override var colorBackgroundBase: Color = Color.White
    override var colorBackgroundHover: Color = Color.White
    override var colorBackgroundPressed: Color = Color.White
    override var colorBackgroundDisabled: Color = Color.White
    override var colorBackgroundStart: Color = Color.White
    override var colorBackgroundEnd: Color = Color.White
    override var colorBorderBase: Color = Color.White
    override var colorBorderDisabled: Color = Color.White
    override var colorBorderPressed: Color = Color.White
    override var colorBorderHover: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextDisabled: Color = Color.White
    override var colorTextPressed: Color = Color.White
    override var colorTextHover: Color = Color.White
    /**
     * This is a concrete zero size, not TextUnit.Unspecified, so code that treats Unspecified as
     * unset will take an unassigned font size as zero.
     */
    override var sizeFont: TextUnit = 0.sp
    /**
     * This is also a concrete zero, not Dp.Unspecified, so a subclass that never assigns
     * sizeHeight passes a zero height on to its readers.
     */
    override var sizeHeight: Dp = 0.dp
}
