/*
 * Starts the skeleton background at Color.White and each of its eleven Dp sizes at 0.dp. As an
 * abstract class without abstract members, it is meant to be extended with real values.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class ISkeletonTokensParent : ISkeletonTokens {
    override var colorBackgroundBase: Color = Color.White

    override var sizeBorderRadius: Dp = 0.dp

    override var sizeLineTitleHeight: Dp = 0.dp

    override var sizeLineBodyHeight: Dp = 0.dp

    override var sizeLineFootnoteHeight: Dp = 0.dp

    /**
     * The base, first-left and last-right cell paddings are separate tokens, so each stays at 0.dp
     * until set on its own.
     */
    override var sizePaddingTablesCellBase: Dp = 0.dp

    override var sizePaddingTablesCellFirstLeft: Dp = 0.dp

    override var sizePaddingTablesCellLastRight: Dp = 0.dp

    override var sizePaddingTablesTop: Dp = 0.dp

    override var sizePaddingTablesBottom: Dp = 0.dp

    override var sizePaddingTablesHorizontal: Dp = 0.dp

    override var sizeSpacingComponentWave: Dp = 0.dp
}
