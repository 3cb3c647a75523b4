/*
 * Compose icon button that shows whether privacy mode is on and passes taps to the caller, plus a
 * dark-themed preview of it.
 */
package com.fenvetro.tdmobile.android.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme

@Composable
fun PrivacyModeSwitcher(
    isPrivacyMode: Boolean,
    onClick: () -> Unit
) {
  // When privacy mode is on, the visibility-off icon is shown; otherwise the visibility-on icon is
  // shown.
  val resId = if (isPrivacyMode) R.drawable.ic_visibility_off else R.drawable.ic_visibility_on
  // The button only forwards the click, so the caller must flip isPrivacyMode and recompose before
  // the icon changes.
  IconButton(onClick = onClick) {
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TDTheme.colors.privacyModeIconTint)
    )
  }
}

@Composable
@Preview(name = "Dark preview")
fun PrivacyModeSwitcherPreview() {
  ThemedPreview(liveTradingDarkTheme) {
    PrivacyModeSwitcher(isPrivacyMode = true, onClick = {})
  }
}
