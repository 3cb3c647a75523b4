/*
 * Renders a basic header with fixed sample text.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class BasicHeaderLambda {
  companion object {
    @JvmField val `INSTANCE`: BasicHeaderLambda = BasicHeaderLambda()
  }

  @Composable
  public fun content() {
    SchwabUIHeader.BasicHeader(text = "Hello World")
  }
}
