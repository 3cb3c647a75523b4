/*
 * Draws a floating action button's glyph as a vector icon tinted with the colour given at
 * construction, with no label.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class FloatingActionButtonContent(
  private val icon: ImageVector, private val color: Color
) {

  @Composable
  fun content() {
    com.fenratia.mobile.compose.ui.util.VectorIcon(imageVector = icon, tint = color)
  }
}
