package com.fenratia.mobile.analytics.utils

/**
 * Interface for classes that want to provide insight into the state of a user's Market Domain
 * ID hash value.
 */
interface MarketDomainIdProvider {
	/**
	 * A null hash means the user is unidentified.
	 */
	var adobeHash: String?

	companion object DefaultMarketDomainIdProvider: MarketDomainIdProvider {
		// The shared default starts with a null hash, so consumers that use it see the
		// unidentified state until the hash is assigned.
		override var adobeHash: String? = null

		// This refers back to the same companion object, so any assignment through it is shared
		// process-wide.
		val DEFAULT: DefaultMarketDomainIdProvider = DefaultMarketDomainIdProvider
	}
}
