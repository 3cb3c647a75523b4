/*
 * Lays out a tertiary button's icon and label in the caller's row, both tinted with the
 * tertiary-button text colour token. The icon type picks the order: leading puts the icon before
 * the text, trailing puts the text before the icon. The icon is sized from the large spacing
 * token, and an extra-small padding gap keeps it apart from the label.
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

internal class TertiaryButtonIconContent(
  private val type: ButtonIconType?,
  private val icon: ImageVector?,
  private val text: String
) {

  @Composable
  fun content(scope: RowScope) {
    // A null type or a null icon skips both branches, so not even the label is drawn.
    if (type == ButtonIconType.LEADING) {
      icon?.let {
        Icon(
          it, contentDescription = "",
          modifier = Modifier.size(Everest.spacing.large),
          tint = Everest.component.tokens.buttonTertiary.colorTextBase
        )
        // Start padding on the text puts the gap between the icon and the label.
        SchwabUI.text.ButtonText(
          text = text, color = Everest.component.tokens.buttonTertiary.colorTextBase,
          modifier = Modifier.padding(start = Everest.padding.xSmall),
        )
      }
    }

    if (type == ButtonIconType.TRAILING) {
      icon?.let {
        // End padding here puts the gap between the label and the icon that follows.
        SchwabUI.text.ButtonText(
          text = text, color = Everest.component.tokens.buttonTertiary.colorTextBase,
          modifier = Modifier.padding(end = Everest.padding.xSmall),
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
