/*
 * Overrides the context menu's base text color, routing reads and writes through colorTextBase58,
 * which starts as opaque white.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkHeroContextMenuTokens : IContextMenuTokensParent() {
	
	override var colorTextBase: Color
		get() = colorTextBase58
		set(value) {
			colorTextBase58 = value
		}

	
	var colorTextBase58: Color = Color(0xFFFFFFFF)
	
}
