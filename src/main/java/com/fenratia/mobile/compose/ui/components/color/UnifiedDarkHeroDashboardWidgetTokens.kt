/*
 * Supplies dark hero dashboard widget values. Each IDashboardWidgetTokensParent token is
 * overridden with a getter and setter over a numbered public backing var, so writing either name
 * changes both. All values start as fixed literals.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class UnifiedDarkHeroDashboardWidgetTokens : IDashboardWidgetTokensParent() {
	
	override var colorBackgroundActive: Color
		get() = colorBackgroundActive2
		set(value) {
			colorBackgroundActive2 = value
		}
	override var colorBackgroundBase: Color
		get() = colorBackgroundBase66
		set(value) {
			colorBackgroundBase66 = value
		}
	override var colorBorderBase: Color
		get() = colorBorderBase32
		set(value) {
			colorBorderBase32 = value
		}
	/**
	 * Its backing value has alpha 0xE0, about 88%, over RGB 70818F, so the hover border is
	 * slightly translucent while the base border is opaque.
	 */
	override var colorBorderHover: Color
		get() = colorBorderHover25
		set(value) {
			colorBorderHover25 = value
		}
	override var colorTextTitle: Color
		get() = colorTextTitle18
		set(value) {
			colorTextTitle18 = value
		}
	override var sizeBorder: Dp
		get() = sizeBorder14
		set(value) {
			sizeBorder14 = value
		}
	override var sizeBorderRadius: Dp
		get() = sizeBorderRadius14
		set(value) {
			sizeBorderRadius14 = value
		}
	override var sizeLargeHeight: Dp
		get() = sizeLargeHeight2
		set(value) {
			sizeLargeHeight2 = value
		}
	override var sizeMediumHeight: Dp
		get() = sizeMediumHeight2
		set(value) {
			sizeMediumHeight2 = value
		}
	override var sizePadding: Dp
		get() = sizePadding2
		set(value) {
			sizePadding2 = value
		}
	override var sizeWidthMax: Dp
		get() = sizeWidthMax2
		set(value) {
			sizeWidthMax2 = value
		}
	override var sizeWidthMin: Dp
		get() = sizeWidthMin2
		set(value) {
			sizeWidthMin2 = value
		}

	
	var colorBackgroundBase66: Color = Color(0xFF161A1D)
	/**
	 * Opaque, and every RGB channel is lower than in the 161A1D base background.
	 */
	var colorBackgroundActive2: Color = Color(0xFF0B0D0E)
	var colorBorderBase32: Color = Color(0xFF2D3439)
	var colorBorderHover25: Color = Color(0xE070818F)
	var colorTextTitle18: Color = Color(0xFFFFFFFF)
	var sizeBorder14: Dp = 1.dp
	var sizeBorderRadius14: Dp = 6.dp
	/**
	 * The widths run from 328dp to 486dp. Nothing here keeps the minimum below the maximum if
	 * either one is reassigned.
	 */
	var sizeWidthMin2: Dp = 328.dp
	var sizeWidthMax2: Dp = 486.dp
	/**
	 * The large height of 492dp is 24dp more than twice the 234dp medium height, and 24dp is
	 * sizePadding2.
	 */
	var sizeLargeHeight2: Dp = 492.dp
	var sizeMediumHeight2: Dp = 234.dp
	var sizePadding2: Dp = 24.dp
	
}
