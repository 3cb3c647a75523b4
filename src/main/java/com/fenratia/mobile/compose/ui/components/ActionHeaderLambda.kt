/*
 * Renders a sample action header with fixed text through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

class ActionHeaderLambda {
  companion object {
    @JvmField val `INSTANCE`: ActionHeaderLambda = ActionHeaderLambda()
  }

  @Composable
  public fun content() {
    // The empty lambda makes tapping the action text a no-op.
    SchwabUIHeader.ActionHeader(headerText = "Hello World", actionHeaderText = "Action", onActionTextClick = {})
  }
}
