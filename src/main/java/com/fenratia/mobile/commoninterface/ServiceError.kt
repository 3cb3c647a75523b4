/*
 * Deprecated sealed exception hierarchy of service failure kinds, so a when over its subtypes can
 * be exhaustive.
 */
package com.fenratia.mobile.commoninterface

// ⚠️ USE SUSPEND NETWORK INSTEAD, WHICH HAS SUSPENDNETWORK.RESULT.ERROR ⚠️
@Deprecated(message = "Use SuspendNetwork instead, which has SuspendNetwork.Result.Error")
sealed class ServiceError : Exception() {
    /**
     * HTTP code and error body default to null, so a failure can carry only its cause.
     */
    data class Network(
            val error : Exception,
            val httpCode: Int? = null,
            val httpErrorBody : String? = null
    ) : ServiceError()

    data class Decoding(val error: Exception) : ServiceError()
    data class Data(val error: Exception) : ServiceError()
    object Offline : ServiceError()
    data class MissingRequiredKeys(val error: Exception) : ServiceError()
    data class Framework(val error: Exception) : ServiceError()
    /**
     * Singleton with no cause, like Offline.
     */
    object Execution : ServiceError()
    data class Unknown(val error: Exception) : ServiceError()
}
