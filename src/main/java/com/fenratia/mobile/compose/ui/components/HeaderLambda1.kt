package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

/**
 * Renders a basic header with fixed sample text, shared through its single instance.
 */
class HeaderLambda1 {
  companion object {
    @JvmField val `INSTANCE`: HeaderLambda1 = HeaderLambda1()
  }

  @Composable
  public fun content() {
    SchwabUIHeader.BasicHeader(text = "Hello World")
  }
}
