package com.fenratia.mobile.mail.domain.model

/**
 * Kind of check the user mails in; it selects the endorsement instructions shown. Corporate or
 * third-party is the default selection.
 */
enum class RdcCheckType {
    CORPORATE_THIRD_PARTY,
    PERSONAL
}
