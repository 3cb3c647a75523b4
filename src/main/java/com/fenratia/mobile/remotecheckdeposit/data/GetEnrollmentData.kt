package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field has a default, so absent enrollment sections yield null statuses and empty account
 * lists rather than failing the parse.
 */
data class GetEnrollmentData(
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("primaryEmail") val primaryEmail: String? = null,
    @SerializedName("orgAccountDepositMessage") val orgAccountDepositMessage: String? = null,
    @SerializedName("bankEnrollmentStatus")
    val bankEnrollmentStatus: EnrollmentStatus? = null,
    @SerializedName("brokerageEnrollmentStatus")
    val brokerageEnrollmentStatus: EnrollmentStatus? = null,
    @SerializedName("bankTermsandConditionsStatus")
    val bankTermsAndConditionsStatus: TermsAndConditionsStatus? = null,
    @SerializedName("brokerageTermsandConditionsStatus")
    val brokerageTermsAndConditionsStatus: TermsAndConditionsStatus? = null,
    @SerializedName("bankDepositAccountList" )
    val bankDepositAccountList: AccountList = AccountList(),
    @SerializedName("brokerageDepositAccountList" )
    val brokerageDepositAccountList: AccountList = AccountList(),
    @SerializedName("messagedetail")
    val messageDetail: MessageDetail? = null
) {

    /**
     * Returns a list of [RDCAccount].
     * First verify that the bank [EnrollmentStatus] is [EnrollmentStatusType.ENROLLED] and that the
     * bank [TermsAndConditionsStatus] is accepted.
     *
     * @return [List] of bank [RDCAccount]s or empty list if bank enrollment is not enrolled or the
     * terms are not accepted.
     */

    internal fun accountSelectorBankAccounts(): List<RDCAccount> =
        when {
            // if status enrolled -> proceed to validate further,
            // else -> return an empty list
            bankEnrollmentStatus?.enrollmentStatus == EnrollmentStatusType.ENROLLED -> {
                // if accepted -> return the list of bank accounts from the list,
                // else -> return an empty list
                when {
                    // A null terms status counts as not accepted, so the bank list stays empty
                    // until acceptance is explicitly true.
                    bankTermsAndConditionsStatus?.accepted == true -> {
                        // Enrollment alone is not enough; both checks must pass before any bank
                        // account is offered for selection.
                        bankDepositAccountList.accounts
                    }
                    else -> emptyList()
                }
            }
            else -> emptyList()
        }

    /**
     * Returns a list of [RDCAccount].
     * First verify that the brokerage [EnrollmentStatus] is [EnrollmentStatusType.ENROLLED] and that
     * the brokerage [TermsAndConditionsStatus] is accepted.
     *
     * @return [List] of brokerage/ira [RDCAccount]s or empty list if brokerage enrollment is not
     * enrolled or the terms are not accepted.
     */

    internal fun accountSelectorBrokerageAccounts(): List<RDCAccount> =
        when {
            // if status enrolled -> proceed to validate further,
            // else -> return an empty list
            brokerageEnrollmentStatus?.enrollmentStatus == EnrollmentStatusType.ENROLLED -> {
                // if accepted -> return the list of brokerage accounts from the list,
                // else -> return an empty list
                when {
                    // As with bank accounts, missing brokerage terms status is treated the same as
                    // declined.
                    brokerageTermsAndConditionsStatus?.accepted == true -> {
                        // IRA accounts come from this brokerage list too, sharing the brokerage
                        // enrollment and terms checks.
                        brokerageDepositAccountList.accounts
                    }
                    else -> emptyList()
                }
            }
            else -> emptyList()
        }

    /**
     * Returns the deposit maximum as: [BigDecimal].
     * For [AccountType.BANK] the bank [EnrollmentStatus.depositLimit] is returned, for
     * [AccountType.BROKERAGE] or [AccountType.IRA] the brokerage one. The deposit limit will apply to
     * all accounts being returned by [accountSelectorBankAccounts] or
     * [accountSelectorBrokerageAccounts].
     *
     * @param accountType type of currently selected account
     * @return [BigDecimal] daily deposit maximum value for corresponding account type given.
     */
    internal fun getDailyDepositMaximum(accountType: AccountType?): BigDecimal? = when (accountType) {
        // IRA shares the brokerage limit; a null account type, or a missing status, returns null
        // rather than zero, so callers must handle an unknown limit.
        AccountType.BROKERAGE,
        AccountType.IRA ->       // daily brokerage/ira deposit limit
            brokerageEnrollmentStatus?.depositLimit
        // Bank accounts read only the bank status, so a bank limit never caps brokerage deposits.
        AccountType.BANK ->      // daily bank deposit limit
            bankEnrollmentStatus?.depositLimit
        else -> null
    }

    /**
     * Returns the remaining daily deposit maximum as: [BigDecimal].
     * For [AccountType.BANK] the bank [EnrollmentStatus.remainingDepositLimit] is returned, for
     * [AccountType.BROKERAGE] or [AccountType.IRA] the brokerage one. The remaining deposit
     * limit will apply to all accounts being returned by [accountSelectorBankAccounts]
     * or [accountSelectorBrokerageAccounts].
     *
     * @param accountType type of currently selected account
     * @return [BigDecimal] remaining daily deposit maximum value
     */
    internal fun getRemainingMaxDepositLimit(accountType: AccountType?): BigDecimal? = when (accountType) {
        // Same mapping as the daily maximum: IRA and brokerage draw on one shared remaining
        // allowance.
        AccountType.BROKERAGE,
        AccountType.IRA ->       // remaining daily brokerage/ira investment deposit limit
            brokerageEnrollmentStatus?.remainingDepositLimit
        // A null result means the remaining limit is unknown, which callers must not read as zero
        // remaining.
        AccountType.BANK ->      // remaining daily bank deposit limit
            bankEnrollmentStatus?.remainingDepositLimit
        else -> null
    }
}
