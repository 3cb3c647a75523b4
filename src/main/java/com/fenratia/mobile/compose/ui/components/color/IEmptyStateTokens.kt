/*
 * Declares the empty state token set as four mutable colors and four mutable sizes, which
 * IEmptyStateTokensParent defaults to white and zero.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface IEmptyStateTokens {
    var colorBackgroundBase: Color
    var colorBorder: Color
    var colorTextBody: Color
    var colorTextTitle: Color
    var sizeBorder: Dp
    var sizeBorderRadius: Dp
    var sizeSpacingComponentSearchHorizontal: Dp
    var sizeSpacingComponentSearchVertical: Dp
}
