package com.fenratia.mobile.remotecheckdeposit.data

/**
 * Enrollment state of a bank or brokerage account for mobile deposit; Gson reads it by constant
 * name. Only ENROLLED allows deposits; DECLINED, DEACTIVED and NOT_ELIGIBLE mark an account that
 * cannot enroll.
 */
enum class EnrollmentStatusType {
    NOT_ENROLLED,
    PENDING,
    SUBMITTED,
    ENROLLED,
    DECLINED,
    DEACTIVED,
    NOT_ELIGIBLE
}
