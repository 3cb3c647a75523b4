package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * @property custRqstGrsAm                 The total requested gross amount requested by the customer.
 * @property custRqstNetAm                 The total requested net amount requested by the customer.
 * @property fedTaxAm                      The federal tax amount for the transaction.
 * @property fedTaxRt                      The federal tax rate for the transaction.
 * @property stateTaxAm                    The state tax amount for the transaction.
 * @property stateTaxRt                    The state tax rate for the transaction.
 * @property defStTxRt                     The default state tax rate for the transaction.
 * @property lglStCd                       The legal state code associated with the transaction.
 * @property totalTax                      The total tax amount for the transaction.
 * @property customerAccountInfo           Customer account information associated with the transaction.
 * @property federalActiveTaxRate          The active federal tax rate.
 * @property federalDefaultTaxRate         The default federal tax rate.
 * @property stateActiveTaxRate            The active state tax rate.
 * @property nraAccntInd                   Indicator for non-resident alien (NRA) account.
 */

@Parcelize
data class TweDetails(
    @SerializedName("custRqstGrsAm") val custRqstGrsAm: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("custRqstNetAm") val custRqstNetAm: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("fedTaxAm") val fedTaxAm: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("fedTaxRt") val fedTaxRt: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("stateTaxAm") val stateTaxAm: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("stateTaxRt") val stateTaxRt: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("defStTxRt") val defStTxRt: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("lglStCd") val lglStCd: String? = "",
    @SerializedName("totalTax") val totalTax: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("custAccInfo") val customerAccountInfo: CustomerAccountInfo? = null,
    @SerializedName("actvFedRt") val federalActiveTaxRate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("defFedTxRt") val federalDefaultTaxRate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("actvStateRt") val stateActiveTaxRate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("nraAccntInd") val nraAccntInd: String? = ""
) : Parcelable
