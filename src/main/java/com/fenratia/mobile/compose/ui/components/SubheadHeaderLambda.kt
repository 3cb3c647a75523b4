/*
 * Renders a sample subhead header with fixed header text, detail text and three subhead texts
 * through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class SubheadHeaderLambda {
  companion object {
    @JvmField val `INSTANCE`: SubheadHeaderLambda = SubheadHeaderLambda()
  }

  @Composable
  public fun content() {
    SchwabUIHeader.SubheadHeader(headerText = "Hello World", detailText = "detail text", subheadText1 = "Subhead 1",
        subheadText2 = "Subhead 2", subheadText3 = "Subhead 3")
  }
}
