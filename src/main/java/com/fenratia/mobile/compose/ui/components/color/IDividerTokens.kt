/*
 * Declares the divider token set as 30 mutable Color and Dp properties, so each implementation
 * must hold a readable and writable value for every token. IDividerTokensParent gives all of them
 * defaults.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Every member is a var, so any holder of an implementation can restyle dividers at runtime. Every
 * reader of that same instance sees the change.
 */
interface IDividerTokens {
    var colorActive: Color
    var colorBorderAccountSelectorGroup: Color
    var colorBorderAccountSelectorListItem: Color
    var colorBorderButtonGroup: Color
    var colorBorderDatepickerModalTitle: Color
    var colorBorderModalSection: Color
    var colorBorderSpiStep: Color
    var colorBorderTooltipModal: Color
    var colorPrimary: Color
    var colorSearchResult: Color
    var colorSearchResultHeader: Color
    var colorSecondary: Color
    var colorTertiary: Color
    /**
     * Sizes are plain Dp values, and nothing here bounds them, so zero or negative values are
     * accepted.
     */
    var size: Dp
    var sizeBorderAccountSelectorListItem: Dp
    var sizeBorderDatepickerModalTitle: Dp
    var sizeBorderModalSection: Dp
    var sizeButtonGroupWidth: Dp
    var sizePaddingArticleCellLeft: Dp
    var sizePaddingArticleCellRight: Dp
    var sizeSpacingComponentCardVertical: Dp
    var sizeSpacingComponentListInteractiveMarginIcon: Dp
    var sizeSpacingComponentListInteractiveMarginLargeImage: Dp
    var sizeSpacingComponentListInteractiveMarginNoMedia: Dp
    var sizeSpacingComponentListInteractiveMarginSmallImage: Dp
    var sizeSpacingComponentListItemAlignedRightControlLeft: Dp
    var sizeSpacingComponentListItemLabelValueHorizontal: Dp
    var sizeSpacingComponentListItemLabelValueVertical: Dp
    var sizeSpacingComponentListItemLeft: Dp
    var sizeSpacingComponentSwitchLeft: Dp
}
