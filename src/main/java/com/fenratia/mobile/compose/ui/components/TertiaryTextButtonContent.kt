/*
 * Draws a tertiary text-only button's label as button-styled text coloured by the tertiary-button
 * text token, with no icon.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.fenratia.mobile.compose.ui.foundation.Everest

internal class TertiaryTextButtonContent(private val text: String) {

  @Composable
  fun content(scope: RowScope) {
    SchwabUI.text.ButtonText(
      text = text,
      color = Everest.component.tokens.buttonTertiary.colorTextBase
    )
  }
}
