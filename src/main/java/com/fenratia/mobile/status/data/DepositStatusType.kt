package com.fenratia.mobile.status.data

/**
 * Outcome of a deposit as the status reply gives it. A deposit without a status is shown as
 * [FAILED] by the model builder.
 */
enum class DepositStatusType {
    PENDING,
    SUCCESS,
    FAILED
}
