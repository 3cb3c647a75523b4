/*
 * Holds an account name-and-id text plus its content description text.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class RdcReviewDepositAccountDetails(
    val accountNameAndId: String,
    val accountNameAndIdContentDescription: String
)
