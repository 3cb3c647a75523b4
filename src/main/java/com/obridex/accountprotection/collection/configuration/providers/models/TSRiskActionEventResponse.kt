/*
 * Holds a risk action event response: a required device id plus a nullable action token, session
 * token and user id.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

@Keep
internal data class TSRiskActionEventResponse(
    val deviceId: String,
    val actionToken: String?,
    val sessionToken: String?,
    val userId: String?,
)
