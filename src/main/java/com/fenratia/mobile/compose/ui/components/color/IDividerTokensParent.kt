/*
 * Gives each of the 30 divider tokens a stored default: the 13 colors start as Color.White and the
 * 17 sizes as 0.dp. A subclass therefore assigns only the tokens it needs, and any token it skips
 * reads as white or zero.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Kotlin matches overrides by name, so the field order here, which differs from IDividerTokens,
 * has no effect. If a token is added to the interface without a default here, concrete subclasses
 * must override it or they fail to compile.
 */
abstract class IDividerTokensParent : IDividerTokens {
    /**
     * Each default is an initialized backing field, so reassigning one token on an instance leaves
     * the other tokens and other instances unchanged.
     */
    override var colorBorderAccountSelectorListItem: Color = Color.White
    override var colorBorderAccountSelectorGroup: Color = Color.White
    override var colorBorderButtonGroup: Color = Color.White
    override var colorBorderDatepickerModalTitle: Color = Color.White
    override var colorBorderModalSection: Color = Color.White
    override var colorBorderSpiStep: Color = Color.White
    override var colorBorderTooltipModal: Color = Color.White
    override var colorSearchResult: Color = Color.White
    override var colorSearchResultHeader: Color = Color.White
    override var colorPrimary: Color = Color.White
    override var colorSecondary: Color = Color.White
    override var colorTertiary: Color = Color.White
    override var colorActive: Color = Color.White
    /**
     * A size left at 0.dp gives zero border, padding or spacing wherever that token is applied.
     */
    override var sizeBorderAccountSelectorListItem: Dp = 0.dp
    override var sizeBorderDatepickerModalTitle: Dp = 0.dp
    override var sizeBorderModalSection: Dp = 0.dp
    override var size: Dp = 0.dp
    override var sizeButtonGroupWidth: Dp = 0.dp
    override var sizePaddingArticleCellLeft: Dp = 0.dp
    override var sizePaddingArticleCellRight: Dp = 0.dp
    override var sizeSpacingComponentCardVertical: Dp = 0.dp
    override var sizeSpacingComponentListItemLeft: Dp = 0.dp
    override var sizeSpacingComponentListItemAlignedRightControlLeft: Dp = 0.dp
    override var sizeSpacingComponentListItemLabelValueVertical: Dp = 0.dp
    override var sizeSpacingComponentListItemLabelValueHorizontal: Dp = 0.dp
    override var sizeSpacingComponentListInteractiveMarginNoMedia: Dp = 0.dp
    override var sizeSpacingComponentListInteractiveMarginLargeImage: Dp = 0.dp
    override var sizeSpacingComponentListInteractiveMarginSmallImage: Dp = 0.dp
    override var sizeSpacingComponentListInteractiveMarginIcon: Dp = 0.dp
    override var sizeSpacingComponentSwitchLeft: Dp = 0.dp
}
