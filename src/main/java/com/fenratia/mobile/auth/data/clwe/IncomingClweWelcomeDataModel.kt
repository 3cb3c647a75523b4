/*
 * Gson fills these three strings from the TenantType, LoginId and Cd1Indicator keys; this class is
 * not Parcelable.
 */
package com.fenratia.mobile.auth.data.clwe

import com.google.gson.annotations.SerializedName

data class IncomingClweWelcomeDataModel(
    @SerializedName("TenantType")
    val tenantType: String,
    @SerializedName("LoginId")
    val loginId: String,
    @SerializedName("Cd1Indicator")
    val cd1Indicator: String
) {
}
