/*
 * Preformatted strings for a deposit-limits panel: a header, label and value pairs for the maximum
 * and remaining limits, and an organization-account message with its own visibility flag.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class DepositLimitsSectionModel(
    val header: String = "",
    val maximumDepositLabel: String = "",
    val maximumDepositValue: String = "",
    val remainingLimitLabel: String = "",
    val remainingLimitValue: String = "",
    val organizationAccountMessage: String = "",
    val showOrganizationAccountMessage: Boolean = false,
)
