/*
 * String keys named as extras for client ID, terms status, enrollment status, message ID and mode,
 * plus numeric codes for the CMS-unavailable result and message.
 */
package com.fenratia.mobile.terms.util

object RdcConstants {
    const val RESULT_CMS_UNAVAILABLE = 14
    const val EXTRA_TERMS_CLIENT_ID = "clientID"
    const val EXTRA_BROKERAGE_TERMS = "brokerageTermsandConditionsStatus"
    const val EXTRA_BANK_TERMS = "bankTermsandConditionsStatus"
    const val EXTRA_MESSAGE_ID = "messageId"
    const val EXTRA_ENROLLMENT_STATUS_BROKERAGE = "enrollmentStatusBrokerage"
    const val EXTRA_ENROLLMENT_STATUS_BANK = "enrollmentStatusBank"
    const val MESSAGE_CMS_UNAVAILABLE = 8
    const val EXTRA_MODE = "mode"
}
