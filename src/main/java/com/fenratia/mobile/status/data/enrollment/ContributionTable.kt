/*
 * Holds the contribution limit data for one account as parsed from JSON by Gson, with each
 * property bound to its serialized name, and is parcelable so Android components can pass it
 * along.
 */
package com.fenratia.mobile.status.data.enrollment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Every property is nullable, so any missing key leaves null. The maximum and year-to-date amounts
 * come twice: as BigDecimal values for exact decimal math, and as display strings that the UI can
 * show without formatting the numbers itself.
 */
@Parcelize
class ContributionTable(@SerializedName("contrDescription") val contrDescription: String?,
                        @SerializedName("contrCode") val contrCode: String?,
                        @SerializedName("contrSubCode") val contrSubCode: String?,
                        @SerializedName("contrYear") val contrYear: String?,
                        @SerializedName("displayContrYear") val displayContrYear: String?,
                        @SerializedName("contrMaxAmt") val contrMaxAmt: BigDecimal?,
                        @SerializedName("contrSoFar") val contrSoFar: BigDecimal?,
                        @SerializedName("displayContrMaxAmt") val displayContrMaxAmt: String?,
                        @SerializedName("displayContrSoFar") val displayContrSoFar: String?) : Parcelable
