package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class HeaderLambda3 {
  companion object {
    @JvmField val `INSTANCE`: HeaderLambda3 = HeaderLambda3()
  }

  @Composable
  public fun content() {
    // The bottom sheet trigger does nothing here; the info icon still carries a spoken
    // description.
    SchwabUIHeader.InfoHeader(headerText = "Hello World", onClickBottomSheetTrigger = {}, infoIconContentDescription = "info icon")
  }
}
