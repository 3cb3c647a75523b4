/*
 * Draws the Material filled Add icon through one shared instance, with nothing configurable by
 * callers.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

class FloatingActionMenuAddIconLambda {
  companion object {
    @JvmField val `INSTANCE`: FloatingActionMenuAddIconLambda = FloatingActionMenuAddIconLambda()
  }

  @Composable
  public fun content() {
    // A null content description marks the icon as decorative, so accessibility services do not
    // read it.
    Icon(imageVector = Icons.Default.Add, contentDescription = null)
  }
}
