/*
 * Draws a trade button's label as button-styled text in the colour chosen by whoever constructs
 * it.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TradeButtonContent(private val text: String, private val color: Color) {

  @Composable
  fun content(scope: RowScope) {
    SchwabUI.text.ButtonText(text = text, color = color)
  }
}
