/*
 * Declares mutable bottom navigation colors: base text, icon and background, plus active text and
 * icon.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface IBottomNavigationTokens {
    var colorTextBase: Color
    var colorIconBase: Color
    var colorBackgroundBase: Color
    var colorTextActive: Color
    var colorIconActive: Color
}
