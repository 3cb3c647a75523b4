package com.obridex.accountprotection.errors.exceptions

/**
 * Exception listing the parameters that are missing at initialization
 */
class TSAccountProtectionInitializeException (private val missingParameters: List<String>) : Exception() {
    /**
     * Prints the list in Kotlin's default form, for example "[clientId, baseUrl]".
     */
    override fun toString() = "The following parameters are missing: $missingParameters"
}
