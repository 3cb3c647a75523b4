package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * BottomNavigation Component Tokens for TOS Dark Normal theme.
 *
 * Holds the color tokens of the BottomNavigation component
 * for the TOS Dark Normal theme variation.
 */
class TosDarkNormalBottomNavigationTokens : IBottomNavigationTokensParent() {

    override var colorBackgroundBase: Color = Color(0xff1f1f1f)
    /**
     * Active icon and active text share one color, as do the base icon and base text below; keep
     * each pair together when retheming.
     */
    override var colorIconActive: Color = Color(0xff009ddb)
    override var colorIconBase: Color = Color(0xff999999)
    override var colorTextActive: Color = Color(0xff009ddb)
    override var colorTextBase: Color = Color(0xff999999)

}
