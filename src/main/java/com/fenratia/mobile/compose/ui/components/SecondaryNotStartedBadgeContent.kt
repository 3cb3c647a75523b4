/*
 * Draws the not-started badge icon only when the flag given at construction is true, and otherwise
 * draws nothing.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

/**
 * Специализация иконки бейджа для Secondary/NotStarted.
 */
internal class SecondaryNotStartedBadgeContent(private val showNotStartedIcon: Boolean) {
  @Composable
  fun Content() {
    if (showNotStartedIcon) {
      SchwabUIBadge.NotStartedIcon()
    }
  }
}
