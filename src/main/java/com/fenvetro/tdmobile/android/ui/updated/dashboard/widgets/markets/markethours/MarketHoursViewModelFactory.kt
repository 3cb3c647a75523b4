/*
 * Builds MarketHoursViewModel with a TimeRangesRepository and hands every other view model class
 * to AndroidViewModelFactory. The repository is chosen by useProvidersRepository. Either choice
 * shares the application's providersCache and gets a fresh preferences-backed range cache. The
 * service variant also gets a Retrofit client whose Gson parses dates with TIME_RANGE_DATE_FORMAT.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external.MarketHoursApi
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external.MarketHoursServiceRepository
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.regular.MarketHoursProviderRepository
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MarketHoursViewModelFactory(
    private val application: TDApplication
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds because the class check passed first.
        return if (modelClass.isAssignableFrom(MarketHoursViewModel::class.java)) {
            MarketHoursViewModel(application, createTimeRangesRepository()) as T
        } else super.create(modelClass)
    }

    /**
     * Each call creates a new TimeRangesPreferencesCache. Only the service branch builds a
     * Retrofit client.
     */
    fun createTimeRangesRepository(): TimeRangesRepository {
        return if(useProvidersRepository()) {
            MarketHoursProviderRepository(application.providersCache, createTimeRangesCache())
        } else {
            MarketHoursServiceRepository(application.providersCache, createTimeRangesCache(), createMarketHoursApi())
        }
    }

    fun useProvidersRepository(): Boolean {
        // Returns true, so createTimeRangesRepository takes the provider branch.
        return true
    }

    fun createTimeRangesCache(): TimeRangesCache {
        return TimeRangesPreferencesCache(application)
    }

    internal fun createMarketHoursApi(): MarketHoursApi {
        // Gson uses TIME_RANGE_DATE_FORMAT for Date fields in responses parsed by this client.
        val gson = GsonBuilder()
            .setDateFormat(TIME_RANGE_DATE_FORMAT)
            .create()
        return Retrofit.Builder()
            .baseUrl(INITIAL_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(MarketHoursApi::class.java)
    }

    companion object {
        /**
         * Base URL for the Retrofit client. MarketHoursApi paths resolve against it unless they
         * are absolute URLs.
         */
        const val INITIAL_BASE_URL = "http://localhost"
    }
}
