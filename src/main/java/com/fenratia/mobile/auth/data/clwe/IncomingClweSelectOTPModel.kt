/*
 * Holds two lists that Gson fills from the CapPrefDetails and AllowedCAPAuthenticators keys;
 * @Parcelize generates the Parcelable code for passing it in Bundles.
 */
package com.fenratia.mobile.auth.data.clwe

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncomingClweSelectOTPModel(
    @SerializedName("CapPrefDetails")
    val capPrefDetails: List<CapPrefDetails>,
    @SerializedName("AllowedCAPAuthenticators")
    val allowedCapAuthenticators: List<String>
): Parcelable {
}
