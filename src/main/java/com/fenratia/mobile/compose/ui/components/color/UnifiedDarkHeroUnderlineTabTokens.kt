/*
 * Overrides the underline-tab colors of IUnderlineTabTokensParent with packed ARGB Long values
 * passed to Color(Long).
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkHeroUnderlineTabTokens: IUnderlineTabTokensParent() {
  /**
   * The normal, base and container backgrounds share one value. Only the highlighted background
   * differs.
   */
  override var colorBackgroundNormal: Color = Color(4279638557L)
  override var colorBackgroundHighlighted: Color = Color(4280428331L)
  override var colorBackgroundBase: Color = Color(4279638557L)
  override var colorBackgroundContainer: Color = Color(4279638557L)
  override var colorTextBase: Color = Color(4286681244L)
  /**
   * The selected text and the indicator share one color.
   */
  override var colorTextSelected: Color = Color(4278237183L)
  override var colorShadow: Color = Color(4278190080L)
  override var colorIndicator: Color = Color(4278237183L)
}
