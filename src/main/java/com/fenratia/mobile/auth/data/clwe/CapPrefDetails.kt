/*
 * Holds one phone entry that Gson reads from the PhoneId, MaskedPhoneNumber and CountryCode
 * fields. It is Parcelable, so it can be passed in Android bundles or intents.
 */
package com.fenratia.mobile.auth.data.clwe

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CapPrefDetails(@SerializedName("PhoneId") val phoneID: Int,
                          @SerializedName("MaskedPhoneNumber") val maskedPhoneNumber: String,
                          @SerializedName("CountryCode") val countryCode: String): Parcelable
