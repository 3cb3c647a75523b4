/*
 * Declares a contract of mutable styling values for a table: colors as Compose Color, lengths as
 * Dp and font sizes as TextUnit. It holds no logic or defaults, so each implementing class must
 * supply storage for every property. Because each member is a var, any holder of a reference can
 * reassign a value after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface ITablesTokens {
    // Properties
    var colorBackgroundBase: Color
    /**
     * Cell backgrounds come in four variants named base, active, hover and pressed; the interface
     * itself does not choose between them.
     */
    var colorBackgroundCellActive: Color
    var colorBackgroundCellBase: Color
    var colorBackgroundCellHover: Color
    var colorBackgroundCellPressed: Color
    var colorBackgroundHeader: Color
    var colorBackgroundScrollbar: Color
    var colorBackgroundSortableHover: Color
    var colorBackgroundSortablePressed: Color
    var colorBorderRowAccountTotal: Color
    var colorBorderRowBody: Color
    var colorBorderRowHeaderBottom: Color
    var colorBorderRowHeaderRight: Color
    var colorShadowBody: Color
    var colorShadowHeader: Color
    var colorTextCellEmpty: Color
    var colorTextHeaderSortable: Color
    var colorTextHeaderSortableButtonBase: Color
    var colorTextHeaderSortableButtonPressed: Color
    var colorTextHeaderUnsortable: Color
    var sizeBorderAccountTotal: Dp
    var sizeBorderBase: Dp
    var sizeBorderRadiusMedia: Dp
    var sizeBorderRadiusScrollbar: Dp
    /**
     * Condensed minimum column widths form six steps from XxSmall to XLarge, matching the six
     * non-condensed steps below, which also add a separate Control width.
     */
    var sizeColumnMinWidthCondensedLarge: Dp
    var sizeColumnMinWidthCondensedMedium: Dp
    var sizeColumnMinWidthCondensedSmall: Dp
    var sizeColumnMinWidthCondensedXLarge: Dp
    var sizeColumnMinWidthCondensedXSmall: Dp
    var sizeColumnMinWidthCondensedXxSmall: Dp
    var sizeColumnMinWidthControl: Dp
    var sizeColumnMinWidthLarge: Dp
    var sizeColumnMinWidthMedium: Dp
    var sizeColumnMinWidthSmall: Dp
    var sizeColumnMinWidthXLarge: Dp
    var sizeColumnMinWidthXSmall: Dp
    var sizeColumnMinWidthXxSmall: Dp
    /**
     * First-column limits come as a max and min pair for each of three device classes: desktop,
     * mobile and tablet.
     */
    var sizeFirstColumnMaxWidthDesktop: Dp
    var sizeFirstColumnMaxWidthMobile: Dp
    var sizeFirstColumnMaxWidthTablet: Dp
    var sizeFirstColumnMinWidthDesktop: Dp
    var sizeFirstColumnMinWidthMobile: Dp
    var sizeFirstColumnMinWidthTablet: Dp
    /**
     * Four Dp values, paired as icon or no icon and indent or no indent.
     */
    var sizeFirstColumnSubtrahendIcon: Dp
    var sizeFirstColumnSubtrahendIndent: Dp
    var sizeFirstColumnSubtrahendNoIcon: Dp
    var sizeFirstColumnSubtrahendNoIndent: Dp
    var sizeFontCellBase: TextUnit
    var sizeFontCellCondensed: TextUnit
    var sizeFontCellEmpty: TextUnit
    var sizeFontHeader: TextUnit
    var sizeFontHeaderCondensed: TextUnit
    /**
     * Line heights are typed as Dp, unlike the TextUnit font sizes above, so using them as Compose
     * text line heights needs a conversion through Density.
     */
    var sizeLineHeightCellBase: Dp
    var sizeLineHeightCellCondensed: Dp
    var sizeLineHeightCellEmpty: Dp
    var sizeLineHeightHeader: Dp
    var sizeLineHeightHeaderCondensed: Dp
    var sizeMediaBase: Dp
    var sizeMediaCondensed: Dp
    var sizePaddingCellLeftNone: Dp
    var sizePaddingCellLeftSmall: Dp
    var sizePaddingCellSkeletonBase: Dp
    var sizePaddingCellSkeletonFirstLeft: Dp
    var sizePaddingCellSkeletonLastRight: Dp
    var sizePaddingCellVerticalAccountTotal: Dp
    var sizePaddingCellVerticalCondensedBase: Dp
    var sizePaddingCellVerticalCondensedMedia: Dp
    var sizePaddingCellVerticalMedia: Dp
    var sizePaddingCellVerticalSmall: Dp
    var sizePaddingHeaderBottom: Dp
    var sizePaddingHeaderLeftMedium: Dp
    var sizePaddingHeaderLeftNone: Dp
    var sizePaddingHeaderLeftSmall: Dp
    var sizePaddingHeaderRight: Dp
    var sizePaddingHeaderSortableLeft: Dp
    var sizePaddingHeaderSortableRight: Dp
    var sizePaddingHeaderTextVerticalCondensed: Dp
    var sizePaddingHeaderTop: Dp
    var sizePaddingSkeletonBottom: Dp
    var sizePaddingSkeletonHorizontal: Dp
    var sizePaddingSkeletonTop: Dp
    /**
     * The scrollbar and its wrapper each get their own height.
     */
    var sizeScrollbarHeight: Dp
    var sizeScrollbarWrapperHeight: Dp

}
