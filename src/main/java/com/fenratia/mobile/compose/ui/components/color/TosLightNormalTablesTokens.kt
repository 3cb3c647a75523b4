/*
 * Holds one fixed set of table colors and sizes, overriding each property of ITablesTokensParent
 * with a literal value. The properties are vars, so an instance's values can be changed after
 * construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightNormalTablesTokens: ITablesTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF000000)
    override var colorBackgroundHeader: Color = Color(0xFF0D0D0D)
    override var colorBackgroundSortableHover: Color = Color(0xFF000000)
    override var colorBackgroundSortablePressed: Color = Color(0xFF000000)
    /**
     * The cell fill goes from white to F7F7F7 on hover and E8E8E8 on press, the same three values
     * the switch tokens use for the off track.
     */
    override var colorBackgroundCellBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundCellHover: Color = Color(0xFFF7F7F7)
    override var colorBackgroundCellPressed: Color = Color(0xFFE8E8E8)
    override var colorBackgroundCellActive: Color = Color(0xFF000000)
    override var colorBackgroundScrollbar: Color = Color(0xFF000000)
    override var colorBorderRowHeaderRight: Color = Color(0xFFFFFFFF)
    /**
     * The header-bottom and body row borders share one color, made translucent by its 33 alpha
     * byte.
     */
    override var colorBorderRowHeaderBottom: Color = Color(0x33808080)
    override var colorBorderRowBody: Color = Color(0x33808080)
    override var colorBorderRowAccountTotal: Color = Color(0xFF000000)
    override var colorTextHeaderSortable: Color = Color(0xFF000000)
    override var colorTextHeaderSortableButtonBase: Color = Color(0xFF006E99)
    override var colorTextHeaderSortableButtonPressed: Color = Color(0xFF004966)
    override var colorTextHeaderUnsortable: Color = Color(0xFF666666)
    override var colorTextCellEmpty: Color = Color(0xFF666666)
    /**
     * The header shadow is black with an alpha byte of 14, so it draws only as a faint tint.
     */
    override var colorShadowHeader: Color = Color(0x14000000)
    override var colorShadowBody: Color = Color(0xFF000000)
    override var sizeBorderRadiusScrollbar: Dp = 6.dp
    override var sizeBorderRadiusMedia: Dp = 6.dp
    /**
     * Header left padding has three steps: None is 0dp, Small 8dp and Medium 24dp. Cells offer
     * only None and Small, at 0dp and 8dp.
     */
    override var sizePaddingHeaderLeftNone: Dp = 0.dp
    override var sizePaddingHeaderLeftSmall: Dp = 8.dp
    override var sizePaddingHeaderLeftMedium: Dp = 24.dp
    override var sizePaddingHeaderRight: Dp = 8.dp
    /**
     * Top and bottom padding of 12dp each give a header 24dp of vertical padding around its text.
     */
    override var sizePaddingHeaderTop: Dp = 12.dp
    override var sizePaddingHeaderBottom: Dp = 12.dp
    override var sizePaddingHeaderTextVerticalCondensed: Dp = 1.dp
    override var sizePaddingHeaderSortableRight: Dp = 8.dp
    override var sizePaddingHeaderSortableLeft: Dp = 0.dp
    override var sizePaddingCellLeftNone: Dp = 0.dp
    override var sizePaddingCellLeftSmall: Dp = 8.dp
    override var sizePaddingCellVerticalSmall: Dp = 12.dp
    override var sizePaddingCellVerticalMedia: Dp = 6.dp
    /**
     * Condensed cell padding is 8dp, or 4dp for media, below the regular small and media values of
     * 12dp and 6dp.
     */
    override var sizePaddingCellVerticalCondensedBase: Dp = 8.dp
    override var sizePaddingCellVerticalCondensedMedia: Dp = 4.dp
    override var sizePaddingCellVerticalAccountTotal: Dp = 16.dp
    override var sizePaddingCellSkeletonBase: Dp = 16.dp
    override var sizePaddingCellSkeletonFirstLeft: Dp = 8.dp
    override var sizePaddingCellSkeletonLastRight: Dp = 8.dp
    override var sizePaddingSkeletonTop: Dp = 8.dp
    override var sizePaddingSkeletonBottom: Dp = 0.dp
    override var sizePaddingSkeletonHorizontal: Dp = 16.dp
}
