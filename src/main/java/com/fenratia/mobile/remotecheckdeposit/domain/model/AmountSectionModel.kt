/*
 * Immutable state of a deposit amount section: the entered amount, its display text, two optional
 * limits, nested limit labels and error text.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

import java.math.BigDecimal

data class AmountSectionModel(
    val depositAmountEntered: BigDecimal? = null,
    val formattedDepositAmount: String = "",
    val contributionDepositLimit: BigDecimal? = null,
    val maxDepositLimit: BigDecimal? = null,
    val depositLimitsSectionModel: DepositLimitsSectionModel? = null,
    val depositAmountErrorText: String? = null,
)
