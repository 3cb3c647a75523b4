package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * This file contains the data class related to the request of check remote check deposite.
 */
data class CheckRequest(
  @SerializedName("clientId") val clientId: String?,
  @SerializedName("accountId") val accountId: String?,
  @SerializedName("accountType") val accountType: String?,
  @SerializedName("regionType") val regionType: RegionType?,
  @SerializedName("amount") val amount: BigDecimal?,
  @SerializedName("backCheckImage") val backCheckImage: String?,
  @SerializedName("frontCheckImage") val frontCheckImage: String?,
  @SerializedName("depositLimit") val depositLimit: BigDecimal?,
  @SerializedName("remainingDepositLimit") val remainingDepositLimit: BigDecimal?,
  @SerializedName("contrDescription") val contrDescription: String?,
  @SerializedName("contrCode") val contrCode: String?,
  @SerializedName("contrSubCode") val contrSubCode: String?,
  @SerializedName("contrYear") val contrYear: String?,
  @SerializedName("productCode") val productCode: String?,
  @SerializedName("registrationType") val registrationType: String?,
)
