package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

/**
 * Why an entered deposit amount is not accepted; each value maps to one message in
 * [StepOneAfterFormDataValidationModelBuilder.buildDepositAmountError].
 */
enum class AmountValidationError {
    /** No amount, zero or a negative amount. */
    EMPTY_AMOUNT,

    /** More than the remaining mobile deposit limit. */
    OVER_MAX_DEPOSIT_LIMIT,

    /** More than the remaining IRA contribution limit. */
    OVER_CONTRIBUTION_LIMIT
}
