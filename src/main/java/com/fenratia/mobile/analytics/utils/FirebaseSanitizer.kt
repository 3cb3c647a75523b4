package com.fenratia.mobile.analytics.utils

import android.os.Bundle

import com.google.firebase.crashlytics.CustomKeysAndValues

/**
 * The limits applied here are 40 characters for event names and parameter keys, 100 for parameter
 * values, 24 for user property keys and 36 for user property values.
 */
object FirebaseSanitizer {

	/**
	 * Replaces any non-Alpha-Numeric characters with '_'
	 * @return new string with replacements
	 */
	fun String.sanitize(): String =
		Regex("[^A-Za-z0-9]").replace(this, "_")

	/**
	 * Indicates whether the character limit of an event is exceeded
	 */
	val String.exceedsEventNameCharacterLimit: Boolean
		get() = this.length > 40

	/**
	 * Sanitizes Event Names as outlined by: https://firebase.google.com/docs/reference/android/com/google/firebase/analytics/FirebaseAnalytics.Event
	 * By default this function will return "character_limit_exceeded" if the event name exceeds
	 * the character limit. This behavior may be changed by setting the doSubstring parameter
	 * to true. When true, the string is truncated at 40 characters and then returned.
	 * @param doSubstring indicates whether or not to simply truncate the name if it exceeds
	 * the character limit. If false, function returns "character_limit_exceeded",
	 * otherwise truncates.
	 * @return The sanitized event name
	 */
	fun String.sanitizeEventName(doSubstring: Boolean = false): String =
		if (this.exceedsEventNameCharacterLimit) {
			// The length check runs before sanitizing, which is safe because sanitizing replaces
			// characters one for one and keeps the length.
			if (doSubstring) {
				// For example, a 45-character name becomes its first 40 sanitized characters.
				sanitize().take(40)
			} else {
				"character_limit_exceeded"
			}
		} else {
			// An empty name passes through unchanged as an empty string.
			sanitize()
		}

	/**
	 * Sanitizes Event Parameters as outlined by: https://firebase.google.com/docs/reference/android/com/google/firebase/analytics/FirebaseAnalytics.Param
	 * @return The sanitized parameter name truncated at 40 chars
	 */
	fun String.sanitizeParamKey(): String =
		this.sanitize().take(40)

	/**
	 * Sanitizes Event Parameter Values as outlined by: https://firebase.google.com/docs/reference/android/com/google/firebase/analytics/FirebaseAnalytics.Param
	 * @return The sanitized event property truncated at 100 chars
	 */
	fun String.sanitizeParamValue(): String =
		this.take(100)

	/**
	 * Sanitizes User Properties as outlined by: https://firebase.google.com/docs/reference/android/com/google/firebase/analytics/FirebaseAnalytics.UserProperty
	 * @return The sanitized property name truncated at 24 chars
	 */
	fun String.sanitizePropKey(): String =
		this.sanitize().take(24)

	/**
	 * Sanitizes User Property Values as outlined by: https://firebase.google.com/docs/reference/android/com/google/firebase/analytics/FirebaseAnalytics.UserProperty
	 * @return The sanitized property value truncated at 36 chars
	 */
	fun String.sanitizePropValue(): String =
		this.take(36)

	/**
	 * Converts a Map<String, String> to a CustomKeysAndValues object needed for Logging Keys
	 * with Firebase Crashlytics.
	 * @return The CustomKeysAndValues object.
	 */
	fun Map<String, String>.toCrashlyticsKeysAndValues(): CustomKeysAndValues =
		CustomKeysAndValues.Builder().apply {
			// Keys and values are passed through as given, with no sanitizing or truncation.
			forEach {
				putString(it.key, it.value)
			}
		}.build()

	/**
	 * Converts a Map<String, String> to a Bundle object needed for Firebase params
	 * @return The Firebase Bundle object
	 */
	fun Map<String, String>.toFirebaseBundle(): Bundle =
		Bundle().apply {
			forEach {
				// Two keys that differ only in punctuation, or only after character 40, become the
				// same key, and the later entry overwrites the earlier one in the Bundle.
				val key = it.key.sanitizeParamKey()
				// Values are truncated but not sanitized, so any characters are kept.
				val value = it.value.sanitizeParamValue()
				putString(key, value)
			}
		}

}
