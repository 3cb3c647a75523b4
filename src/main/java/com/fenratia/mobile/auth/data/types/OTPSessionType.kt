/*
 * Holds six boolean flags that Gson reads from capitalized JSON keys, and Parcelize lets the
 * object be passed in a Bundle or Intent.
 */
package com.fenratia.mobile.auth.data.types

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OTPSessionType(
    @SerializedName("AutoExecuted")
    val autoExecuted: Boolean,
    @SerializedName("TotpInput")
    val totpInput: Boolean,
    @SerializedName("IsCorrectCode")
    val isCorrectCode: Boolean,
    @SerializedName("IsCombineTrustPageWithAuthenticatorsFlag")
    val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
    @SerializedName("IsTrustedDeviceFlag")
    val isTrustedDeviceFlag: Boolean,
    @SerializedName("IsRecovery")
    val isRecovery: Boolean
) : Parcelable
