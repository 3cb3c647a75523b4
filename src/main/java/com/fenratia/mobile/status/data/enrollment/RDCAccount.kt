/*
 * Describes one remote check deposit account parsed from JSON by Gson, with its contribution data
 * nested as a ContributionTable, and is parcelable for passing between Android components.
 */
package com.fenratia.mobile.status.data.enrollment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.views.SchwabUIAccountType
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Only accountType, region and contributionTable are declared non-null. The other properties may
 * be null, and accountBalance uses BigDecimal so balances keep exact decimal digits.
 */
@Parcelize
class RDCAccount(@SerializedName("accountId") val accountId: String?,
                      @SerializedName("accountIdFormatted") val accountIdFormatted: String?,
                      @SerializedName("accountName") val accountName: String?,
                      @SerializedName("accountType") val accountType: SchwabUIAccountType,
                      @SerializedName("isSepIra") val isSepIra: Boolean?,
                      @SerializedName("accountBalance") val accountBalance: BigDecimal?,
                      @SerializedName("region") val region: String,
                      @SerializedName("contributionTable") val contributionTable: ContributionTable) : Parcelable
