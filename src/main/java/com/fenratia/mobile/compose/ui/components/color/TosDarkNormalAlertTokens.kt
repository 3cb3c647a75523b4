/*
 * Holds one set of alert styling values, ARGB colors and dp spacing, each overriding an
 * IAlertTokensParent property so code typed against that parent can read them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosDarkNormalAlertTokens : IAlertTokensParent() {
	override var colorBackgroundBase: Color = Color(0xFF1F1F1F)
	override var colorTextBase: Color = Color(0xFFFFFFFF)
	override var colorTextAction: Color = Color(0xFF009DDB)
	override var colorTintBase: Color = Color(0xFF000000)
	override var sizePaddingIconTop: Dp = 12.dp
	override var sizePaddingIconLeft: Dp = 16.dp
	override var sizeSpacingComponentTop: Dp = 16.dp
	/**
	 * Paragraph spacing of 2 dp is much tighter than the 16 dp steps around it.
	 */
	override var sizeSpacingComponentParagraph: Dp = 2.dp
	override var sizeSpacingComponentCloseButton: Dp = 16.dp

}
