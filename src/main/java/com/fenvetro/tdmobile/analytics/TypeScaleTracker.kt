/*
 * Reports the font scale and screen size class to clickstream analytics, but only when the value
 * differs from the one stored in the TypeScaleData preferences storage. Each report method
 * compares the new value with the stored one, writes the new value and then tracks it, so a
 * repeated value sends nothing. Dependencies are injected from the app component during
 * construction, and one shared instance lives in the companion.
 */
package com.fenvetro.tdmobile.analytics

import android.content.res.Configuration
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import javax.inject.Inject

class TypeScaleTracker {

    @Inject
    lateinit var dataStorage: SharedPreferencesDataStorageFactory

    @Inject
    lateinit var clickstreamReporter: ClickstreamReporter

    /**
     * Injection has to finish before either report method runs, because both read the lateinit
     * fields.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    fun reportFontScaleConfiguration(newFontScale: Float) {
        Log.d(LOG_TAG, "Font scale: $newFontScale")
        val prefs = dataStorage.getStorage(TYPE_SCALE_STORAGE_KEY)
        // With the -1 default, the first report of any other scale differs from the stored value
        // and is sent.
        if (newFontScale != prefs.getFloat(FONT_KEY, -1.0F)) {
            prefs.edit().putFloat(FONT_KEY, newFontScale).apply()
            // The scale is sent as a whole percentage, truncated toward zero: 1.5 becomes "150".
            clickstreamReporter.track(AnalyticsEvent.FONT_SCALE, (newFontScale * 100).toInt().toString())
        }
    }

    fun reportScreenSizeConfiguration(configuration: Configuration) {
        val screenSize: String = describeScreenSize(configuration)
        Log.d(LOG_TAG, "Screen size: $screenSize")
        val prefs = dataStorage.getStorage(TYPE_SCALE_STORAGE_KEY)
        // Because describeScreenSize never returns an empty string, the empty default makes the
        // first report count as a change.
        if (screenSize != prefs.getString(SCREEN_KEY, "")) {
            prefs.edit().putString(SCREEN_KEY, screenSize).apply()
            clickstreamReporter.track(AnalyticsEvent.SCREEN_SIZE, screenSize)
        }
    }

    fun describeScreenSize(configuration: Configuration): String {
        val screenSizeCategory: String
        // The mask keeps only the size bits, and any size other than the four named ones maps to
        // the unknown label.
        when (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> {
                screenSizeCategory = SMALL_SCREEN
            }
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> {
                screenSizeCategory = MEDIUM_SCREEN
            }
            Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                screenSizeCategory = LARGE_SCREEN
            }
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                screenSizeCategory = EXTRA_LARGE_SCREEN
            }
            else -> {
                screenSizeCategory = UNKNOWN_SCREEN_SIZE
            }
        }
        return screenSizeCategory
    }

    companion object {
        const val LOG_TAG = "TypeScaleTracker"
        const val TYPE_SCALE_STORAGE_KEY = "TypeScaleData"
        const val FONT_KEY = "FontScale"
        const val SCREEN_KEY = "ScreenSize"

        const val SMALL_SCREEN = "Small screen"
        const val MEDIUM_SCREEN = "Medium screen"
        const val LARGE_SCREEN = "Large screen"
        const val EXTRA_LARGE_SCREEN = "Extra large screen"
        const val UNKNOWN_SCREEN_SIZE = "Unknown screen size"

        val instance: TypeScaleTracker = TypeScaleTracker()
    }
}
