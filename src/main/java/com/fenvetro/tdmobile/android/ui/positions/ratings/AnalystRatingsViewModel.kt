/*
 * ViewModel that turns the analyst ratings for one symbol into view state and turns taps on a
 * report into navigation events. Reading ratingsLiveData builds a chain once: a liveData block
 * awaits the provider's data for the symbol, and a mapping step turns the response into either an
 * error message or a list of rating sources. openReport posts events to the shared
 * navigationEvents. HTML links go straight to the browser. Other links load a file through
 * reportLoader inside viewModelScope, with loading-started and loading-finished events around the
 * load.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import android.app.Application
import androidx.compose.runtime.Immutable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.map
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRatingSource
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.RatingsDataProvider
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.toRatingSource
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsResponseTO
import com.fenvetro.tosmobile.api.analystratings.LinkTypeEnum
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class AnalystRatingsViewModel(
    application: Application,
    themeProvider: ThemeProvider,
    private val ratingsProvider: RatingsDataProvider,
    private val reportLoader: ReportLoader,
    val symbol: String
) : MvvmViewModel(application as TDApplication, themeProvider) {

    /**
     * Because this is lazy, awaitData is only called once ratingsLiveData is first read. The
     * liveData block runs only while the result has an active observer.
     */
    private val providerLiveDataLazy: Lazy<LiveData<AnalystRatingsResponseTO>> = lazy {
        liveData {
            emit(ratingsProvider.awaitData(symbol))
        }
    }

    private fun getProviderLiveData() = providerLiveDataLazy.value

    private val ratingsLiveDataLazy: Lazy<LiveData<AnalystRatingsViewState>> = lazy {
        buildRatingsLiveData()
    }

    private val navigationEvents: MutableLiveData<Event<ReportsNavigation>> = MutableLiveData()

    val navigationLiveData: LiveData<Event<ReportsNavigation>> = navigationEvents

    private fun buildRatingsLiveData(): LiveData<AnalystRatingsViewState> {
        // The initial value is six empty placeholder rows, from 0..5 inclusive, with loading left
        // at its default of true. Checks run in order, so an errored response shows the error
        // message even if it lists providers. A successful response with no providers shows the
        // no-reports message.
        return getProviderLiveData().map(
            initialValue = AnalystRatingsViewState.RatingsData(placeholderRatings()),
            transform = { response ->
                when {
                    response.hasError() ->
                        AnalystRatingsViewState.ErrorMessage(getString(R.string.analyst_reports_error))

                    response.supportedProviders.isEmpty() ->
                        AnalystRatingsViewState.ErrorMessage(getString(R.string.no_analyst_reports))

                    else ->
                        AnalystRatingsViewState.RatingsData(
                            response.supportedProviders.map { it.toRatingSource(symbol, response.authorization, ::formatDate) },
                            false
                        )
                }
            }
        )
    }

    /**
     * The fixed US locale keeps the month/day/year pattern the same whatever the device language
     * is.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * The input is taken as epoch milliseconds. 0L shows the no-data string instead of being
     * formatted as the epoch start.
     */
    private fun formatDate(date: Long) =
        when (date) {
            0L -> getString(R.string.no_data)
            else -> dateFormat.format(date)
        }

    // Empty rows shown until the ratings arrive.
    private fun placeholderRatings() = (0..5).map { AnalystRatingSource() }

    val ratingsLiveData: LiveData<AnalystRatingsViewState> get() = ratingsLiveDataLazy.value

    /**
     * Returns true whenever the link is non-empty, before any async load finishes. Returns false
     * for a null or empty link, and then nothing is posted.
     */
    fun openReport(analystRatingSource: AnalystRatingSource): Boolean {
        return if (analystRatingSource.link.isNotNullNorEmpty()) {
            if (analystRatingSource.linkType == LinkTypeEnum.HTML) {
                postNavigation(ReportsNavigation.OpenBrowser(analystRatingSource.link))
            } else {
                // LoadingFinished is always posted so the UI can clear its loading state. Its
                // message is empty on success and holds the open-error text when the loader
                // returns null. OpenReport follows only when a file came back.
                viewModelScope.launch {
                    postNavigation(ReportsNavigation.LoadingStarted(getString(R.string.loading)))
                    val reportFile = reportLoader.loadReport(analystRatingSource)
                    val error = if (reportFile == null) getString(R.string.report_open_error) else ""
                    postNavigation(ReportsNavigation.LoadingFinished(error))
                    if (reportFile != null) {
                        postNavigation(ReportsNavigation.OpenReport(analystRatingSource, reportFile))
                    }
                }
            }
            true
        } else {
            false
        }
    }

    private fun postNavigation(reportNavigation: ReportsNavigation) {
        // Setting value must happen on the main thread. viewModelScope dispatches on the main
        // dispatcher by default, so the calls from the coroutine meet this. If no observer is
        // active, only the last event set is kept.
        navigationEvents.value = Event(reportNavigation)
    }

    sealed class AnalystRatingsViewState {
        /**
         * Marks the state as immutable so Compose can skip recomposing when an equal instance
         * arrives.
         */
        @Immutable
        data class RatingsData(
            val ratingSources: List<AnalystRatingSource> = emptyList(),
            val loading: Boolean = true
        ) : AnalystRatingsViewState()

        data class ErrorMessage(val message: String) : AnalystRatingsViewState()
    }

    sealed class ReportsNavigation {
        data class OpenBrowser(val link: String) : ReportsNavigation()
        data class OpenReport(val source: AnalystRatingSource, val reportFile: File) : ReportsNavigation()
        data class LoadingStarted(val loadingMessage: String) : ReportsNavigation()
        data class LoadingFinished(val errorMessage: String) : ReportsNavigation()
    }
}
