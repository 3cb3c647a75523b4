/*
 * Exposes ThemeProvider's current theme as LiveData, reading it at construction and again on each
 * activation. It subscribes to provider changes only while it has active observers, so an inactive
 * instance stays unregistered.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.lifecycle.MutableLiveData

class ThemeLiveData(
    private val themeProvider: ThemeProvider
) : MutableLiveData<TDApplicationTheme>() {

    /**
     * Kept in a field so that removeListener receives the same instance that addListener
     * registered.
     */
    private val changeListener = createChangeListener()

    init {
        value = themeProvider.getComposeTheme()
    }

    private fun updateTheme() {
        val newTheme = themeProvider.getComposeTheme()
        // Assigns only on a real change, so observers aren't re-notified with an equal theme.
        if (value != newTheme) {
            value = newTheme
        }
    }

    private fun createChangeListener(): OnThemeChangeListener = OnThemeChangeListener {
        updateTheme()
    }

    override fun onActive() {
        super.onActive()
        // Refreshes before subscribing because changes made while inactive were not delivered.
        val newTheme = themeProvider.getComposeTheme()
        if (value != newTheme) {
            value = newTheme
        }
        themeProvider.addListener(changeListener)
    }

    override fun onInactive() {
        super.onInactive()
        themeProvider.removeListener(changeListener)
    }
}
