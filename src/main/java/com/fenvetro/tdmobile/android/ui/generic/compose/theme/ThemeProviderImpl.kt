/*
 * Adapts configuration theme callbacks to OnThemeChangeListener. Each added listener is wrapped in
 * a Runnable that is registered with the application configuration. The pair is stored so that
 * removal can unregister that exact Runnable.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.lifecycle.LiveData

import com.fenvetro.tdmobile.android.app.TDApplication

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Provides the current theme and the ability to listen for theme changes.
 */
class ThemeProviderImpl(
    private val application: TDApplication
) : ThemeProvider {

    // Each listener paired with the runnable registered in the configuration
    private val listeners = CopyOnWriteArrayList<Pair<OnThemeChangeListener, Runnable>>()

    private fun notifyListener(listener: OnThemeChangeListener) {
        listener.onThemeChanged()
    }

    override fun addListener(listener: OnThemeChangeListener) {
        val changeListener = Runnable { notifyListener(listener) }
        application.configuration.addThemeListener(changeListener)
        listeners.add(listener to changeListener)
    }

    override fun removeListener(listener: OnThemeChangeListener) {
        // Drops only the first pair that matches by equality. Adding one listener twice registers
        // two Runnables, so it needs two removals.
        val index = listeners.indexOfFirst { it.first == listener }
        if (index != -1) {
            val changeListener = listeners.removeAt(index).second
            application.configuration.removeThemeListener(changeListener)
        }
    }

    override fun createThemeLiveData(): LiveData<TDApplicationTheme> {
        // Each call returns a new LiveData, and instances don't share state.
        return ThemeLiveData(this)
    }

    override fun getComposeTheme(): TDApplicationTheme = application.getComposeTheme()
}
