/*
 * Lays out a tertiary text-and-icon button in the caller's row, both parts tinted with the
 * tertiary-button text colour token. The icon type sets the order: leading draws the icon first,
 * trailing draws the text first. The gap between them uses the double-extra-small padding token,
 * which is narrower than the extra-small gap used for the tertiary icon button.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.fenratia.mobile.compose.ui.foundation.Everest

internal class TertiaryTextIconButtonContent(
  private val type: ButtonIconType?,
  private val icon: ImageVector?,
  private val text: String
) {

  @Composable
  fun content(scope: RowScope) {
    // When either the type or the icon is null, neither branch runs and the row stays empty, label
    // included.
    if (type == ButtonIconType.LEADING) {
      icon?.let {
        Icon(
          it, contentDescription = "",
          modifier = Modifier.size(Everest.spacing.large),
          tint = Everest.component.tokens.buttonTertiary.colorTextBase
        )
        SchwabUI.text.ButtonText(
          text = text, color = Everest.component.tokens.buttonTertiary.colorTextBase,
          modifier = Modifier.padding(start = Everest.padding.xxSmall),
        )
      }
    }

    if (type == ButtonIconType.TRAILING) {
      icon?.let {

        // End padding on the text places the gap before the icon.
        SchwabUI.text.ButtonText(
          text = text, color = Everest.component.tokens.buttonTertiary.colorTextBase,
          modifier = Modifier.padding(end = Everest.padding.xxSmall),
        )

        Icon(
          it, contentDescription = "",
          modifier = Modifier.size(Everest.spacing.large),
          tint = Everest.component.tokens.buttonTertiary.colorTextBase
        )
      }
    }

  }
}
