/*
 * Draws the Material filled Recommend icon through one shared instance, with nothing configurable
 * by callers.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Recommend
import androidx.compose.runtime.Composable

class FloatingActionMenuRecommendIconLambda {
  companion object {
    @JvmField val `INSTANCE`: FloatingActionMenuRecommendIconLambda = FloatingActionMenuRecommendIconLambda()
  }

  @Composable
  public fun content() {
    // With no content description, accessibility services treat this icon as decorative and skip
    // it.
    Icon(imageVector = Icons.Default.Recommend, contentDescription = null)
  }
}
