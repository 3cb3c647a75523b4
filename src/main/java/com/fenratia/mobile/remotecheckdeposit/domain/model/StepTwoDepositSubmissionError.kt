/*
 * Sealed contract for step-two submission errors, each supplying a message and action label.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

sealed interface StepTwoDepositSubmissionError {
    fun getSubmissionErrorMessage(): String
    fun getRecommendedActionLabel(): String
}
