/*
 * Carries three integers that Gson reads from the JSON keys TextMeBody, CallMeBody and
 * EmailMeBody.
 */
package com.fenratia.mobile.auth.data.types

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
internal data class OTPSecurityCodeBodies(
    @SerializedName("TextMeBody")
    val textMeBody: Int,
    @SerializedName("CallMeBody")
    val callMeBody: Int,
    @SerializedName("EmailMeBody")
    val emailMeBody: Int
) : Parcelable
