/*
 * Supplies the dark hero theme's divider colors and sizes as overrides of IDividerTokensParent,
 * one mutable property per token. Colors are ARGB longs passed to Compose Color, and sizes are Dp
 * values. Nothing is computed, so a caller reads each token straight off an instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedDarkHeroDividerTokens: IDividerTokensParent(){
	override var colorBorderAccountSelectorListItem: Color = Color(0xFF000000)
	override var colorBorderAccountSelectorGroup: Color = Color(0xFF000000)
	override var colorBorderButtonGroup: Color = Color(0xFF000000)
	override var colorBorderDatepickerModalTitle: Color = Color(0xFF000000)
	override var colorBorderModalSection: Color = Color(0xFF000000)
	override var colorBorderSpiStep: Color = Color(0xFF000000)
	override var colorBorderTooltipModal: Color = Color(0xFF000000)
	override var colorSearchResult: Color = Color(0xFF000000)
	override var colorSearchResultHeader: Color = Color(0xFF000000)
	/**
	 * Primary, secondary and tertiary share the RGB value 70818F and differ only in alpha. 0xE0 is
	 * 224 of 255 (about 88 percent), 0xA3 is 163 (about 64 percent) and 0x5C is 92 (about 36
	 * percent), which gives three strengths of one line color.
	 */
	override var colorPrimary: Color = Color(0xE070818F)
	override var colorSecondary: Color = Color(0xA370818F)
	override var colorTertiary: Color = Color(0x5C70818F)
	override var colorActive: Color = Color(0xFF000000)
	/**
	 * The three border sizes, the plain size and the button group width are all 1 dp.
	 */
	override var sizeBorderAccountSelectorListItem: Dp = Dp(1f)
	override var sizeBorderDatepickerModalTitle: Dp = Dp(1f)
	override var sizeBorderModalSection: Dp = Dp(1f)
	override var size: Dp = Dp(1f)
	override var sizeButtonGroupWidth: Dp = Dp(1.0f)
	override var sizePaddingArticleCellLeft: Dp = Dp(12.0f)
	override var sizePaddingArticleCellRight: Dp = Dp(12.0f)
	override var sizeSpacingComponentCardVertical: Dp = Dp(16.0f)
	override var sizeSpacingComponentListItemLeft: Dp = Dp(56.0f)
	override var sizeSpacingComponentListItemAlignedRightControlLeft: Dp = Dp(0.0f)
	override var sizeSpacingComponentListItemLabelValueVertical: Dp = Dp(4.0f)
	override var sizeSpacingComponentListItemLabelValueHorizontal: Dp = Dp(40.0f)
	override var sizeSpacingComponentListInteractiveMarginNoMedia: Dp = Dp(16.0f)
	override var sizeSpacingComponentListInteractiveMarginLargeImage: Dp = Dp(80.0f)
	override var sizeSpacingComponentListInteractiveMarginSmallImage: Dp = Dp(64.0f)
	override var sizeSpacingComponentListInteractiveMarginIcon: Dp = Dp(56.0f)
	override var sizeSpacingComponentSwitchLeft: Dp = Dp(16.0f)
}
