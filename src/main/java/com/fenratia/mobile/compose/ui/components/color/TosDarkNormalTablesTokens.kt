/*
 * Supplies one fixed set of colors, corner radii and paddings for a table by overriding every
 * property of ITablesTokensParent with a literal value. All are mutable vars, so an instance can
 * be adjusted after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosDarkNormalTablesTokens: ITablesTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFF000000)
    override var colorBackgroundHeader: Color = Color(0xFF0D0D0D)
    /**
     * Sortable hover and pressed backgrounds equal the base background, 0xFF000000, so these
     * states show no background change unless reassigned.
     */
    override var colorBackgroundSortableHover: Color = Color(0xFF000000)
    override var colorBackgroundSortablePressed: Color = Color(0xFF000000)
    override var colorBackgroundCellBase: Color = Color(0xFF1F1F1F)
    override var colorBackgroundCellHover: Color = Color(0xFF292929)
    override var colorBackgroundCellPressed: Color = Color(0xFF131313)
    override var colorBackgroundCellActive: Color = Color(0xFF000000)
    override var colorBackgroundScrollbar: Color = Color(0xFF000000)
    override var colorBorderRowHeaderRight: Color = Color(0xFF1F1F1F)
    /**
     * Both row borders use alpha 0x5C, about 36% opacity, while the header shadow below uses 0x2E,
     * about 18%.
     */
    override var colorBorderRowHeaderBottom: Color = Color(0x5C808080)
    override var colorBorderRowBody: Color = Color(0x5C808080)
    override var colorBorderRowAccountTotal: Color = Color(0xFF000000)
    override var colorTextHeaderSortable: Color = Color(0xFF000000)
    override var colorTextHeaderSortableButtonBase: Color = Color(0xFF009DDB)
    override var colorTextHeaderSortableButtonPressed: Color = Color(0xFF0080B2)
    override var colorTextHeaderUnsortable: Color = Color(0xFF999999)
    override var colorTextCellEmpty: Color = Color(0xFF999999)
    override var colorShadowHeader: Color = Color(0x2E000000)
    override var colorShadowBody: Color = Color(0xFF000000)
    override var sizeBorderRadiusScrollbar: Dp = 6.dp
    override var sizeBorderRadiusMedia: Dp = 6.dp
    /**
     * Header left padding comes in three steps, 0, 8 and 24dp; the None variants here and for
     * cells are zero, not absent.
     */
    override var sizePaddingHeaderLeftNone: Dp = 0.dp
    override var sizePaddingHeaderLeftSmall: Dp = 8.dp
    override var sizePaddingHeaderLeftMedium: Dp = 24.dp
    override var sizePaddingHeaderRight: Dp = 8.dp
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
     * Condensed vertical padding is smaller than its regular counterpart: 8dp against the 12dp
     * small cell, 4dp against the 6dp media cell.
     */
    override var sizePaddingCellVerticalCondensedBase: Dp = 8.dp
    override var sizePaddingCellVerticalCondensedMedia: Dp = 4.dp
    override var sizePaddingCellVerticalAccountTotal: Dp = 16.dp
    /**
     * Skeleton cells use 16dp here, but 8dp at the first cell's left edge and the last cell's
     * right edge.
     */
    override var sizePaddingCellSkeletonBase: Dp = 16.dp
    override var sizePaddingCellSkeletonFirstLeft: Dp = 8.dp
    override var sizePaddingCellSkeletonLastRight: Dp = 8.dp
    override var sizePaddingSkeletonTop: Dp = 8.dp
    override var sizePaddingSkeletonBottom: Dp = 0.dp
    override var sizePaddingSkeletonHorizontal: Dp = 16.dp
}
