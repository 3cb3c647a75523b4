/*
 * Gson maps one validation failure as a name with a description.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class ValidationError(
    @SerializedName("description")
    val description: String,

    @SerializedName("name")
    val name: String,
)
