/*
 * Holds the dark hero checkbox's colors, lengths and font size by overriding
 * ICheckboxTokensParent's properties with fixed ARGB, dp and sp literals.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroCheckboxTokens : ICheckboxTokensParent() {
	override var colorBackgroundFormControl = Color(0xFF000000)
	override var colorBorderFormBase = Color(0xFF9BA7B0)
	override var colorIconTermsConditionsBase = Color(0xFF8D9AA5)
	/**
	 * The selected terms icon uses the same 0xFF00B7FF as the card's selected border.
	 */
	override var colorIconTermsConditionsSelected = Color(0xFF00B7FF)
	override var colorTextFormLabelBase = Color(0xFFFFFFFF)
	/**
	 * The control has square corners, while the terms container rounds by 2.dp.
	 */
	override var sizeBorderRadiusFormControl = (0f).dp
	override var sizeBorderRadiusTermsConditionsContainer = (2f).dp
	override var sizeFontTermsConditions = (16f).sp
	override var sizeFormControlHeight = (20f).dp
	override var sizeFormControlWidth = (20f).dp
	/**
	 * The selected mark measures 4.dp by 10.dp inside the 20.dp by 20.dp control.
	 */
	override var sizeFormControlSelectedHeight = (10f).dp
	override var sizeFormControlSelectedWidth = (4f).dp
	override var sizeLineHeightTermsConditions = (24f).dp
	override var sizeSpacingComponentRight = (8f).dp
	override var sizeSpacingComponentControlRight = (12f).dp
	override var sizeSpacingComponentTermsConditionsContainer = (16f).dp
	override var sizeSpacingComponentTermsConditionsLabelLeft = (21f).dp
}
