/*
 * Builds Compose font families from named Android system typefaces; each val is created once, when
 * Fonts is first accessed, and is then reused.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

object Fonts {

    val regular: FontFamily = createFontFamily("sans-serif")

    val light: FontFamily = createFontFamily("sans-serif-light")

    val medium: FontFamily = createFontFamily("sans-serif-medium")

    val condensed: FontFamily = createFontFamily("sans-serif-condensed")

    val condensedBold: FontFamily = createFontFamily("sans-serif-condensed", Typeface.BOLD)

    fun createFontFamily(
        fontFamilyName: String,
        typeface: Int = Typeface.NORMAL,
    ): FontFamily {
        // Resolves the family name to a system font in the given style, such as BOLD for
        // condensedBold, and wraps it for Compose.
        val nativeTypeface = Typeface.create(fontFamilyName, typeface)
        return FontFamily(nativeTypeface)
    }
}
