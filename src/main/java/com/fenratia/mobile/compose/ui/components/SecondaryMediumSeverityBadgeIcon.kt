package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Специализация иконки бейджа для Secondary/MediumSeverity.
 * Внутри сам решает, рисовать ли иконку и как её оформить,
 * а родителю достаточно вызвать Content().
 */
internal class SecondaryMediumSeverityBadgeIcon(
  private val iconResId: Int?
) {
  @Composable
  fun Content() {
    // A null iconResId emits nothing, so the badge shows no icon and no empty space is left for
    // one.
    iconResId?.let { resId ->
      Icon(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = Modifier
          .size(Everest.spacing.xLarge)
          .padding(end = Everest.spacing.xSmall),
        tint = Everest.component.tokens.badge.colorTextStatusSecondaryMediumSevere
      )
    }
  }
}
