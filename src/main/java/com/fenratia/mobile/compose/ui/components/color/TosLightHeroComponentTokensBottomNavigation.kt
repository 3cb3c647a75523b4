/*
 * Supplies light-theme bottom navigation tokens: one background plus a base and an active color
 * for icon and text.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroComponentTokensBottomNavigation(): IBottomNavigationTokensParent() {
	override var colorBackgroundBase: Color = Color(0xFF1A1A1A)
	override var colorIconBase: Color = Color(0xFF999999)
	/**
	 * Active icon and text colors are equal.
	 */
	override var colorIconActive: Color = Color(0xFF00B7FF)
	override var colorTextBase: Color = Color(0xFF999999)
	override var colorTextActive: Color = Color(0xFF00B7FF)
}
