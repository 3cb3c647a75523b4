package com.fenratia.mobile.analytics.utils

/**
 * Interface for adopting classes that provide insight into the state of a user's Market Domain
 * ID hash value.
 */
interface MarketDomainIdConsumer {
	/**
	 * The identifier-state check reads the hash from this provider on every call.
	 */
	val marketDomainIdProvider: MarketDomainIdProvider
	/**
	 * This is called with the non-null hash.
	 */
	fun marketDomainIdentified(id: String)
	/**
	 * This is called when the provider's hash is null.
	 */
	fun marketDomainUnidentified()
}
