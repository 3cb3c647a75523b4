/*
 * Holds a theme's color palette for Compose UI, with one Color per named role; the code only
 * stores the values and sets none of them.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TDThemeColors(
    val accountSelectorDividerColor: Color,
    val background: Color,
    val backgroundControl: Color,
    val backgroundQuaternary: Color,
    val backgroundSecondary: Color,
    val backgroundTertiary: Color,
    val bottomSheetBackground: Color,
    val bottomSheetHighlightedBackground: Color,
    val buy: Color,
    val controlPrimary: Color,
    val dividerOnPrimaryBackground: Color,
    val greenText: Color,
    val highLowDisplayIconColor: Color,
    val highlights: Color,
    val iconTintOnPrimaryBackground: Color,
    val inverse: Color,
    val pmButtonBackground: Color,
    val pmButtonText: Color,
    val primaryGreenInverted: Color,
    val primaryOrange: Color,
    val primaryRedInverted: Color,
    val primaryText: Color,
    val privacyModeIconTint: Color,
    val redText: Color,
    val secondaryBackground: Color,
    val secondaryText: Color,
    val sell: Color,
    val separator: Color,
    val switcherActiveTextColor: Color,
    val switcherBorder: Color,
    val switcherColor: Color,
    val switcherSelectedColor: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textThemed: Color,
    val themedText: Color
)
