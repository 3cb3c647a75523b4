/*
 * Builds masked account labels and screen-reader descriptions for account rows, reducing each
 * account id to its last three characters. accountContentDescription joins a localized
 * account-type label, the optional account name and the accessibility form of the masked id into
 * one string.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountType

object AccountUtils {
    /**
     * A null name gives only the masked id, e.g. "…345"; otherwise the result is like "Savings
     * …345"; with both null the result is empty.
     */
    fun formattedAccount(accountName: String?, accountId: String?): String {
        return if (accountName == null) {
            maskedAccountId(accountId)
        } else {
            "$accountName ${maskedAccountId(accountId)}"
        }
    }

    fun maskedAccountId(accountId: String?): String {
        // takeLast keeps a shorter id whole, so "12" becomes "…12"; a null id yields an empty
        // string through the elvis below.
        val maskedId = accountId?.let { "…${it.takeLast(3)}" } //…234

        return maskedId ?: ""
    }

    fun maskedAccountIdForAccessibility(accountId: String?, resources: Resources): String {
        val maskedIdForAcc = accountId?.takeLast(3) //234
        // Passes the bare last three characters, or null, for TalkBack formatting rather than the
        // ellipsis form shown on screen.
        return TalkBackUtils.formatNumberForAccessibility(maskedIdForAcc, resources)
    }

    fun accountContentDescription(
        accountId: String?,
        accountName: String?,
        accountType: AccountType?,
        resources: Resources
    ): String {
        return if (accountName == null) {
            // Any type other than BANK, null included, gets the brokerage label; without a name
            // the format string takes two arguments instead of three.
            val accountTypeDesc = when (accountType) {
                AccountType.BANK -> {
                    resources.getString(R.string.rdc_account_selector_bank_content_description)
                }

                else -> {
                    resources.getString(R.string.rdc_account_selector_brokerage_content_description)
                }
            }
            String.format(
                resources.getString(R.string.rdc_account_number_content_description),
                accountTypeDesc,
                maskedAccountIdForAccessibility(accountId, resources)
            )
        } else {
            val accountTypeDesc = when (accountType) {
                AccountType.BANK -> {
                    resources.getString(R.string.rdc_account_selector_bank_content_description)
                }

                else -> {
                    resources.getString(R.string.rdc_account_selector_brokerage_content_description)
                }
            }
            String.format(
                resources.getString(R.string.rdc_account_selector_row_content_description),
                accountTypeDesc,
                accountName,
                maskedAccountIdForAccessibility(accountId, resources)
            )
        }
    }
}
