package com.fenratia.mobile.analytics.utils

import android.os.Bundle

import androidx.core.os.bundleOf

/**
 * Various utilities providing insight into the state of a user's Market Domain
 * ID hash value.
 */
object MarketDomainIdUtils {
	/**
	 * Provides constant for String value associated with a
	 * user's Market Domain ID Hash value.
	 */
	const val MD_IDENTIFIER = "MarketDomainIdentifier"

	/**
	 * Provides constant for String value associated with a
	 * user's Market Domain value state.
	 */
	const val IS_MD_IDENTIFIED = "IsMarketDomainIdentified"

	/**
	 * Uses whatever the property marketDomainIdProvider is returning to call back on the consumer.
	 * If marketDomainIdProvider.adobeHash is null, we call the unidentified callback else we call
	 * the identified callback passing along the MarketDomainId hash value.
	 * @receiver MarketDomainIdConsumer responsible for implementing identified and unidentified callbacks as well as providing insight to the current Market Domain ID state.
	 */
	fun MarketDomainIdConsumer.checkMarketDomainIdState()  {
		// An empty string is not null, so an empty hash still counts as identified.
		marketDomainIdProvider.adobeHash?.let {
			marketDomainIdentified(it)
		} ?: marketDomainUnidentified()
	}

	/**
	 * Returns a Bundle with two string values. First associating MD_IDENTIFIER with
	 * the passed in id string and second association IS_MD_IDENTIFIED with string value "true".
	 * @param id String hash value associated with user's Market Domain ID.
	 */
	fun identifiedBundle(id: String): Bundle {
		// The flag is the string "true" rather than a Boolean, so readers must compare strings.
		return bundleOf(
			MD_IDENTIFIER to id,
			IS_MD_IDENTIFIED to "true"
		)
	}

	/**
	 * Returns a Bundle with one string value associating IS_MD_IDENTIFIED with
	 * string value "false".
	 */
	fun unidentifiedBundle(): Bundle {
		// The identifier key is left out entirely instead of being set to null.
		return bundleOf(IS_MD_IDENTIFIED to "false")
	}
}
