/*
 * Overrides the bottom navigation colors from IBottomNavigationTokensParent, with base and active
 * values where icon and text use the same color in each state.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalBottomNavigationTokens : IBottomNavigationTokensParent() {

    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorIconBase: Color = Color(0xFF666666)
    override var colorIconActive: Color = Color(0xFF006e99)
    override var colorTextBase: Color = Color(0xFF666666)
    override var colorTextActive: Color = Color(0xFF006e99)
}
