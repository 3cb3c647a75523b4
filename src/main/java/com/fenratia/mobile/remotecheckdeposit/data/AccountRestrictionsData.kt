/*
 * Holds one account's restriction details, which Gson builds from JSON: a restriction flag and
 * message, contribution-type checks, an optional object per contribution kind, account identifiers
 * and a restrictions list. The last two properties are var and can be reassigned after parsing.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class AccountRestrictionsData(
    @SerializedName("hasAccountRestriction")
    val hasAccountRestriction: Boolean,

    @SerializedName("accountRestrictionMessage")
    val accountRestrictionMessage: String?,

    @SerializedName("hasContributionTypeError")
    val hasContributionTypeError: Boolean,

    @SerializedName("_401KContribution")
    val i401KContribution: I401KContribution?,

    @SerializedName("iraContribution")
    val iraContribution: IraContribution?,

    @SerializedName("isBeforeTaxDeadline")
    val isBeforeTaxDeadline: Boolean,

    @SerializedName("accountType")
    val accountType: String,

    @SerializedName("isErpAccount")
    val isErpAccount: Boolean,

    @SerializedName("isValidContributionAccount")
    val isValidContributionAccount: Boolean,

    @SerializedName("productCode")
    val productCode: String,

    @SerializedName("qrpContribution")
    val qrpContribution: QrpContribution?,

    @SerializedName("restrictions")
    val restrictions: List<Restriction>?,

    @SerializedName("rolloverContribution")
    val rolloverContribution: RolloverContribution?,

    @SerializedName("sepIRAContribution")
    val sepIRAContribution: SepIRAContribution?,

    var erpInfoMessage: String?,

    var maximumDepositAmount: String?
)
