/*
 * Supplies light-theme divider tokens: fixed colour and size overrides of the parent divider token
 * class, each tagged with its CSS-style custom property name. The colours reuse a small set of
 * values, black, white and one mid grey at several opacities, so many borders share a look. Every
 * override is a public var, so one instance can be changed at run time without affecting others.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TosLightNormalDividerTokens: IDividerTokensParent() {

    /**
     * Alpha 0x66 is 102/255, 40%; the same translucent grey recurs for modal sections, tooltip
     * modals and colorSecondary.
     */
    override var colorBorderAccountSelectorListItem: Color = Color(0x66808080) // --color-border-account-selector-list-item
    /**
     * Alpha 0xCC, 204/255 or 80%, the same value as colorPrimary.
     */
    override var colorBorderAccountSelectorGroup: Color = Color(0xCC808080) // --color-border-account-selector-group
    override var colorBorderButtonGroup: Color = Color(0xFF000000) // --color-border-button-group
    override var colorBorderDatepickerModalTitle: Color = Color(0xFF000000)//--color-border-datepickermodal-title
    override var colorBorderModalSection: Color = Color(0x66808080) //--color-border-modal-section
    /**
     * Opaque white, the only white in this set, unlike the black or grey of the other borders.
     */
    override var colorBorderSpiStep: Color = Color(0xFFFFFFFF) // --color-border-spi-step
    override var colorBorderTooltipModal: Color =Color(0x66808080) // --color-border-tooltip-modal
    override var colorSearchResult: Color = Color(0xFF000000)// --color-search-result
    override var colorSearchResultHeader: Color =Color(0xFF000000) // --color-search-result-header
    /**
     * Primary, secondary and tertiary are one grey at 80%, 40% and 20% opacity (0xCC, 0x66, 0x33),
     * so each step halves the one before.
     */
    override var colorPrimary: Color = Color(0xCC808080)// --color-primary
    override var colorSecondary: Color = Color(0x66808080)// --color-secondary
    override var colorTertiary: Color = Color(0x33808080)// --color-tertiary
    override var colorActive: Color =Color(0xFF000000)// --color-active


    override var sizeBorderAccountSelectorListItem: Dp = 1.dp //--size-border-account-selector-list-item
    override var sizeBorderDatepickerModalTitle: Dp = 1.dp // --size-border-datepickermodal-title
    override var sizeBorderModalSection: Dp =1.dp // --size-border-modal-section
    override var size: Dp = 1.dp // --size
    override var sizeButtonGroupWidth: Dp = 1.dp //--size-button-group-width
    override var sizePaddingArticleCellLeft: Dp =12.dp // --size-padding-article-cell-left
    override var sizePaddingArticleCellRight: Dp =12.dp //--size-padding-article-cell-right
    override var sizeSpacingComponentCardVertical: Dp =16.dp // --size-spacing-component-card-vertical
    override var sizeSpacingComponentListItemLeft: Dp =56.dp // --size-spacing-component-list-item-left
    /**
     * Zero, so this spacing adds no gap.
     */
    override var sizeSpacingComponentListItemAlignedRightControlLeft: Dp = 0.dp //--size-spacing-component-list-item-aligned-right-control-left
    override var sizeSpacingComponentListItemLabelValueVertical: Dp = 4.dp // --size-spacing-component-list-item-label-value-vertical
    override var sizeSpacingComponentListItemLabelValueHorizontal: Dp = 40.dp //--size-spacing-component-list-item-label-value-horizontal
    override var sizeSpacingComponentListInteractiveMarginNoMedia: Dp = 16.dp // --size-spacing-component-list-interactive-margin-no-media
    override var sizeSpacingComponentListInteractiveMarginLargeImage: Dp =80.dp // --size-spacing-component-list-interactive-margin-large-image
    override var sizeSpacingComponentListInteractiveMarginSmallImage: Dp = 64.dp //--size-spacing-component-list-interactive-margin-small-image
    /**
     * 56.dp, equal to sizeSpacingComponentListItemLeft.
     */
    override var sizeSpacingComponentListInteractiveMarginIcon: Dp = 56.dp // --size-spacing-component-list-interactive-margin-icon
    override var sizeSpacingComponentSwitchLeft: Dp = 16.dp // --size-spacing-component-switch-left
}
