/*
 * Backs all eight empty state tokens with reassignable fields, with colors starting at Color.White
 * and sizes at 0.dp. Until they are assigned, the title and body text colors match the background
 * color.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class IEmptyStateTokensParent: IEmptyStateTokens {
    override var colorBackgroundBase: Color = Color.White
    override var colorBorder: Color = Color.White
    override var colorTextTitle: Color= Color.White
    override var colorTextBody: Color= Color.White
    override var sizeBorder: Dp=0.dp
    override var sizeBorderRadius: Dp =0.dp
    override var sizeSpacingComponentSearchVertical: Dp=0.dp
    override var sizeSpacingComponentSearchHorizontal: Dp=0.dp
}
