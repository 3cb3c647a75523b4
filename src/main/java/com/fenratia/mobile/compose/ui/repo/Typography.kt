package com.fenratia.mobile.compose.ui.repo

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The fonts of the current Everest theme. Without a provider, readers get the unified fonts with
 * the default font family.
 */
val localTypography: ProvidableCompositionLocal<Fonts> = staticCompositionLocalOf { Fonts() }
