/*
 * Pairs a validation error name with its description, both nullable and defaulting to null.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

data class TransferCancelValidationErrors(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null
)
