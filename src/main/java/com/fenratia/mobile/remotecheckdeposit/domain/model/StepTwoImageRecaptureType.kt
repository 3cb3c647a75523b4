/*
 * Two recapture kinds for step two: retaking one side or both.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

enum class StepTwoImageRecaptureType {
    ONE_SIDE_RETAKE,
    BOTH_SIDES_RETAKE
}
