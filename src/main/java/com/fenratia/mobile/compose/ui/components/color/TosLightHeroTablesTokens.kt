/*
 * Holds one fixed set of table styling values: colors for backgrounds, borders, shadows and text,
 * and Dp sizes for corner radii and for cell, header and skeleton paddings. Each value is a
 * mutable property that overrides ITablesTokensParent. Every override reads and writes a private
 * backing var holding the default. An assignment through the public property therefore replaces
 * the value for this instance alone, and later reads return it. No property is computed from
 * another, so they may be read or set in any order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Code holding an ITablesTokensParent reads these values through the overrides. Assigned values
 * are stored as given, with no range check.
 */
class TosLightHeroTablesTokens: ITablesTokensParent() {
    /**
     * Color(Long) takes 0xAARRGGBB, so FF000000 is opaque with zero red, green and blue. Nine
     * tokens start at this value: this one, the active cell, scrollbar, sortable hover and pressed
     * backgrounds, the account-total border, the body shadow and the sortable header text. Any two
     * of these look the same until one of them is reassigned.
     */
    private var colorBackgroundBase43 = Color(0xFF000000)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase43
        set(value) {colorBackgroundBase43 = value}
    private var colorBackgroundCellActive4 = Color(0xFF000000)
    override var colorBackgroundCellActive: Color
        get() = colorBackgroundCellActive4
        set(value) {colorBackgroundCellActive4 = value}
    /**
     * The cell base, hover and pressed backgrounds step 1A1A1A, 1F1F1F, 262626, which match the
     * switch tokens' off-track backgrounds. The header background, 0D0D0D, lies between the base
     * background and the cell base.
     */
    private var colorBackgroundCellBase7 = Color(0xFF1A1A1A)
    override var colorBackgroundCellBase: Color
        get() = colorBackgroundCellBase7
        set(value) {colorBackgroundCellBase7 = value}
    private var colorBackgroundCellHover4 = Color(0xFF1F1F1F)
    override var colorBackgroundCellHover: Color
        get() = colorBackgroundCellHover4
        set(value) {colorBackgroundCellHover4 = value}
    private var colorBackgroundCellPressed4 = Color(0xFF262626)
    override var colorBackgroundCellPressed: Color
        get() = colorBackgroundCellPressed4
        set(value) {colorBackgroundCellPressed4 = value}
    private var colorBackgroundHeader7 = Color(0xFF0D0D0D)
    override var colorBackgroundHeader: Color
        get() = colorBackgroundHeader7
        set(value) {colorBackgroundHeader7 = value}
    private var colorBackgroundScrollbar4 = Color(0xFF000000)
    override var colorBackgroundScrollbar: Color
        get() = colorBackgroundScrollbar4
        set(value) {colorBackgroundScrollbar4 = value}
    private var colorBackgroundSortableHover4 = Color(0xFF000000)
    override var colorBackgroundSortableHover: Color
        get() = colorBackgroundSortableHover4
        set(value) {colorBackgroundSortableHover4 = value}
    private var colorBackgroundSortablePressed4 = Color(0xFF000000)
    override var colorBackgroundSortablePressed: Color
        get() = colorBackgroundSortablePressed4
        set(value) {colorBackgroundSortablePressed4 = value}
    private var colorBorderRowAccountTotal4 = Color(0xFF000000)
    override var colorBorderRowAccountTotal: Color
        get() = colorBorderRowAccountTotal4
        set(value) {colorBorderRowAccountTotal4 = value}
    /**
     * The leading 0x5C is alpha 92 of 255, about 36% opacity. Body rows and the header bottom
     * share this translucent border, while the header's right border is opaque.
     */
    private var colorBorderRowBody7 = Color(0x5C808080)
    override var colorBorderRowBody: Color
        get() = colorBorderRowBody7
        set(value) {colorBorderRowBody7 = value}
    private var colorBorderRowHeaderBottom4 = Color(0x5C808080)
    override var colorBorderRowHeaderBottom: Color
        get() = colorBorderRowHeaderBottom4
        set(value) {colorBorderRowHeaderBottom4 = value}
    private var colorBorderRowHeaderRight4 = Color(0xFF1A1A1A)
    override var colorBorderRowHeaderRight: Color
        get() = colorBorderRowHeaderRight4
        set(value) {colorBorderRowHeaderRight4 = value}
    private var colorShadowBody4 = Color(0xFF000000)
    override var colorShadowBody: Color
        get() = colorShadowBody4
        set(value) {colorShadowBody4 = value}
    /**
     * Alpha 0x2E is 46 of 255, about 18%, so the header shadow is translucent, whereas
     * colorShadowBody is fully opaque.
     */
    private var colorShadowHeader4 = Color(0x2E000000)
    override var colorShadowHeader: Color
        get() = colorShadowHeader4
        set(value) {colorShadowHeader4 = value}
    /**
     * Empty-cell text and unsortable header text share 999999. The sortable button base and
     * pressed colors equal the switch tokens' active and pressed track colors.
     */
    private var colorTextCellEmpty4 = Color(0xFF999999)
    override var colorTextCellEmpty: Color
        get() = colorTextCellEmpty4
        set(value) {colorTextCellEmpty4 = value}
    private var colorTextHeaderSortable4 = Color(0xFF000000)
    override var colorTextHeaderSortable: Color
        get() = colorTextHeaderSortable4
        set(value) {colorTextHeaderSortable4 = value}
    private var colorTextHeaderSortableButtonBase4 = Color(0xFF00B7FF)
    override var colorTextHeaderSortableButtonBase: Color
        get() = colorTextHeaderSortableButtonBase4
        set(value) {colorTextHeaderSortableButtonBase4 = value}
    private var colorTextHeaderSortableButtonPressed4 = Color(0xFF0092CC)
    override var colorTextHeaderSortableButtonPressed: Color
        get() = colorTextHeaderSortableButtonPressed4
        set(value) {colorTextHeaderSortableButtonPressed4 = value}
    private var colorTextHeaderUnsortable4 = Color(0xFF999999)
    override var colorTextHeaderUnsortable: Color
        get() = colorTextHeaderUnsortable4
        set(value) {colorTextHeaderUnsortable4 = value}
    /**
     * Media and scrollbar corners share a 6dp radius, so changing one leaves the other as it was.
     */
    private var sizeBorderRadiusMedia4 = 6.0.dp
    override var sizeBorderRadiusMedia: Dp
        get() = sizeBorderRadiusMedia4
        set(value) {sizeBorderRadiusMedia4 = value}
    private var sizeBorderRadiusScrollbar4 = 6.0.dp
    override var sizeBorderRadiusScrollbar: Dp
        get() = sizeBorderRadiusScrollbar4
        set(value) {sizeBorderRadiusScrollbar4 = value}
    /**
     * The None paddings, sizePaddingHeaderSortableLeft and sizePaddingSkeletonBottom are all 0dp,
     * so a layout that applies them adds no space on that side.
     */
    private var sizePaddingCellLeftNone4 = 0.0.dp
    override var sizePaddingCellLeftNone: Dp
        get() = sizePaddingCellLeftNone4
        set(value) {sizePaddingCellLeftNone4 = value}
    /**
     * This 8dp value is shared by the small header left padding, the header right padding and the
     * sortable header right padding.
     */
    private var sizePaddingCellLeftSmall4 = 8.0.dp
    override var sizePaddingCellLeftSmall: Dp
        get() = sizePaddingCellLeftSmall4
        set(value) {sizePaddingCellLeftSmall4 = value}
    /**
     * The skeleton base padding is 16dp, while the FirstLeft and LastRight skeleton tokens are
     * 8dp, half of it.
     */
    private var sizePaddingCellSkeletonBase4 = 16.0.dp
    override var sizePaddingCellSkeletonBase: Dp
        get() = sizePaddingCellSkeletonBase4
        set(value) {sizePaddingCellSkeletonBase4 = value}
    private var sizePaddingCellSkeletonFirstLeft4 = 8.0.dp
    override var sizePaddingCellSkeletonFirstLeft: Dp
        get() = sizePaddingCellSkeletonFirstLeft4
        set(value) {sizePaddingCellSkeletonFirstLeft4 = value}
    private var sizePaddingCellSkeletonLastRight4 = 8.0.dp
    override var sizePaddingCellSkeletonLastRight: Dp
        get() = sizePaddingCellSkeletonLastRight4
        set(value) {sizePaddingCellSkeletonLastRight4 = value}
    /**
     * Vertical cell paddings run 4dp (condensed media), 6dp (media), 8dp (condensed base), 12dp
     * (small) and 16dp here. Applied to both top and bottom, 16dp adds 32dp to a row's height.
     */
    private var sizePaddingCellVerticalAccountTotal4 = 16.0.dp
    override var sizePaddingCellVerticalAccountTotal: Dp
        get() = sizePaddingCellVerticalAccountTotal4
        set(value) {sizePaddingCellVerticalAccountTotal4 = value}
    private var sizePaddingCellVerticalCondensedBase4 = 8.0.dp
    override var sizePaddingCellVerticalCondensedBase: Dp
        get() = sizePaddingCellVerticalCondensedBase4
        set(value) {sizePaddingCellVerticalCondensedBase4 = value}
    private var sizePaddingCellVerticalCondensedMedia4 = 4.0.dp
    override var sizePaddingCellVerticalCondensedMedia: Dp
        get() = sizePaddingCellVerticalCondensedMedia4
        set(value) {sizePaddingCellVerticalCondensedMedia4 = value}
    private var sizePaddingCellVerticalMedia4 = 6.0.dp
    override var sizePaddingCellVerticalMedia: Dp
        get() = sizePaddingCellVerticalMedia4
        set(value) {sizePaddingCellVerticalMedia4 = value}
    private var sizePaddingCellVerticalSmall4 = 12.0.dp
    override var sizePaddingCellVerticalSmall: Dp
        get() = sizePaddingCellVerticalSmall4
        set(value) {sizePaddingCellVerticalSmall4 = value}
    /**
     * The header top and bottom paddings are both 12dp, so together they add 24dp. The left header
     * paddings offer 0, 8 and 24dp.
     */
    private var sizePaddingHeaderBottom4 = 12.0.dp
    override var sizePaddingHeaderBottom: Dp
        get() = sizePaddingHeaderBottom4
        set(value) {sizePaddingHeaderBottom4 = value}
    private var sizePaddingHeaderLeftMedium4 = 24.0.dp
    override var sizePaddingHeaderLeftMedium: Dp
        get() = sizePaddingHeaderLeftMedium4
        set(value) {sizePaddingHeaderLeftMedium4 = value}
    private var sizePaddingHeaderLeftNone4 = 0.0.dp
    override var sizePaddingHeaderLeftNone: Dp
        get() = sizePaddingHeaderLeftNone4
        set(value) {sizePaddingHeaderLeftNone4 = value}
    private var sizePaddingHeaderLeftSmall4 = 8.0.dp
    override var sizePaddingHeaderLeftSmall: Dp
        get() = sizePaddingHeaderLeftSmall4
        set(value) {sizePaddingHeaderLeftSmall4 = value}
    private var sizePaddingHeaderRight4 = 8.0.dp
    override var sizePaddingHeaderRight: Dp
        get() = sizePaddingHeaderRight4
        set(value) {sizePaddingHeaderRight4 = value}
    private var sizePaddingHeaderSortableLeft4 = 0.0.dp
    override var sizePaddingHeaderSortableLeft: Dp
        get() = sizePaddingHeaderSortableLeft4
        set(value) {sizePaddingHeaderSortableLeft4 = value}
    private var sizePaddingHeaderSortableRight4 = 8.0.dp
    override var sizePaddingHeaderSortableRight: Dp
        get() = sizePaddingHeaderSortableRight4
        set(value) {sizePaddingHeaderSortableRight4 = value}
    /**
     * At 1dp, this is the smallest nonzero padding in the set.
     */
    private var sizePaddingHeaderTextVerticalCondensed4 = 1.0.dp
    override var sizePaddingHeaderTextVerticalCondensed: Dp
        get() = sizePaddingHeaderTextVerticalCondensed4
        set(value) {sizePaddingHeaderTextVerticalCondensed4 = value}
    private var sizePaddingHeaderTop4 = 12.0.dp
    override var sizePaddingHeaderTop: Dp
        get() = sizePaddingHeaderTop4
        set(value) {sizePaddingHeaderTop4 = value}
    private var sizePaddingSkeletonBottom4 = 0.0.dp
    override var sizePaddingSkeletonBottom: Dp
        get() = sizePaddingSkeletonBottom4
        set(value) {sizePaddingSkeletonBottom4 = value}
    /**
     * Skeleton padding is 8dp at the top, 0dp at the bottom and 16dp on each horizontal side. If
     * all of these are applied, the skeleton grows by 8dp vertically and 32dp horizontally.
     */
    private var sizePaddingSkeletonHorizontal4 = 16.0.dp
    override var sizePaddingSkeletonHorizontal: Dp
        get() = sizePaddingSkeletonHorizontal4
        set(value) {sizePaddingSkeletonHorizontal4 = value}
    private var sizePaddingSkeletonTop4 = 8.0.dp
    override var sizePaddingSkeletonTop: Dp
        get() = sizePaddingSkeletonTop4
        set(value) {sizePaddingSkeletonTop4 = value}

}
