/*
 * Gives a base ITablesTokens implementation in which every token is a mutable property with a
 * fixed starting value: colors start as Color.White, dp sizes as 0.dp and font sizes as 0.0.sp.
 * The class is abstract and every property is a var, so a concrete subclass can assign only the
 * tokens it needs and inherit the rest. Readers see the object's current values, so a token
 * reassigned after construction changes what later reads return.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Has no abstract members of its own, so a subclass compiles with an empty body and gets every
 * token at its default.
 */
abstract class ITablesTokensParent: ITablesTokens {
    /**
     * Every color token starts as the same opaque white. Header, cell states, borders, text and
     * shadows are indistinguishable until a subclass sets them.
     */
    override var colorBackgroundBase = Color.White
    override var colorBackgroundHeader = Color.White
    override var colorBackgroundSortableHover = Color.White
    override var colorBackgroundSortablePressed = Color.White
    override var colorBackgroundCellBase = Color.White
    override var colorBackgroundCellHover = Color.White
    override var colorBackgroundCellPressed = Color.White
    override var colorBackgroundCellActive = Color.White
    override var colorBackgroundScrollbar = Color.White
    /**
     * Border colors only show once the matching sizeBorder widths below are set above zero.
     */
    override var colorBorderRowHeaderRight = Color.White
    override var colorBorderRowHeaderBottom = Color.White
    override var colorBorderRowBody = Color.White
    override var colorBorderRowAccountTotal = Color.White
    override var colorTextHeaderSortable = Color.White
    override var colorTextHeaderSortableButtonBase = Color.White
    override var colorTextHeaderSortableButtonPressed = Color.White
    override var colorTextHeaderUnsortable = Color.White
    override var colorTextCellEmpty = Color.White
    override var colorShadowHeader = Color.White
    override var colorShadowBody = Color.White
    /**
     * Dimension tokens use Dp, except the font sizes, which use TextUnit (sp).
     */
    override var sizeBorderBase = 0.dp
    override var sizeBorderAccountTotal = 0.dp
    override var sizeBorderRadiusScrollbar = 0.dp
    override var sizeBorderRadiusMedia = 0.dp
    /**
     * These are created from a Double through the sp extension, so 0.0.sp is a zero TextUnit in sp
     * units.
     */
    override var sizeFontHeader = 0.0.sp
    override var sizeFontHeaderCondensed = 0.0.sp
    override var sizeFontCellBase = 0.0.sp
    override var sizeFontCellCondensed = 0.0.sp
    override var sizeFontCellEmpty = 0.0.sp
    /**
     * Each breakpoint has its own maximum and minimum. With both at 0.dp, a width bounded by them
     * collapses to zero.
     */
    override var sizeFirstColumnMaxWidthDesktop = 0.dp
    override var sizeFirstColumnMaxWidthTablet = 0.dp
    override var sizeFirstColumnMaxWidthMobile = 0.dp
    override var sizeFirstColumnMinWidthDesktop = 0.dp
    override var sizeFirstColumnMinWidthTablet = 0.dp
    override var sizeFirstColumnMinWidthMobile = 0.dp
    /**
     * These come in pairs, Icon/NoIcon and Indent/NoIndent. All are zero, so choosing either
     * member of a pair gives the same result until one is set.
     */
    override var sizeFirstColumnSubtrahendIcon = 0.dp
    override var sizeFirstColumnSubtrahendNoIcon = 0.dp
    override var sizeFirstColumnSubtrahendIndent = 0.dp
    override var sizeFirstColumnSubtrahendNoIndent = 0.dp
    override var sizeColumnMinWidthXxSmall = 0.dp
    override var sizeColumnMinWidthXSmall = 0.dp
    override var sizeColumnMinWidthSmall = 0.dp
    override var sizeColumnMinWidthMedium = 0.dp
    override var sizeColumnMinWidthLarge = 0.dp
    override var sizeColumnMinWidthXLarge = 0.dp
    override var sizeColumnMinWidthControl = 0.dp
    override var sizeColumnMinWidthCondensedXxSmall = 0.dp
    override var sizeColumnMinWidthCondensedXSmall = 0.dp
    override var sizeColumnMinWidthCondensedSmall = 0.dp
    override var sizeColumnMinWidthCondensedMedium = 0.dp
    override var sizeColumnMinWidthCondensedLarge = 0.dp
    override var sizeColumnMinWidthCondensedXLarge = 0.dp
    /**
     * The scrollbar height and its wrapper height are independent tokens, both starting at zero.
     */
    override var sizeScrollbarHeight = 0.dp
    override var sizeScrollbarWrapperHeight = 0.dp
    override var sizeMediaBase = 0.dp
    override var sizeMediaCondensed = 0.dp
    /**
     * Line heights are held as Dp, unlike the sp font sizes they accompany.
     */
    override var sizeLineHeightHeader = 0.dp
    override var sizeLineHeightHeaderCondensed = 0.dp
    override var sizeLineHeightCellBase = 0.dp
    override var sizeLineHeightCellCondensed = 0.dp
    override var sizeLineHeightCellEmpty = 0.dp
    /**
     * Header left padding has None, Small and Medium steps, while the right, top and bottom
     * paddings are single values.
     */
    override var sizePaddingHeaderLeftNone = 0.dp
    override var sizePaddingHeaderLeftSmall = 0.dp
    override var sizePaddingHeaderLeftMedium = 0.dp
    override var sizePaddingHeaderRight = 0.dp
    override var sizePaddingHeaderTop = 0.dp
    override var sizePaddingHeaderBottom = 0.dp
    override var sizePaddingHeaderTextVerticalCondensed = 0.dp
    override var sizePaddingHeaderSortableRight = 0.dp
    override var sizePaddingHeaderSortableLeft = 0.dp
    override var sizePaddingCellLeftNone = 0.dp
    override var sizePaddingCellLeftSmall = 0.dp
    override var sizePaddingCellVerticalSmall = 0.dp
    override var sizePaddingCellVerticalMedia = 0.dp
    override var sizePaddingCellVerticalCondensedBase = 0.dp
    override var sizePaddingCellVerticalCondensedMedia = 0.dp
    override var sizePaddingCellVerticalAccountTotal = 0.dp
    /**
     * Skeleton tokens cover padding for skeleton cells and skeleton rows, all zero by default.
     */
    override var sizePaddingCellSkeletonBase = 0.dp
    override var sizePaddingCellSkeletonFirstLeft = 0.dp
    override var sizePaddingCellSkeletonLastRight = 0.dp
    override var sizePaddingSkeletonTop = 0.dp
    override var sizePaddingSkeletonBottom = 0.dp
    override var sizePaddingSkeletonHorizontal = 0.dp
}
