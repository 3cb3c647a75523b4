/*
 * Holds the dark normal divider tokens. Each token is a public var with a numeric suffix that
 * stores the value. A matching override of the IDividerTokensParent property reads and writes that
 * same var, so one value answers to two names, and a write through either name is seen through the
 * other. The values are plain mutable properties, not Compose snapshot state, so changing one
 * after composition has read it does not by itself cause recomposition. No call order is needed,
 * because every value is set at construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each instance stores its own values, so a change made on one instance leaves the others at their
 * defaults, and every holder of that instance sees the change.
 */
class UnifiedDarkNormalDividerTokens : IDividerTokensParent() {
    // Colors
    var colorBorderAccountSelectorListItem7: Color = Color(0xFF000000)
    /**
     * Ten of the thirteen colors start as opaque black (alpha FF, RGB 000000). These are the nine
     * from colorBorderAccountSelectorListItem7 through colorSearchResultHeader7, plus
     * colorActive7.
     */
    var colorBorderAccountSelectorGroup7: Color = Color(0xFF000000)
    var colorBorderButtonGroup7: Color = Color(0xFF000000)
    var colorBorderDatepickerModalTitle7: Color = Color(0xFF000000)
    var colorBorderModalSection7: Color = Color(0xFF000000)
    var colorBorderSpiStep7: Color = Color(0xFF000000)
    var colorBorderTooltipModal7: Color = Color(0xFF000000)
    var colorSearchResult7: Color = Color(0xFF000000)
    var colorSearchResultHeader7: Color = Color(0xFF000000)
    /**
     * Primary, secondary and tertiary share RGB 70818F and differ only in the alpha byte: E0 is
     * 224/255 ≈ 0.88, A3 is 163/255 ≈ 0.64 and 5C is 92/255 ≈ 0.36.
     */
    var colorPrimary7: Color = Color(0xE070818F)
    var colorSecondary7: Color = Color(0xA370818F)
    var colorTertiary7: Color = Color(0x5C70818F)
    var colorActive7: Color = Color(0xFF000000)

    // Sizes
    var sizeBorderAccountSelectorListItem7: Dp = 1.dp
    /**
     * The three border sizes, size7 and sizeButtonGroupWidth7 all start at 1dp.
     */
    var sizeBorderDatepickerModalTitle7: Dp = 1.dp
    var sizeBorderModalSection7: Dp = 1.dp
    var size7: Dp = 1.dp
    var sizeButtonGroupWidth7: Dp = 1.dp
    var sizePaddingArticleCellLeft7: Dp = 12.dp
    var sizePaddingArticleCellRight7: Dp = 12.dp
    var sizeSpacingComponentCardVertical7: Dp = 16.dp
    /**
     * The left spacing of 56dp equals the icon margin below. The interactive margins are 16dp for
     * NoMedia, 56dp for Icon, 64dp for SmallImage and 80dp for LargeImage.
     */
    var sizeSpacingComponentListItemLeft7: Dp = 56.dp
    /**
     * This spacing starts at 0dp, so it adds no offset until something assigns it a value.
     */
    var sizeSpacingComponentListItemAlignedRightControlLeft7: Dp = 0.dp
    var sizeSpacingComponentListItemLabelValueVertical7: Dp = 4.dp
    var sizeSpacingComponentListItemLabelValueHorizontal7: Dp = 40.dp
    var sizeSpacingComponentListInteractiveMarginNoMedia7: Dp = 16.dp
    var sizeSpacingComponentListInteractiveMarginLargeImage7: Dp = 80.dp
    var sizeSpacingComponentListInteractiveMarginSmallImage7: Dp = 64.dp
    var sizeSpacingComponentListInteractiveMarginIcon7: Dp = 56.dp
    var sizeSpacingComponentSwitchLeft7: Dp = 16.dp

    /**
     * Every override from here on only forwards. The getter returns the suffixed var and the
     * setter assigns it, so setting colorBorderAccountSelectorListItem also changes
     * colorBorderAccountSelectorListItem7. To add a token, declare the var and an override that
     * names it.
     */
    override var colorBorderAccountSelectorListItem: Color
        get() = colorBorderAccountSelectorListItem7
        set(value) { colorBorderAccountSelectorListItem7 = value }
    override var colorBorderAccountSelectorGroup: Color
        get() = colorBorderAccountSelectorGroup7
        set(value) { colorBorderAccountSelectorGroup7 = value }
    override var colorBorderButtonGroup: Color
        get() = colorBorderButtonGroup7
        set(value) { colorBorderButtonGroup7 = value }
    override var colorBorderDatepickerModalTitle: Color
        get() = colorBorderDatepickerModalTitle7
        set(value) { colorBorderDatepickerModalTitle7 = value }
    override var colorBorderModalSection: Color
        get() = colorBorderModalSection7
        set(value) { colorBorderModalSection7 = value }
    override var colorBorderSpiStep: Color
        get() = colorBorderSpiStep7
        set(value) { colorBorderSpiStep7 = value }
    override var colorBorderTooltipModal: Color
        get() = colorBorderTooltipModal7
        set(value) { colorBorderTooltipModal7 = value }
    override var colorSearchResult: Color
        get() = colorSearchResult7
        set(value) { colorSearchResult7 = value }
    override var colorSearchResultHeader: Color
        get() = colorSearchResultHeader7
        set(value) { colorSearchResultHeader7 = value }
    /**
     * The three translucent colors are exposed here, so reading colorSecondary gives 0xA370818F
     * until it is set.
     */
    override var colorPrimary: Color
        get() = colorPrimary7
        set(value) { colorPrimary7 = value }
    override var colorSecondary: Color
        get() = colorSecondary7
        set(value) { colorSecondary7 = value }
    override var colorTertiary: Color
        get() = colorTertiary7
        set(value) { colorTertiary7 = value }
    override var colorActive: Color
        get() = colorActive7
        set(value) { colorActive7 = value }
    override var sizeBorderAccountSelectorListItem: Dp
        get() = sizeBorderAccountSelectorListItem7
        set(value) { sizeBorderAccountSelectorListItem7 = value }
    override var sizeBorderDatepickerModalTitle: Dp
        get() = sizeBorderDatepickerModalTitle7
        set(value) { sizeBorderDatepickerModalTitle7 = value }
    override var sizeBorderModalSection: Dp
        get() = sizeBorderModalSection7
        set(value) { sizeBorderModalSection7 = value }
    override var size: Dp
        get() = size7
        set(value) { size7 = value }
    override var sizeButtonGroupWidth: Dp
        get() = sizeButtonGroupWidth7
        set(value) { sizeButtonGroupWidth7 = value }
    override var sizePaddingArticleCellLeft: Dp
        get() = sizePaddingArticleCellLeft7
        set(value) { sizePaddingArticleCellLeft7 = value }
    override var sizePaddingArticleCellRight: Dp
        get() = sizePaddingArticleCellRight7
        set(value) { sizePaddingArticleCellRight7 = value }
    override var sizeSpacingComponentCardVertical: Dp
        get() = sizeSpacingComponentCardVertical7
        set(value) { sizeSpacingComponentCardVertical7 = value }
    override var sizeSpacingComponentListItemLeft: Dp
        get() = sizeSpacingComponentListItemLeft7
        set(value) { sizeSpacingComponentListItemLeft7 = value }
    override var sizeSpacingComponentListItemAlignedRightControlLeft: Dp
        get() = sizeSpacingComponentListItemAlignedRightControlLeft7
        set(value) { sizeSpacingComponentListItemAlignedRightControlLeft7 = value }
    override var sizeSpacingComponentListItemLabelValueVertical: Dp
        get() = sizeSpacingComponentListItemLabelValueVertical7
        set(value) { sizeSpacingComponentListItemLabelValueVertical7 = value }
    override var sizeSpacingComponentListItemLabelValueHorizontal: Dp
        get() = sizeSpacingComponentListItemLabelValueHorizontal7
        set(value) { sizeSpacingComponentListItemLabelValueHorizontal7 = value }
    override var sizeSpacingComponentListInteractiveMarginNoMedia: Dp
        get() = sizeSpacingComponentListInteractiveMarginNoMedia7
        set(value) { sizeSpacingComponentListInteractiveMarginNoMedia7 = value }
    override var sizeSpacingComponentListInteractiveMarginLargeImage: Dp
        get() = sizeSpacingComponentListInteractiveMarginLargeImage7
        set(value) { sizeSpacingComponentListInteractiveMarginLargeImage7 = value }
    override var sizeSpacingComponentListInteractiveMarginSmallImage: Dp
        get() = sizeSpacingComponentListInteractiveMarginSmallImage7
        set(value) { sizeSpacingComponentListInteractiveMarginSmallImage7 = value }
    override var sizeSpacingComponentListInteractiveMarginIcon: Dp
        get() = sizeSpacingComponentListInteractiveMarginIcon7
        set(value) { sizeSpacingComponentListInteractiveMarginIcon7 = value }
    /**
     * This is the last pair. Thirty overrides match thirty suffixed vars one to one, and none
     * reads another token's var.
     */
    override var sizeSpacingComponentSwitchLeft: Dp
        get() = sizeSpacingComponentSwitchLeft7
        set(value) { sizeSpacingComponentSwitchLeft7 = value }
}
