/*
 * Draws a close icon from a drawable resource through one shared instance, with a "Close" label
 * for accessibility and a neutral tint.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

class NotificationPanelCloseIconLambda {
  companion object {
    @JvmField val `INSTANCE`: NotificationPanelCloseIconLambda = NotificationPanelCloseIconLambda()
  }

  @Composable
  public fun content() {
    // Modifier order matters: sizeIn keeps the whole element at least 48 by 48 dp, padding then
    // insets by the medium spacing, and size fixes the glyph at the medium icon size inside that
    // padding.
    Icon(painter = painterResource(id = R.drawable.ic_schwabui_close), contentDescription = "Close", modifier = Modifier
        .sizeIn(minWidth = 48.0.dp, minHeight = 48.0.dp).padding(Everest.padding.medium).size(Everest.iconography.medium), tint = Everest.colors.tokens.activeNeutralEnabled)
  }
}
