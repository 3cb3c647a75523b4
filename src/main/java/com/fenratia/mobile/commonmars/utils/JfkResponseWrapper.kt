/*
 * Wraps an API response with an optional payload, timestamp, activity id, errors and validation
 * errors. Each helper runs its block only when the matching value exists and otherwise returns
 * null.
 */
package com.fenratia.mobile.commonmars.utils

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Calendar

@Serializable
data class JfkResponseWrapper<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("timeStamp") @Contextual val timeStamp: Calendar? = null,
    @SerializedName("activityId") val activityId: String? = null,
    @SerializedName("errors") val errors: List<JfkError>? = null,
    @SerializedName("validationErrors") val validationErrors: List<JfkValidationError>? = null
) {
    @XApiResponseWrapperDsl
    inline fun <R> ifDataPresent(block: (T) -> R): R? {
        // A null from the block also yields null, so callers cannot tell that case from missing
        // data.
        return data?.let { block(data) }
    }

    @XApiResponseWrapperDsl
    inline fun <R> ifJfkErrorPresent(block: (JfkError) -> R): R? {
        // Only the first error reaches the block. An empty or null list returns null.
        return errors?.firstOrNull()?.let { block(it) }
    }

    @XApiResponseWrapperDsl
    inline fun <R> ifValidationErrorPresent(block: (JfkValidationError) -> R): R? {
        return validationErrors?.firstOrNull()?.let { block(it) }
    }
}
