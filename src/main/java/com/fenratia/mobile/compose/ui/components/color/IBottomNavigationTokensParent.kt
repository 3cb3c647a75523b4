/*
 * Gives the five bottom navigation color tokens this class overrides a mutable Color.White
 * default, so subclasses need only set what differs.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

abstract class IBottomNavigationTokensParent : IBottomNavigationTokens {
    override var colorBackgroundBase: Color = Color.White
    override var colorIconBase: Color = Color.White
    override var colorIconActive: Color = Color.White
    override var colorTextBase: Color = Color.White
    override var colorTextActive: Color = Color.White
}
