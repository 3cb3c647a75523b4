/*
 * Holds the state behind a debug screen that lets the user choose a server domain and keeps the
 * choice in the application's ServerInfo. The screen reads blueDomains and initialBluePosition to
 * fill its list, reports taps through onBlueItemSelected and onCloseButtonClicked, and watches the
 * three LiveData streams. loadParams retries loading the server parameters on the main dispatcher,
 * tracked by retry. setBlueDomain writes the chosen domain and its list URL into the current
 * selection, and updateLMSEnvironment copies platform values into the debug preferences.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.net.ServerInfo
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.commoninterface.extensions.isNull
import com.fenratia.mobile.commoninterface.extensions.isNullOrEmpty
import com.fenratia.thinkorswim.ILogger
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CombineDebugSettingsViewModel(
    app: Application,
    val initialBlueDomainsListUrl: String?,
    val initialBlueEnvList: List<CombineDebugSettingsViewModelFactory.Environment>
) : MvvmViewModel((app as TDApplication)), CoroutineScope {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var config: Configuration

    @Inject
    lateinit var clickstreamReporter: ClickstreamReporter

    @Inject
    lateinit var featureFlagger: FeatureFlagging

    @Inject
    lateinit var dataStorageFactory: SharedPreferencesDataStorageFactory

    private val _blueItemSelectedLiveData = MutableLiveData<Int>()
    /**
     * These streams carry one-shot events, so each post is a fresh Any() that observers see as a
     * new value.
     */
    private val _closeButtonLiveData = MutableLiveData<Any>()
    private val _errorLoadingLiveData = MutableLiveData<Any>()
    /**
     * The lazy Job is created the first time coroutineContext is read, by either launch or
     * onCleared.
     */
    private val job: Lazy<Job> = lazy { Job() }

    /**
     * Counts loadParams attempts. Nothing in this class resets it.
     */
    var retry: Int = 0

    override val coroutineContext: CoroutineContext
        get() = job.value

    val app: TDApplication
        get() = tdApplication

    val blueDomains: List<String>
        get() {
            val serverInfo = tdApplication.serverInfo
            return getDomainList(serverInfo)
        }
    
    val blueItemSelectedLiveData: LiveData<Int>
        get() = _blueItemSelectedLiveData
    
    val closeButtonLiveData: LiveData<Any>
        get() = _closeButtonLiveData
    
    val errorLoadingLiveData: LiveData<Any>
        get() = _errorLoadingLiveData
    
    /**
     * Gives -1 when the selected domain is null or not in blueDomains.
     */
    val initialBluePosition: Int
        get() {
            val blueDomains = blueDomains
            val domain = tdApplication.serverInfo?.selection?.domain
            return blueDomains.indexOf(domain)
        }

    fun arePlatformsReady() = tdApplication.serverInfo.isLoaded

    /**
     * Cancelling the shared Job stops a pending loadParams delay. Later launches on this scope do
     * not run.
     */
    public override fun onCleared() {
        coroutineContext.cancel()
    }

    fun loadParams(delayInMilliSeconds: Long = 0) = launch(Dispatchers.Main) {
        if (delayInMilliSeconds > 0) {
            delay(delayInMilliSeconds)
        }
        // Calls one to three move retry from 0 to 3 and force a load only if the parameters are
        // not loaded yet. The fourth and later calls reach the else branch.
        if (retry < MAX_RETRY) {
            retry++
            if (!tdApplication.serverInfo.isLoaded) {
                tdApplication.serverInfo.forceLoadServerParameters()
            }
        } else {
            // For example, with retry at 3 and only two domains known, an error event is posted.
            // With three or more domains, nothing happens.
            if (blueDomains.size <= DEFAULT_PLATFORM_COUNT) {
                _errorLoadingLiveData.value = Any()
            }
        }
    }

    fun log(msg: String) {
        logger.d(LOG_TAG, msg)
    }

    /**
     * The list order follows the iteration order of the platforms' domain set, so positions stay
     * valid only while that set is unchanged.
     */
    private fun getDomainList(serverInfo: ServerInfo): List<String> {
        val domains: Set<String> = serverInfo.platforms.domains
        return domains.toList()
    }

    fun onBlueItemSelected(position: Int) {
        _blueItemSelectedLiveData.value = position
    }

    fun onCloseButtonClicked() {
        _closeButtonLiveData.value = Any()
    }

    fun setBlueDomain(position: Int) = selectDomain(position, tdApplication.serverInfo)

    private fun selectDomain(position: Int, serverInfo: ServerInfo) {
        // Positions at or past the list size leave the selection unchanged.
        if (position < getDomainList(serverInfo).size) {
            serverInfo.selection?.domain = getDomainList(serverInfo)[position]
            serverInfo.selection?.let {
                // For any other domain, the list URL comes from the platform url with a trailing
                // "/Mobile" removed. A url without that suffix is kept as is.
                if (it.domain != "TOS") {
                    it.setIsCustomDomainList(false)
                    it.domainListUrl = serverInfo.selection.platform.url.removeSuffix("/Mobile")
                } else if (!it.isCustomDomainList)
                    // A "TOS" selection keeps its URL when it is marked as a custom list.
                    // Otherwise the URL is set to an empty string.
                    serverInfo.selection.domainListUrl = ""
            }
        }
    }

    fun updateLMSEnvironment() {
        val platform = tdApplication.serverInfo.selection.platform
        val lmsUrl = platform.lmsUrl
        // The LMS value is written to both the preferences and TransmitSettings, but only when it
        // is non-empty. An empty or null value leaves both unchanged.
        if (!lmsUrl.isNullOrEmpty()) {
            config.debugScreenPreferences.lmsEnv = lmsUrl!!
            TransmitSettings.ENVIRONMENT = lmsUrl
        }
        if (!platform.region.isNull()) {
            config.debugScreenPreferences.schwabRegion = platform.region
        }
    }

    companion object {
        const val LOG_TAG = "debugScreen"
        const val MAX_RETRY = 3
        const val DEFAULT_PLATFORM_COUNT = 2
    }
}
