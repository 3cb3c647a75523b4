/*
 * Gives divider colours and widths for one theme by overriding IDividerTokensParent. It includes
 * variants for specific components such as the account selector, datepicker modal, modal sections,
 * tooltips, search results and list items. Each value is a mutable override, so reassigning one on
 * a shared instance changes it for every divider drawn from that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightHeroDividerTokens : IDividerTokensParent() {

    override var colorActive: Color = Color(0xFF000000)

    /**
     * colorPrimary, colorSecondary and colorTertiary are the same grey at alpha 0xE0, 0xA3 and
     * 0x5C. Several component borders reuse these exact values.
     */
    override var colorBorderAccountSelectorGroup: Color = Color(0xE0808080)

    override var colorBorderAccountSelectorListItem: Color = Color(0xA3808080)

    override var colorBorderButtonGroup: Color = Color(0xFF000000)

    override var colorBorderDatepickerModalTitle: Color = Color(0xFF000000)

    override var colorBorderModalSection: Color = Color(0xA3808080)

    override var colorBorderSpiStep: Color = Color(0xFF000000)

    override var colorBorderTooltipModal: Color = Color(0xA3808080)

    override var colorPrimary: Color = Color(0xE0808080)

    override var colorSearchResult: Color = Color(0xFF000000)

    override var colorSearchResultHeader: Color = Color(0xFF000000)

    override var colorSecondary: Color = Color(0xA3808080)

    override var colorTertiary: Color = Color(0x5C808080)

    override var size: Dp = 1f.dp

    override var sizeBorderAccountSelectorListItem: Dp = 1f.dp

    override var sizeBorderDatepickerModalTitle: Dp = 1f.dp

    override var sizeBorderModalSection: Dp = 1f.dp

    override var sizeButtonGroupWidth: Dp = 1f.dp

    override var sizePaddingArticleCellLeft: Dp = 12f.dp

    override var sizePaddingArticleCellRight: Dp = 12f.dp

    override var sizeSpacingComponentCardVertical: Dp = 16f.dp

    /**
     * List-interactive margins grow with the leading media: 16 dp with none, 56 dp with an icon,
     * 64 dp with a small image and 80 dp with a large image.
     */
    override var sizeSpacingComponentListInteractiveMarginIcon: Dp = 56f.dp

    override var sizeSpacingComponentListInteractiveMarginLargeImage: Dp = 80f.dp

    override var sizeSpacingComponentListInteractiveMarginNoMedia: Dp = 16f.dp

    override var sizeSpacingComponentListInteractiveMarginSmallImage: Dp = 64f.dp

    /**
     * Zero leaves no left gap before a right-aligned control.
     */
    override var sizeSpacingComponentListItemAlignedRightControlLeft: Dp = 0f.dp

    override var sizeSpacingComponentListItemLabelValueHorizontal: Dp = 40f.dp

    override var sizeSpacingComponentListItemLabelValueVertical: Dp = 4f.dp

    override var sizeSpacingComponentListItemLeft: Dp = 56f.dp

    override var sizeSpacingComponentSwitchLeft: Dp = 16f.dp

}
