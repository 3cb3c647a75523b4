/*
 * Draws the label of a trade bid or ask button as button-styled text in the colour the caller
 * provides.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TradeBidAskButtonContent(private val text: String, private val color: Color) {

  @Composable
  fun content(scope: RowScope) {
    SchwabUI.text.ButtonText(
      text = text, color = color
    )
  }
}
