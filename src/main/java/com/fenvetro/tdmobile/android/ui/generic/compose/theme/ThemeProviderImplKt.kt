/*
 * Picks one of twelve predefined themes from three inputs: the account kind (Schwab, live trading,
 * or otherwise paper money), whether the light theme is selected, and whether the configuration
 * inverts colors. Within the chosen family, inverted colors choose the Inverted variant.
 */
@file:JvmName("ThemeProviderImplKt")

package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

fun TDApplication.getComposeTheme(): TDApplicationTheme {
    val isDarkTheme = configuration.isInvertedColors

    val isLiveTradingAccount = ThemeManager.isLiveAccount(this)
    val isLightTheme = ThemeManager.getSelectedThemeValue() == "theme.white"
    val isSchwabAccount = ThemeManager.isSchwabAccount(this)

    return when {
        // Schwab is checked first, so a Schwab account that is also live gets Schwab themes. For
        // example, Schwab with light selected and inverted colors gives
        // liveSchwabLightInvertedTheme.
        isSchwabAccount && isLightTheme -> {
            if (isDarkTheme) liveSchwabLightInvertedTheme else liveSchwabLightTheme
        }

        isSchwabAccount -> {
            if (isDarkTheme) liveSchwabDarkInvertedTheme else liveSchwabDarkTheme
        }

        isLiveTradingAccount && isLightTheme -> {
            if (isDarkTheme) liveTradingLightInvertedTheme else liveTradingLightTheme
        }

        isLiveTradingAccount -> {
            if (isDarkTheme) liveTradingDarkInvertedTheme else liveTradingDarkTheme
        }

        // By this branch isLiveTradingAccount is already false, so the test reduces to
        // isLightTheme.
        !isLiveTradingAccount && isLightTheme -> {
            if (isDarkTheme) paperMoneyLightInvertedTheme else paperMoneyLightTheme
        }

        else -> {
            if (isDarkTheme) paperMoneyDarkInvertedTheme else paperMoneyDarkTheme
        }
    }
}
