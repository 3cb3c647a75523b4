/*
 * Gson-mapped validation error pairing a name with its description.
 */
package com.fenratia.mobile.components.model

import com.google.gson.annotations.SerializedName

data class ValidationError(

    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String
)
