/*
 * Overrides the tooltip token properties of ITooltipTokensParent with one fixed set of colors,
 * border widths, font sizes, widths, paddings and spacings. Each color is a packed ARGB Long
 * passed to Compose's Color(Long). Because the properties are var, callers can reassign any value
 * after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroTooltipTokens: ITooltipTokensParent() {
  /**
   * The plain and modal backgrounds use the same value, so normal and modal tooltips share one
   * background.
   */
  override var colorBackground: Color = Color(4278914318L)
  override var colorBackgroundModal: Color = Color(4278914318L)
  /**
   * From here through colorBoxShadow, every color except colorText repeats one value. Each is a
   * separate literal, so changing one field leaves the others as they are.
   */
  override var colorBackgroundModalCloseButtonHover: Color = Color(4278190080L)
  override var colorBackgroundContextualTriggerHover: Color = Color(4278190080L)
  override var colorBackgroundContextualTriggerPressed: Color = Color(4278190080L)
  override var colorBorder: Color = Color(4278190080L)
  override var colorBorderModalDivider: Color = Color(4278190080L)
  override var colorIconTable: Color = Color(4278190080L)
  override var colorIconBase: Color = Color(4278190080L)
  override var colorIconHover: Color = Color(4278190080L)
  override var colorIconCloseBase: Color = Color(4278190080L)
  override var colorIconCloseHover: Color = Color(4278190080L)
  /**
   * colorText is the only color that differs from both the background value and the repeated
   * value.
   */
  override var colorText: Color = Color(4294967295L)
  override var colorTextContextualTriggerBase: Color = Color(4278190080L)
  override var colorTextContextualTriggerHover: Color = Color(4278190080L)
  override var colorTextContextualTriggerPressed: Color = Color(4278190080L)
  override var colorBoxShadow: Color = Color(4278190080L)
  /**
   * Each Dp is built from an unsigned literal turned into a Float. For example, 1U becomes 1.0f,
   * and Dp(1.0f) is one density-independent pixel.
   */
  override var sizeBorderModal: Dp = Dp(1U.toFloat())
  override var sizeBorderFooterTop: Dp = Dp(1U.toFloat())
  override var sizeBorderHeaderBottom: Dp = Dp(1U.toFloat())
  override var sizeBorderTriggerTextBottom: Dp = Dp(2U.toFloat())
  override var sizeBorderRadius: Dp = Dp(2U.toFloat())
  /**
   * Both header font sizes are 0 sp, while body text is 16 sp.
   */
  override var sizeFontHeaderDesktop: TextUnit = 0.0.sp
  override var sizeFontHeaderMobile: TextUnit = 0.0.sp
  override var sizeFontBody: TextUnit = 16.0.sp
  /**
   * Modal width is bounded between 300 dp and 850 dp.
   */
  override var sizeModalMinWidth: Dp = Dp(300U.toFloat())
  override var sizeModalMaxWidth: Dp = Dp(850U.toFloat())
  override var sizeLineHeightHeader: Dp = Dp(32U.toFloat())
  override var sizeLineHeightBody: Dp = Dp(24U.toFloat())
  /**
   * Desktop container padding is zero, so the title and close paddings below alone give the
   * insets: 16 dp top and bottom, and 24 dp left and right.
   */
  override var sizePaddingContainerDesktop: Dp = Dp(0U.toFloat())
  override var sizePaddingTitleDesktopTop: Dp = Dp(16U.toFloat())
  override var sizePaddingTitleDesktopRight: Dp = Dp(24U.toFloat())
  override var sizePaddingTitleDesktopBottom: Dp = Dp(16U.toFloat())
  override var sizePaddingTitleDesktopLeft: Dp = Dp(24U.toFloat())
  override var sizePaddingCloseDesktopTop: Dp = Dp(16U.toFloat())
  override var sizePaddingCloseDesktopBottom: Dp = Dp(16U.toFloat())
  override var sizeSpacingComponentContainer: Dp = Dp(24U.toFloat())
  override var sizeSpacingComponentTitleTop: Dp = Dp(24U.toFloat())
  override var sizeSpacingComponentTitleBottom: Dp = Dp(24U.toFloat())
  override var sizeSpacingComponentTitleLeft: Dp = Dp(24U.toFloat())
  /**
   * Title spacing is 24 dp on the top, bottom and left, but 0 dp on the right.
   */
  override var sizeSpacingComponentTitleRight: Dp = Dp(0U.toFloat())
  override var sizeSpacingComponentCloseTop: Dp = Dp(24U.toFloat())
  override var sizeSpacingComponentCloseBottom: Dp = Dp(24U.toFloat())
}
