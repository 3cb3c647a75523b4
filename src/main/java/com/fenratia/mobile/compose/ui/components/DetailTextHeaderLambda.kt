/*
 * Renders a header with fixed sample header text and detail text through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class DetailTextHeaderLambda {
  companion object {
    @JvmField val `INSTANCE`: DetailTextHeaderLambda = DetailTextHeaderLambda()
  }

  @Composable
  public fun content() {
    SchwabUIHeader.DetailTextHeader(headerText = "Hello World", detailText = "All the juicy details!")
  }
}
