/*
 * Holds the app's colour palette as top-level Compose Color values that themes and composables
 * reference directly by name.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.ui.graphics.Color

val tda_black = Color(0xFF000000)
val tda_gray_07 = Color(0xFF131313)
val tda_gray_12 = Color(0xFF1F1F1F)
val tda_gray_16 = Color(0xFF292929)
val tda_gray_20 = Color(0xFF333333)
val tda_gray_40 = Color(0xFF666666)
val tda_gray_60 = Color(0xFF999999)
val tda_green_32 = Color(0xFF00A320)
val tda_red_47 = Color(0xFFDB1414)
val tda_red_60 = Color(0xFFFF3333)
/**
 * Holds the same value as tda_red_60 but is a separate constant, so changing one leaves the other
 * unchanged.
 */
val schwab_alert_red_dark_theme = Color(0xFFFF3333)
val tda_green_50 = Color(0xFF40A829)
val tda_orange_58_400 = Color(0xFFF6B333)
val schwab_primary_orange_dark = Color(0xFFF7A800)
val tda_white = Color(0xFFFFFFFF)
val tda_gray_85 = Color(0xFFD8D8D8)
val tda_gray_91 = Color(0xFFE6E7E9)
val tda_gray_95 = Color(0xFFF1F1F1)
val tda_gray_97 = Color(0xFFF7F7F7)
/**
 * Holds the same value as tda_gray_95 but is kept separate, so editing either one does not affect
 * the other.
 */
val schwab_side_menu_background_light = Color(0xFFF1F1F1)
val tda_green_24_400 = Color(0xFF087900)
val tda_red_41 = Color(0xFFC11312)
val tda_orange_58_300 = Color(0xFFF7C25B)
val tda_orange_58_600 = Color(0xFF936B1E)
val schwab_primary_orange_light = Color(0xFF8A5F00)
val schwab_primary_light = Color(0xFF006E99)
val schwab_primary_dark = Color(0xFF00B7FF)
