/*
 * Builds the analyst ratings view model by hand. It ignores modelClass and always returns an
 * AnalystRatingsViewModel cast to T. Each call creates a new theme provider and a new PDF report
 * loader, and passes in the symbol given to the factory.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImpl
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRatingsProvider
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.RatingsDataProvider

class AnalystRatingsViewModelFactory(
    private val application: TDApplication,
    private val symbol: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val themeProvider = ThemeProviderImpl(application)
        // The provider is looked up in the application's cache by class and then cast to
        // RatingsDataProvider. An entry of any other type makes that cast throw when the view
        // model is created.
        val ratingsDataProvider = application.providersCache[AnalystRatingsProvider::class.java]
        return AnalystRatingsViewModel(
            symbol = symbol,
            application = application,
            themeProvider = themeProvider,
            ratingsProvider = ratingsDataProvider as RatingsDataProvider,
            reportLoader = PDFReportLoader(application)
        ) as T
    }
}
