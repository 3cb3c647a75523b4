/*
 * Parcelable holder for three ACH date strings read from JSON.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property takes a differently named JSON key, for example settlementDate fills
 * postDateString, and any missing key leaves its property null.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class AchDates(
    @SerializedName("fundsCreditDate")
    val tradeDateString: String? = null,
    @SerializedName("settlementDate")
    val postDateString: String? = null,
    @SerializedName("holdReleaseDate")
    val clearDateString: String? = null
) : Parcelable
