/*
 * Holds review-deposit state with defaults for every field, so a no-argument instance has null
 * details, empty strings and empty image arrays.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class RdcReviewDepositUIModel(
    val accountDetails: RdcReviewDepositAccountDetails? = null,
    val depositAmountToReview: String = "",
    val contributionTypeDetails: RdcContributionTypeDetails? = null,
    val frontCheckImageToReview: ByteArray = ByteArray(0),
    val backCheckImageToReview: ByteArray = ByteArray(0),
    val confirmationNumber: String? = null,
    val confirmationNumberContentDescription: String? = null,
    val isSIPAccount: Boolean = false,
)
