/*
 * Base view model that gives screens access to app-wide services and string resources through the
 * TDApplication it was built with. The theme LiveData is created once, at construction, from the
 * theme provider, which by default is built from the same app.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager
import com.fenvetro.tdmobile.android.model.ProvidersCache
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus

/**
 * Base ViewModel for the MVVM screens.
 * This should provide access path to [tdApplication] and other convenience methods.
 */
abstract class MvvmViewModel(
    app: TDApplication,
    themeProvider: ThemeProvider = ThemeProviderImpl(app)
) : AndroidViewModel(app) {

    val theme: LiveData<TDApplicationTheme> = themeProvider.createThemeLiveData()

    /**
     * These getters read the application on each access and keep no reference of their own.
     */
    val providersCache: ProvidersCache
        get() = tdApplication.providersCache

    val configuration: Configuration
        get() = tdApplication.configuration

    val authenticationManager: AuthenticationManager
        get() = tdApplication.authenticationManager

    val uiEventBus: UiEventBus
        get() = tdApplication.uiEventBus

    /**
     * Formats the resource with one string argument through the application context, so the view
     * model needs no activity context.
     */
    fun getString(stringResId: Int, argOne: String): String {
        return tdApplication.getString(stringResId, argOne)
    }

    fun getString(stringResId: Int): String {
        return tdApplication.getString(stringResId)
    }

    /**
     * getApplication's type is inferred as TDApplication, which the constructor parameter
     * guarantees.
     */
    val tdApplication: TDApplication
        get() = getApplication()
}
