/*
 * Constant tag strings identifying mail screen headers and the region selector in tests.
 */
package com.fenratia.mobile.mail.presentation.compose

internal object MailScreenTestTags {
    const val DEPOSIT_SLIP_HEADER = "DEPOSIT_SLIP_HEADER"
    const val MAILING_ADDRESS_HEADER = "MAILING_ADDRESS_HEADER"
    const val REGION_SELECTOR = "REGION_SELECTOR"
}
