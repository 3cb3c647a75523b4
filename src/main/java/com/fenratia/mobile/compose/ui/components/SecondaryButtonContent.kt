/*
 * Draws a secondary button's label as button-styled text whose colour always comes from the
 * secondary-button text token rather than from the caller.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.fenratia.mobile.compose.ui.foundation.Everest

internal class SecondaryButtonContent(private val text: String) {

  @Composable
  fun content(scope: RowScope) {
    SchwabUI.text.ButtonText(
      text = text,
      color = Everest.component.tokens.buttonSecondary.colorTextBase
    )
  }
}
