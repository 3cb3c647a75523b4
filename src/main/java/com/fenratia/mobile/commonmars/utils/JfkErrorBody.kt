package com.fenratia.mobile.commonmars.utils

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Json error body holding Jfk errors and validation errors.
 */
@Serializable
data class JfkErrorBody(
    @SerializedName("errors") val errors: List<JfkError> = emptyList(),
    @SerializedName("validationErrors") val validationErrors: List<JfkValidationError> = emptyList()
)
