/*
 * Loads the app-wide startup data (dynamic user properties and external services) in parallel on
 * the main dispatcher, then runs a callback once both have arrived. startLoading keeps the
 * launched job so that stopLoading can cancel it. Failures are swallowed, so the callback runs
 * only on full success.
 */
package com.fenvetro.tdmobile.android.app.auth

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.awaitUpToDate
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AppWideDataLoader(
        private val application: TDApplication
) {
    /**
     * The provider is looked up in the application's cache on each access; the cast throws if no
     * matching entry is stored.
     */
    private val externalServicesProvider
        get() = application.providersCache[ExternalServicesProvider::class.java] as ExternalServicesProvider

    /**
     * SupervisorJob keeps the scope usable after a failed load, and the empty handler swallows the
     * exception so it never crashes the app.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, _ -> })
    private var loadingJob: Job? = null

    fun startLoading(onDataLoaded: () -> Void?) {
        loadingJob = scope.launch {
            // Preloading initial data
            val asyncUserProperties = async {
                DynamicPropertiesModel.getInstance().awaitUpToDate()
            }
            val asyncExternalServices = async {
                // Passing true forces this provider's data to be requested rather than reused.
                externalServicesProvider.awaitData(true)
            }
            // Resumes only when both deferreds finish; if either throws, the other is cancelled
            // and onDataLoaded is skipped.
            listOf(
                    asyncUserProperties,
                    asyncExternalServices
            ).awaitAll()

            // If we reached this point without crash or cancelation, then
            // all data is successfully loaded
            onDataLoaded()
        }
    }

    /**
     * Does nothing when no load is running, and clearing the field keeps a later call from
     * cancelling the same job again.
     */
    fun stopLoading() {
        loadingJob?.let {
            it.cancel()
            loadingJob = null
        }
    }
}
