package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.foundation.Everest

class HeaderLambda5 {
  companion object {
    @JvmField val `INSTANCE`: HeaderLambda5 = HeaderLambda5()
  }

  @Composable
  public fun content() {
    // The keyline color comes from the active theme, so it follows theme changes.
    SchwabUIHeader.KeylineHeader(headerText = "Hello World", foregroundColor = Everest.colors.tokens.activeEnabled)
  }
}
