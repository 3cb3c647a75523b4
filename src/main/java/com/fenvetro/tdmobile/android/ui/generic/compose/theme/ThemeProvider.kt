package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.lifecycle.LiveData

/**
 * Provides the current theme and the ability to listen for theme changes.
 */
interface ThemeProvider {
    fun addListener(listener: OnThemeChangeListener)
    fun removeListener(listener: OnThemeChangeListener)
    /**
     * Each call returns a new LiveData; it registers with this provider only while it has active
     * observers.
     */
    fun createThemeLiveData(): LiveData<TDApplicationTheme>
    fun getComposeTheme(): TDApplicationTheme
}
