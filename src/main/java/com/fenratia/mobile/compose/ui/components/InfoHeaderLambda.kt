/*
 * Renders a sample info header with fixed text through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class InfoHeaderLambda {
  companion object {
    @JvmField val `INSTANCE`: InfoHeaderLambda = InfoHeaderLambda()
  }

  @Composable
  public fun content() {
    // The empty lambda makes the bottom-sheet trigger a no-op here.
    SchwabUIHeader.InfoHeader(headerText = "Hello World", onClickBottomSheetTrigger = {}, infoIconContentDescription = "info icon")
  }
}
