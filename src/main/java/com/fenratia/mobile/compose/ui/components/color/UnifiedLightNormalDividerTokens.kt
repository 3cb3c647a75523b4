/*
 * Supplies a fixed set of divider colors and dimensions by overriding members of
 * IDividerTokensParent with literal values. Each one is a mutable var, so code holding an instance
 * can replace any value after construction. No value is computed from another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedLightNormalDividerTokens : IDividerTokensParent() {
    /**
     * Color(Long) reads a packed 32-bit ARGB value. 4278190080 is larger than Int.MAX_VALUE
     * (2147483647), so the L suffix is needed to reach this overload.
     */
    override var colorBorderAccountSelectorListItem : Color = Color(4278190080L)

    override var colorBorderAccountSelectorGroup : Color = Color(4278190080L)

    override var colorBorderButtonGroup : Color = Color(4278190080L)

    override var colorBorderDatepickerModalTitle : Color = Color(4278190080L)

    override var colorBorderModalSection : Color = Color(4278190080L)

    override var colorBorderSpiStep : Color = Color(4278190080L)

    override var colorBorderTooltipModal : Color = Color(4278190080L)

    override var colorSearchResult : Color = Color(4278190080L)

    override var colorSearchResultHeader : Color = Color(4278190080L)

    override var colorPrimary : Color = Color(3429925263L)

    /**
     * Without an L suffix this literal fits in an Int, so Kotlin picks the Color(Int) overload,
     * which reads the same ARGB bit layout as the Long form.
     */
    override var colorSecondary : Color = Color(1718649231)

    override var colorTertiary : Color = Color(863011215)

    override var colorActive : Color = Color(4278190080L)

    override var sizeBorderAccountSelectorListItem : Dp = Dp(1.0f)

    override var sizeBorderDatepickerModalTitle : Dp = Dp(1.0f)

    override var sizeBorderModalSection : Dp = Dp(1.0f)

    override var size : Dp = Dp(1.0f)

    override var sizeButtonGroupWidth : Dp = Dp(1.0f)

    override var sizePaddingArticleCellLeft : Dp = Dp(12.0f)

    override var sizePaddingArticleCellRight : Dp = Dp(12.0f)

    override var sizeSpacingComponentCardVertical : Dp = Dp(16.0f)

    override var sizeSpacingComponentListItemLeft : Dp = Dp(56.0f)

    /**
     * Zero adds no left spacing here, unlike the 56 dp set for the plain list-item case above.
     */
    override var sizeSpacingComponentListItemAlignedRightControlLeft : Dp = Dp(0.0f)

    override var sizeSpacingComponentListItemLabelValueVertical : Dp = Dp(4.0f)

    override var sizeSpacingComponentListItemLabelValueHorizontal : Dp = Dp(40.0f)

    override var sizeSpacingComponentListInteractiveMarginNoMedia : Dp = Dp(16.0f)

    override var sizeSpacingComponentListInteractiveMarginLargeImage : Dp = Dp(80.0f)

    override var sizeSpacingComponentListInteractiveMarginSmallImage : Dp = Dp(64.0f)

    override var sizeSpacingComponentListInteractiveMarginIcon : Dp = Dp(56.0f)

    override var sizeSpacingComponentSwitchLeft : Dp = Dp(16.0f)

}
