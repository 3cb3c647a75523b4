package com.fenratia.mobile.remotecheckdeposit.domain.model

/**
 * What the user has to do after the backend rejected a submitted deposit; it is read from the
 * recommended action of the deposit reply.
 */
enum class DepositSubmissionRejectionType {
    /** "Cancel": the check cannot be processed now. */
    CHECK_CANNOT_BE_PROCESSED_AT_THIS_TIME,

    /** "Retake": both images must be captured again. */
    USER_MUST_RETAKE_BOTH_IMAGES,

    /** "Retake Back": the back image must be captured again. */
    USER_MUST_RETAKE_BACK_IMAGE,

    /** "Retake Front": the front image must be captured again. */
    USER_MUST_RETAKE_FRONT_IMAGE,

    /** "Mail Deposit Instructions": the check has to be mailed in. */
    USER_MUST_MAIL_THEIR_CHECK
}
