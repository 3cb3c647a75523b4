package com.fenratia.mobile.analytics.kits.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.exceedsEventNameCharacterLimit
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.sanitize
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.sanitizeEventName
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.sanitizeParamKey
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.sanitizeParamValue
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.sanitizePropKey
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.sanitizePropValue
import com.fenratia.mobile.analytics.utils.FirebaseSanitizer.toFirebaseBundle
import com.fenratia.mobile.analytics.utils.MarketDomainIdConsumer
import com.fenratia.mobile.analytics.utils.MarketDomainIdProvider
import com.fenratia.mobile.analytics.utils.MarketDomainIdUtils.checkMarketDomainIdState
import com.fenratia.mobile.analytics.utils.MarketDomainIdUtils.identifiedBundle
import com.fenratia.mobile.analytics.utils.MarketDomainIdUtils.unidentifiedBundle
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.Count
import com.fenratia.mobile.commoninterface.CountWithExtras
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import com.fenratia.mobile.commoninterface.SetUser
import com.fenratia.mobile.commoninterface.SetUserProperty
import com.fenratia.mobile.commoninterface.Success
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.UserAction
import com.fenratia.mobile.commoninterface.UserSelection

/**
 * FirebaseDispatcher
 * <p>
 * Implementation of {@link com.fenratia.mobile.commoninterface.AnalyticsDispatcher AnalyticsDispatcher}
 * that is specialized in dispatching {@link com.fenratia.mobile.commoninterface.AnalyticEvent
 * AnalyticEvent} to the Firebase analytics kit. Firebase analytics event properties need to follow
 * several rules in terms of naming conventions, value length limits, etc.; this class aims to
 * simplify the process of creating valid events.
 */
class FirebaseDispatcherImpl @JvmOverloads constructor(
    private val context: Context,
    override val marketDomainIdProvider: MarketDomainIdProvider = MarketDomainIdProvider.DEFAULT
) : AnalyticsDispatcher, MarketDomainIdConsumer {
    companion object {
        // Constants used for the firebase analytics tracker implementation.
        private const val EVENT_TAG_NAME: kotlin.String = "event_tag_name"
        private const val ITEM_ID: kotlin.String = "item_id"
        private const val ITEM_NAME: kotlin.String = "item_name"
        private const val SELECT_CONTENT: kotlin.String = "select_content"
        private const val DURATION: kotlin.String = "Duration"
        private const val ERROR: kotlin.String = "error"
    }

    /**
     * Identifier for this analytics dispatcher instance.
     */
    override val dispatcherName: kotlin.String = "FirebaseDispatcher"

    /**
     * Identifier for the analytics kit that this analytics dispatcher partners with.
     */
    override val kit: AnalyticsKit = FirebaseKit

    /**
     * Firebase analytics service.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        // Applies any market-domain state that already exists when this dispatcher is built.
        checkMarketDomainIdState()
    }

    /**
     * Dispatches a simple analytics event that contains only an event name and optional parameter
     * bundle.
     *
     * @param name The event's name.
     * @param extras The bundle of parameters to communicate with the event. The default value is
     * an empty bundle.
     * @return true if the event has been dispatched successfully; false otherwise.
     */
    fun logEvent(name: kotlin.String, extras: Bundle = Bundle()): kotlin.Boolean {
        // An over-long name is shortened by sanitizeEventName, so the full sanitized name is kept
        // in the bundle under event_tag_name. This mutates the caller's bundle.
        if (name.exceedsEventNameCharacterLimit) {
            extras.putString(EVENT_TAG_NAME, name.sanitize())
        }

        analytics.logEvent(name.sanitizeEventName(), extras)

        // Always true: the Firebase call gives no success result to pass back.
        return true
    }

    /**
     * Dispatches the event.
     *
     * @param name The name of the event to dispatch.
     * @param params The map of parameters / values that should be attached to the event
     * @return true if the event has been dispatched successfully; false otherwise.
     */
    fun logMapEvent(name: kotlin.String, params: kotlin.collections.Map<kotlin.String, kotlin.String>): kotlin.Boolean {
        val bundle = params.toFirebaseBundle()

        return logEvent(name, bundle)
    }

    /**
     * Notifies this consumer that the market domain ID for the current user has been identified.
     *
     * @param id The ID value for the market domain of the current user.
     */
    override fun marketDomainIdentified(id: kotlin.String): kotlin.Unit {
        // Default parameters are added to every event logged afterwards, so the market-domain ID
        // travels with all later events.
        analytics.setDefaultEventParameters(identifiedBundle(id))
    }

    /**
     * Notifies this consumer that the market domain ID for the current user has been destroyed or
     * become unavailable.
     */
    override fun marketDomainUnidentified(): kotlin.Unit {
        analytics.setDefaultEventParameters(unidentifiedBundle())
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
    override fun track(event: AnalyticEvent): kotlin.Boolean {
        var tracked: kotlin.Boolean = true

        // Identified user event
        if (event is SetUser) {
            // Same order as the Crashlytics dispatcher: provider first, then default parameters,
            // then the user ID.
            marketDomainIdProvider.adobeHash = event.userId
            marketDomainIdentified(event.userId)
            analytics.setUserId(event.userId)
        }
        // User selection event
        else if (event is UserSelection) {
            // Params are merged first, so item_id and item_name from the event overwrite any
            // same-named entry in params.
            tracked = logMapEvent(
                SELECT_CONTENT,
                event.params + mapOf(
                    ITEM_ID to event.itemId,
                    ITEM_NAME to event.itemName))
        }
        // User interaction event
        else if (event is UserAction) {
            tracked = logMapEvent(event.name, event.params)
        }
        // User property event
        else if (event is SetUserProperty) {
            analytics.setUserProperty(
                event.property.sanitizePropKey(),
                event.value.sanitizePropValue())
        }
        // Screen displayed event
        else if (event is ScreenDisplayed) {
            // The activity is held weakly and may already be collected; in that case nothing is
            // sent and false is returned.
            val activity: Activity? = event.activity.get()
            if (activity != null) {
                // The screen name is sanitized with the flag set to true, unlike the event-name
                // calls; the class override is passed as null.
                analytics.setCurrentScreen(activity, event.name.sanitizeEventName(true), null)
            } else {
                tracked = false
            }
        }
        // Generic counts events
        else if (event is Count) {
            tracked = logEvent(event.name)
        }
        // Generic counts with extras events
        else if (event is CountWithExtras) {
            tracked = logMapEvent(event.name, event.params)
        }
        // Timed events
        else if (event is Time) {
            // Set up the bundle parameters for the event
            val extras = Bundle()
            // Params are sanitized one by one here instead of through toFirebaseBundle, because
            // the bundle also needs a Long duration that a String map cannot hold.
            event.params.forEach { (param, value) ->
                extras.putString(
                    param.sanitizeParamKey(),
                    value.sanitizeParamValue())
            }
            // Duration is put after the params, so a param that sanitizes to "Duration" is
            // replaced by the timing value.
            extras.putLong(DURATION, event.time)

            // Log the event
            tracked = logEvent(event.name, extras)
        }
        // Generic error events
        else if (event is com.fenratia.mobile.commoninterface.Error) {
            // The event's error text overrides any "error" entry in params.
            val params: Map<kotlin.String, kotlin.String> =
                event.params + mapOf(ERROR to event.error)
            tracked = logMapEvent(event.name, params)
        }
        // Generic success events
        else if (event is Success) {
            tracked = logMapEvent(event.name, event.params)
        }
        // Unable to process the event.
        else {
            // Unknown event types are not sent and report false.
            tracked = false
        }

        return tracked
    }
}
