package com.fenratia.thinkorswim

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Static logging entry point of the app. Messages go to the Android log; the crashlytics calls
 * also leave a breadcrumb or record a non-fatal in Crashlytics. The companion is the ILogger the
 * app injects.
 */
class Log private constructor() {
    companion object : ILogger {
        @JvmStatic
        override fun d(tag: String, message: String) {
            android.util.Log.d(tag, message)
        }

        @JvmStatic
        override fun e(tag: String, message: String) {
            android.util.Log.e(tag, message)
        }

        @JvmStatic
        override fun i(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }

        @JvmStatic
        override fun v(tag: String, message: String) {
            android.util.Log.v(tag, message)
        }

        @JvmStatic
        override fun w(tag: String, message: String) {
            android.util.Log.w(tag, message)
        }

        @JvmStatic
        override fun d(tag: String, message: String, tr: Throwable) {
            android.util.Log.d(tag, message, tr)
        }

        @JvmStatic
        override fun e(tag: String, message: String, tr: Throwable) {
            android.util.Log.e(tag, message, tr)
        }

        @JvmStatic
        override fun i(tag: String, message: String, tr: Throwable) {
            android.util.Log.i(tag, message, tr)
        }

        @JvmStatic
        override fun v(tag: String, message: String, tr: Throwable) {
            android.util.Log.v(tag, message, tr)
        }

        @JvmStatic
        override fun w(tag: String, message: String, tr: Throwable) {
            android.util.Log.w(tag, message, tr)
        }

        /**
         * Logs the message and adds it to the Crashlytics log sent with the next crash or
         * non-fatal report. Crashlytics failures (e.g. Firebase not initialised) are only logged.
         */
        @JvmStatic
        fun crashlytics(tag: String, message: String) {
            android.util.Log.w(tag, message)
            try {
                FirebaseCrashlytics.getInstance().log("$tag: $message")
            } catch (e: IllegalStateException) {
                android.util.Log.e(tag, "Crashlytics unavailable", e)
            }
        }

        /**
         * Logs the throwable and records it in Crashlytics as a non-fatal.
         */
        @JvmStatic
        fun crashlyticsNonFatal(throwable: Throwable) {
            android.util.Log.e("Crashlytics", throwable.message ?: throwable.toString(), throwable)
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (e: IllegalStateException) {
                android.util.Log.e("Crashlytics", "Crashlytics unavailable", e)
            }
        }
    }
}
