/*
 * Holds one named validation failure, with non-null fields read from capitalized keys under either
 * Gson or kotlinx.serialization.
 */
package com.fenratia.mobile.commonmars.utils

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JfkValidationError(
    @SerialName("Name") @SerializedName("Name") val name: String,
    @SerialName("Description") @SerializedName("Description") val description: String
)
