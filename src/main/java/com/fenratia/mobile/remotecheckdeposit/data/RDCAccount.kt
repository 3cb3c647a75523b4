/*
 * Describes one account as parsed from JSON: its identifiers, display name, type, balance, region,
 * product, registration and state codes, plus three flags.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * which leaves absent keys null and the isOrgAccount, isSepIra and isSip flags false.
 */
data class RDCAccount (

        @SerializedName("accountId") val accountId: String? = null,

        @SerializedName("accountName") val accountName: String? = null,

        @SerializedName("accountIdFormatted") val accountIdFormatted: String? = null,

        @SerializedName("accountType") val accountType: AccountType? = null,

        @SerializedName("isOrgAccount") val isOrgAccount: Boolean = false,

        @SerializedName("accountBalance") val accountBalance: BigDecimal? = null,

        @SerializedName("isSepIra") val isSepIra: Boolean = false,

        @SerializedName("isSip") val isSip: Boolean = false,

        @SerializedName("region") val region: RegionType? = null,

        @SerializedName("productCode") val productCode: String? = null,

        @SerializedName("registrationType") val registrationType: String? = null,

        @SerializedName("stateCode") val stateCode: String? = null
)
