/*
 * Holds one set of transfer tax details parsed from JSON, with Gson matching each field to the key
 * in its SerializedName annotation. Amounts and rates are BigDecimal, so decimal figures keep
 * their exact value instead of passing through binary floating point. The class has no behavior,
 * and the nested customer account record is its only non-scalar field.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

 /**
  * The null defaults apply only when Kotlin code calls this constructor. Gson finds no no-argument
  * constructor, so it leaves any key missing from the JSON as null for object fields, BigDecimal
  * ones included, and false for Boolean ones.
  */
 data class TransferTweDetails(
   @SerializedName("lglStCd")
    val lglStCd: String? = null,
    @SerializedName("defFedTxRt")
    val defFedTxRt: BigDecimal,
    @SerializedName("defStTxRt")
    val defStTxRt: BigDecimal,
    @SerializedName("nwFedTxRt")
    val nwFedTxRt: BigDecimal,
    @SerializedName("nwStTxRt")
    val nwStTxRt: BigDecimal,
    @SerializedName("micmsCntID")
    val micmsCntID: String? = null,
    @SerializedName("isMISt")
    val isMISt: Boolean,
    @SerializedName("fedTxInd")
    val fedTxInd: BigDecimal,
    @SerializedName("stTxInd")
    val stTxInd: BigDecimal,
    @SerializedName("dfltStateMinTaxAm")
    val dfltStateMinTaxAm: BigDecimal,
    @SerializedName("actvFedRt")
    val actvFedRt: BigDecimal,
    @SerializedName("actvStateRt")
    val actvStateRt: BigDecimal,
    @SerializedName("instructionsLink")
    val instructionsLink: String? = null,
    @SerializedName("canOptoutFedTaxInd")
    val canOptoutFedTaxInd: Boolean,
    @SerializedName("stateTaxWhReqCd")
    val stateTaxWhReqCd: String? = null,
    @SerializedName("custAccInfo")
    val custAccInfo: CustomerAccountInformation? = null,
    @SerializedName("custRqstGrsAm")
    val custRqstGrsAm: BigDecimal,
    @SerializedName("custRqstNetAm")
    val custRqstNetAm: BigDecimal,
    @SerializedName("fedTaxAm")
    val fedTaxAm: BigDecimal,
    @SerializedName("fedTaxRt")
    val fedTaxRt: BigDecimal,
    @SerializedName("isIRADistReq")
    val isIRADistReq: Boolean,
    @SerializedName("isNet")
    val isNet: Boolean,
    @SerializedName("stateTaxAm")
    val stateTaxAm: BigDecimal,
    @SerializedName("stateTaxRt")
    val stateTaxRt: BigDecimal,
    @SerializedName("totalTax")
    val totalTax: BigDecimal,
    @SerializedName("nraAccntInd")
    val nraAccntInd: String? = null
)
