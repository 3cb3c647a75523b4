/*
 * Declares one mutable background color and eleven Dp sizes: a corner radius, three line heights,
 * six table paddings and one spacing value named for a wave.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface ISkeletonTokens {
    var colorBackgroundBase: Color

    var sizeBorderRadius: Dp

    var sizeLineTitleHeight: Dp

    var sizeLineBodyHeight: Dp

    var sizeLineFootnoteHeight: Dp

    var sizePaddingTablesCellBase: Dp

    var sizePaddingTablesCellFirstLeft: Dp

    var sizePaddingTablesCellLastRight: Dp

    var sizePaddingTablesTop: Dp

    var sizePaddingTablesBottom: Dp

    var sizePaddingTablesHorizontal: Dp

    var sizeSpacingComponentWave: Dp
}
