package com.fenratia.mobile.analytics.kits.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.toCrashlyticsKeysAndValues
import com.fenratia.mobile.analytics.utils.MarketDomainIdConsumer
import com.fenratia.mobile.analytics.utils.MarketDomainIdProvider
import com.fenratia.mobile.analytics.utils.MarketDomainIdUtils.checkMarketDomainIdState
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.NonFatalException
import com.fenratia.mobile.commoninterface.SetUser
import com.fenratia.mobile.commoninterface.SetUserProperty

/**
 * CrashlyticsDispatcher
 * <p>
 * Implementation of {@link com.fenratia.mobile.commoninterface.AnalyticsDispatcher AnalyticsDispatcher}
 * that specialized in dispatching
 * {@link com.fenratia.mobile.commoninterface.NonFatalException NonFatalException} events to Firebase
 * Crashlytics.
 * <p/>
 */
class CrashlyticsDispatcherImpl @JvmOverloads constructor(
    override val marketDomainIdProvider: MarketDomainIdProvider = MarketDomainIdProvider.DEFAULT
) : AnalyticsDispatcher, MarketDomainIdConsumer {
    /**
     * Identifier for this analytics dispatcher instance.
     */
    override val dispatcherName: String = "CrashlyticsDispatcher"

    /**
     * Identifier for the analytics kit that this analytics dispatcher partners with.
     */
    override val kit: AnalyticsKit = CrashlyticsKit

    /**
     * Firebase Crashlytics instance that handles event dispatching.
     */
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * List of non-fatal keys reported to Crashlytics that need cleared after event reporting.
     */
    private val nonFatalKeys: MutableList<String> = ArrayList()

    /**
     * Flag indicating whether there are non-fatal events pending that keys that have been reported
     * to Crashlytics.
     */
    private var hasPendingNonFatal: Boolean = false

    init {
        // Runs once per instance so a market-domain state that already exists is applied to
        // Crashlytics at construction.
        checkMarketDomainIdState()
    }

    /**
     * Clears the keys that have been reported with non-fatal events from Crashlytics.
     */
    fun clearNonFatalKeys(): kotlin.Unit {
        hasPendingNonFatal = false
        val strList: MutableList<String> = ArrayList()
        nonFatalKeys.forEach {
            // The two market-domain keys are set by marketDomainIdentified/Unidentified, not by
            // event params, so they are kept; blanking them here would lose the current
            // identification state.
            if (it != "MarketDomainIdentifier" && it != "IsMarketDomainIdentified")
                strList.add(it)
        }
        // Keys are overwritten with an empty string rather than removed, so a stale param value
        // cannot ride along on a later report. The filtered copy keeps the blanking separate from
        // the list being cleared.
        strList.forEach { crashlytics.setCustomKey(it, "") }
        nonFatalKeys.clear()
    }

    /**
     * Notifies this consumer that the market domain ID for the current user has been identified.
     *
     * @param id The ID value for the market domain of the current user.
     */
    override fun marketDomainIdentified(id: String): kotlin.Unit {
        crashlytics.setCustomKey("MarketDomainIdentifier", id)
        crashlytics.setCustomKey("IsMarketDomainIdentified", true)
    }

    /**
     * Notifies this consumer that the market domain ID for the current user has been destroyed or
     * become unavailable.
     */
    override fun marketDomainUnidentified(): kotlin.Unit {
        crashlytics.setCustomKey("IsMarketDomainIdentified", false)
    }

    /**
     * Dispatches the provided {@link AnalyticEvent analytics event}. Implementations should not
     * dispatch analytic events to kits that do not wholly support the analytic event. Dispatchers
     * should return false if the analytic event was not dispatched due to type mismatches. Returns
     * true if the analytic event was able dispatched successfully.
     *
     * @param event The event to be dispatched by this dispatcher.
     * @return true if the event has been dispatched successfully; false otherwise.
     */
    override fun track(event: AnalyticEvent): Boolean {
        var tracked: kotlin.Boolean = true

        // Identified user event
        if (event is SetUser) {
            // The provider is updated before this dispatcher's own keys so the shared
            // market-domain state follows the same user ID.
            marketDomainIdProvider.adobeHash = event.userId
            marketDomainIdentified(event.userId)
            crashlytics.setUserId( event.userId)
        }
        // User property event
        else if (event is SetUserProperty) {
            crashlytics.setCustomKey(event.property, event.value)
        }
        // Non-fatal exception event
        else if (event is NonFatalException) {

            // Keys from the previous non-fatal stay set until the next one arrives; clearing first
            // keeps one exception's params from appearing on another.
            if (hasPendingNonFatal) {
                clearNonFatalKeys()
            }

            hasPendingNonFatal = true

            // Keys are set before recordException so they are attached to this report.
            crashlytics.setCustomKeys(event.params.toCrashlyticsKeysAndValues())
            // Only the original param keys are remembered; if sanitizing renames a key, the
            // renamed key is not among those blanked later.
            nonFatalKeys.addAll(event.params.keys)
            crashlytics.recordException(event.exception)
        }
        // Unable to process the event.
        else {
            // Unsupported event types return false so the caller knows this kit did not take the
            // event.
            tracked = false
        }

        return tracked
    }
}
