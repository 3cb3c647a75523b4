/*
 * Renders a sample keyline header with fixed text through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.foundation.Everest

class KeylineHeaderLambda {
  companion object {
    @JvmField val `INSTANCE`: KeylineHeaderLambda = KeylineHeaderLambda()
  }

  @Composable
  public fun content() {
    // The foreground color comes from the design system's active-enabled color token rather than a
    // hard-coded value.
    SchwabUIHeader.KeylineHeader(headerText = "Hello World", foregroundColor = Everest.colors.tokens.activeEnabled)
  }
}
