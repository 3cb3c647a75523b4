package com.fenratia.mobile.remotecheckdeposit.domain.model

/**
 * Which step-two dialog the user dismissed, so only that dialog's state is cleared.
 */
enum class DialogType {
    /** The generic deposit submission error dialog. */
    ERROR,

    /** The dialog for a deposit the backend rejected with a recommended action. */
    SUBMISSION_REJECTION
}
