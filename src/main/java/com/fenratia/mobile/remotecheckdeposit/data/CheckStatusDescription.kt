/*
 * Holds the Gson-mapped description nested under "statusDescription" in CheckStatusData.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; a key missing from the JSON leaves that field null.
 */
data class CheckStatusDescription(
  @SerializedName("id") val id: String?,
  @SerializedName("message") val message: String?,
  @SerializedName("action") val action: String?,
  @SerializedName("category") val category: String?,
)
