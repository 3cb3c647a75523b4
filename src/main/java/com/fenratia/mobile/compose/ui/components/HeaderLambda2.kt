package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class HeaderLambda2 {
  companion object {
    @JvmField val `INSTANCE`: HeaderLambda2 = HeaderLambda2()
  }

  @Composable
  public fun content() {
    // Shows a header line plus a detail line, both with fixed sample text.
    SchwabUIHeader.DetailTextHeader(headerText = "Hello World", detailText = "All the juicy details!")
  }
}
