/*
 * Holds dark divider and list-spacing values as overrides of IDividerTokensParent. Most border
 * colors repeat opaque black or the grey of one of the colorPrimary, colorSecondary and
 * colorTertiary tiers, but as separate literals, so editing a tier leaves the matching borders
 * unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TosDarkNormalDividerTokens : IDividerTokensParent() {
    /**
     * Same value as colorSecondary below, while colorBorderAccountSelectorGroup matches
     * colorPrimary.
     */
    override var colorBorderAccountSelectorListItem = Color(0xA3808080)
    override var colorBorderAccountSelectorGroup = Color(0xE0808080)
    override var colorBorderButtonGroup = Color(0xFF000000)
    override var colorBorderDatepickerModalTitle = Color(0xFF000000)
    override var colorBorderModalSection = Color(0xA3808080)
    override var colorBorderSpiStep = Color(0xFF000000)
    override var colorBorderTooltipModal = Color(0xA3808080)
    override var colorSearchResult = Color(0xFF000000)
    override var colorSearchResultHeader = Color(0xFF000000)
    /**
     * The three tiers share grey 0x808080 and differ only in alpha: 0xE0 (about 88%), 0xA3 (64%),
     * 0x5C (36%).
     */
    override var colorPrimary = Color(0xE0808080)
    override var colorSecondary = Color(0xA3808080)
    override var colorTertiary = Color(0x5C808080)
    override var colorActive = Color(0xFF000000)
    override var sizeBorderAccountSelectorListItem = 1.dp
    override var sizeBorderDatepickerModalTitle = 1.dp
    override var sizeBorderModalSection = 1.dp
    override var size = 1.dp
    override var sizeButtonGroupWidth = 1.dp
    override var sizePaddingArticleCellLeft = 12.dp
    override var sizePaddingArticleCellRight = 12.dp
    override var sizeSpacingComponentCardVertical = 16.dp
    override var sizeSpacingComponentListItemLeft = 56.dp
    override var sizeSpacingComponentListItemAlignedRightControlLeft = 0.dp
    override var sizeSpacingComponentListItemLabelValueVertical = 4.dp
    override var sizeSpacingComponentListItemLabelValueHorizontal = 40.dp
    /**
     * Interactive list margins grow with the leading element: 16 dp without media, 56 with an
     * icon, 64 for a small image, 80 for a large one.
     */
    override var sizeSpacingComponentListInteractiveMarginNoMedia = 16.dp
    override var sizeSpacingComponentListInteractiveMarginLargeImage = 80.dp
    override var sizeSpacingComponentListInteractiveMarginSmallImage = 64.dp
    override var sizeSpacingComponentListInteractiveMarginIcon = 56.dp
    override var sizeSpacingComponentSwitchLeft = 16.dp


}
