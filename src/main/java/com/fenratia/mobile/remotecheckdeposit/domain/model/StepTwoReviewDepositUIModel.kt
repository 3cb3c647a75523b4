package com.fenratia.mobile.remotecheckdeposit.domain.model

import java.math.BigDecimal

/**
 * A data model to send over the necessary user information on the next screen - review deposit
 * @param depositAmountToReview User input deposit amount
 * @param contributionTypeToReview Contribution type selected by the user
 * @param frontCheckImageToReview Image captured by user for the front of check
 * @param backCheckImageToReview Image captured by user for the back of check
 */
data class StepTwoReviewDepositUIModel(
    val depositAmountToReview: BigDecimal,
    val contributionTypeToReview: String?,
    val frontCheckImageToReview: ByteArray,
    val backCheckImageToReview: ByteArray
)
