/*
 * Wraps composable content in the design theme and also re-themes the Android Context. Classic
 * views embedded through interop then inflate with an XML style that matches the chosen theme.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.remotecheckdeposit.R

@Composable
internal fun EverestWithViewStyle(
    theme: Theme = Theme.UNIFIED,
    darkTheme: Boolean = isSystemInDarkTheme(),
    flag: Boolean = false,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // As a when expression this must cover every Theme value, so a new value will not compile
    // until it is mapped to a style here.
    val viewStyle = when (theme) {
        Theme.UNIFIED -> R.style.Unified
        Theme.TOS -> R.style.ToS
    }
    // Only LocalContext is overridden for the content. darkTheme and flag are forwarded untouched.
    CompositionLocalProvider(
        LocalContext provides ContextThemeWrapper(context, viewStyle)
    ) {
        Everest(theme, darkTheme, flag, content)
    }
}
