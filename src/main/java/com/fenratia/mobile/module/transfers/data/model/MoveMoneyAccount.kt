/*
 * Holds one account's transfer data, which Gson fills from JSON using the short keys in the
 * annotations; the last four properties have no annotation, so their JSON keys default to the
 * property names. The class keeps dollar amounts and balances as text. Only payment due and payoff
 * amount have converters, and both go through one private helper that turns the text into a
 * BigDecimal or null.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MoveMoneyAccount(
    @SerializedName("acctNum")
    val accountNumber: String = "",
    @SerializedName("acctKey")
    val accountKey: String = "",
    @SerializedName("acctType")
    var accountType: AccountType = AccountType.Undefined,
    @SerializedName("acctNknme")
    val accountNickName: String = "",
    @SerializedName("isFrAvl")
    val isFromAvailable: Boolean = false,
    @SerializedName("isToAvl")
    val isToAvailable: Boolean = false,
    @SerializedName("isOcl")
    val isOCL: Boolean = false,
    @SerializedName("isPal")
    val isPAL: Boolean = false,
    @SerializedName("isIraAccount")
    val isIraAccount: Boolean = false,
    @SerializedName("totAvlCsh")
    val totalAvailableCash: String = "",
    @SerializedName("cshBorw")
    val cashBorrowing: String = "",
    @SerializedName("cshAvl")
    var cashAvailable: String = "",
    @SerializedName("frInelgMsgs")
    val fromIneligibleMessages: List<String>? = null,
    @SerializedName("toInelgMsgs")
    val toIneligibleMessages: List<String>? = null,
    @SerializedName("frExLst")
    val fromExclusionList: List<ExclusionAccount>? = null,
    @SerializedName("toExLst")
    val toExclusionList: List<ExclusionAccount>? = null,
    @SerializedName("availableCredit")
    val availableCredit: String = "",
    @SerializedName("paymentDue")
    val paymentDue: String = "",
    @SerializedName("payoffAmt")
    val payoffAmt: String = "",
    @SerializedName("principalBal")
    val principalBalance: String = "",
    @SerializedName("isTaxWithHoldingAllowed")
    val isTaxWithHoldingAllowed: Boolean = false,
    @SerializedName("totalObligationAsOfDate")
    val totalObligationAsOfDate: String? = null,
    @SerializedName("paymentDueDate")
    val paymentDueDate: String? = null,
    @SerializedName("includeOpenOrders")
    val includeOpenOrders: Boolean = false,
    @SerializedName("isGlobalAccountIndicator")
    val isGlobalAccountIndicator: Boolean = false,
    @SerializedName("cashDispInd")
    val cashDisplayIndicator: CashDisplayIndicatorType? = CashDisplayIndicatorType.NONE,
    var isThirdPartyAccount: Boolean = false,
    var unAvailableMessages: List<String>? = null,
    val confirmAccountNumber: String = "",
    val maskedAccountNumber: String = "",
) : Serializable {
    // Strips "$" and "," before parsing; returns null when the text is not a number.
    private fun parseStandardDollarAmount(value: String): BigDecimal? {
        return try {
            // For example, "$1,234.50" becomes "1234.50" and then BigDecimal 1234.50. An empty
            // string, such as the default value, throws NumberFormatException and so gives null,
            // as does a form like "(5.00)". A minus sign still works: "-$5" becomes "-5".
            value.replace("$", "").replace(",", "").toBigDecimal()
        } catch (ex: NumberFormatException) {
            null
        }
    }

    // Returns null while paymentDue still holds its empty default, so callers must check for null
    // before doing arithmetic.
    fun parsePaymentDue(): BigDecimal? {
        return parseStandardDollarAmount(paymentDue)
    }

    // Reads payoffAmt with the same rules, so an empty or non-numeric value gives null rather than
    // zero.
    fun parsePayoffAmount(): BigDecimal? {
        return parseStandardDollarAmount(payoffAmt)
    }
}
