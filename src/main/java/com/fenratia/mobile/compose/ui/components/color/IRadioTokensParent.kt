/*
 * Starts each of the ten radio tokens at a placeholder, Color.White for colors and 0.dp for sizes,
 * so a subclass overrides only what it needs.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class IRadioTokensParent : IRadioTokens {
    /**
     * The overrides follow a different order from the interface, which does not matter because
     * Kotlin matches them by name.
     */
    override var colorBorderBase: Color = Color.White

    override var colorBorderSelected: Color = Color.White

    override var colorTextLabelBase: Color = Color.White

    override var colorTextBase: Color = Color.White

    override var sizeBorderRadiusFormControl: Dp = 0.dp

    override var sizeFormControlHeight: Dp = 0.dp

    override var sizeFormControlWidth: Dp = 0.dp

    override var sizeFormControlSelectedHeight: Dp = 0.dp

    override var sizeFormControlSelectedWidth: Dp = 0.dp

    override var sizeSpacingComponentControlRight: Dp = 0.dp
}
