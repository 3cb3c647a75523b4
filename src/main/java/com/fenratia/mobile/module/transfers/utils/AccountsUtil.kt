/*
 * Formats account numbers into masked display text and maps the transfers module's AccountType
 * onto UI account types and group colors. getAccountTruncatedDisplayName builds on
 * getMaskedAccountNumber, and the two nested enums carry no behavior here.
 */
package com.fenratia.mobile.module.transfers.utils

import com.fenratia.mobile.components.model.account.AccountGroupColor
import com.fenratia.mobile.components.views.SchwabUIAccountType
import com.fenratia.mobile.module.transfers.data.model.AccountType

object AccountsUtil {

    const val ACCOUNT_MASK_VISIBLE_CHARS = 3

    /**
     * Keeps the last three characters behind a "..." prefix, so "123456789" becomes "...789". A
     * number of three characters or fewer, including an empty one, is returned unmasked.
     */
    fun getMaskedAccountNumber(accountNumber: String): String {
        return when {
            accountNumber.length > ACCOUNT_MASK_VISIBLE_CHARS -> "..." + accountNumber.drop(accountNumber.length - ACCOUNT_MASK_VISIBLE_CHARS)
            else -> accountNumber
        }
    }

    /**
     * The last three characters of the number without the "..." mask, for spoken descriptions
     * ("ending in 789"); numbers of three characters or fewer come back unchanged.
     */
    fun getStrippedAccountNumber(accountNumber: String): String =
        accountNumber.takeLast(ACCOUNT_MASK_VISIBLE_CHARS)

    /**
     * Both parts are trimmed before joining, so ("123456789", " Joint ") gives "Joint ...789". The
     * masked part is dropped only when it trims to empty.
     */
    fun getAccountTruncatedDisplayName(accountNumber: String, accountNickName: String): String {
        val maskedAccount = getMaskedAccountNumber(accountNumber).trim()
        val nickName = accountNickName.trim()
        return when {
            maskedAccount.isEmpty() -> nickName
            else -> "$nickName $maskedAccount"
        }
    }

    enum class SelectorType {
        FROM, TO
    }

    enum class TransferType {
        CASH, POSITIONS
    }

    /**
     * Only Brokarage, Bank and External have a UI equivalent. PremierBank, Global and Undefined
     * all fall through to UNSELECTED.
     */
    fun toEverestAccountType(accountType: AccountType): SchwabUIAccountType =
        when (accountType) {
            AccountType.Brokarage -> SchwabUIAccountType.BROKERAGE
            AccountType.Bank -> SchwabUIAccountType.BANK
            AccountType.External -> SchwabUIAccountType.EXTERNAL
            else -> SchwabUIAccountType.UNSELECTED
        }

    /**
     * There is no else branch, so this compiles only while these six cases cover every
     * AccountType, and adding a type needs a branch here. Brokarage and Global share
     * INVESTMENT_COLOR.
     */
    fun toEverestGroupColor(accountType: AccountType): AccountGroupColor =
        when (accountType) {
            AccountType.Brokarage -> AccountGroupColor.INVESTMENT_COLOR
            AccountType.Bank -> AccountGroupColor.EMP_COLOR
            AccountType.External -> AccountGroupColor.EXTERNAL_COLOR
            AccountType.PremierBank -> AccountGroupColor.BANK_COLOR
            AccountType.Global -> AccountGroupColor.INVESTMENT_COLOR
            AccountType.Undefined -> AccountGroupColor.VIEW_ONLY_COLOR
        }
}
