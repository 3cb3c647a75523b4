/*
 * Declares the mutable set of tab styling tokens: seventeen colors, ten Dp sizes and one TextUnit
 * font size. An implementing object supplies them, and anything holding an ITabsTokens can read or
 * reassign them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Standard interface for setting Tabstokens.
 */
interface ITabsTokens {
    /**
     * Every member is a var, so an implementation must provide a setter, and a holder of the
     * interface can change a value after creation.
     */
    var colorBackgroundTransparentEnabled: Color
    var colorBackgroundTransparentHover: Color
    var colorBackgroundTransparentPressed: Color
    var colorBackgroundBase: Color
    var colorBackgroundSelected: Color
    var colorBackgroundHover: Color
    var colorBackgroundPressed: Color
    var colorBackgroundIndicator: Color
    var colorBorderBase: Color
    var colorBorderSelected: Color
    var colorBorderFolderBase: Color
    var colorIcon: Color
    var colorTextBase: Color
    var colorTextEnabled: Color
    var colorTextSelected: Color
    var colorTextFolderSelected: Color
    var colorShadow: Color
    /**
     * All sizes are Dp except sizeFont, which is the only TextUnit member.
     */
    var sizeBorderBase: Dp
    var sizeBorderSelected: Dp
    var sizeBorderRadiusScrollButton: Dp
    var sizeBorderRadiusTabFolderHover: Dp
    var sizeBorderRadiusTabFolderTabPanel: Dp
    var sizeBorderRadiusTabFolderTabsTop: Dp
    var sizeBorderRadiusTabFolderTabsBottom: Dp
    var sizeFont: TextUnit
    var sizeScrollButtonHeight: Dp
    var sizeScrollButtonWidth: Dp
    var sizeSpacingComponentTablistBottom: Dp
}
