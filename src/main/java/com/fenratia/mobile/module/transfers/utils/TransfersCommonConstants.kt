package com.fenratia.mobile.module.transfers.utils

/**
 * The `TransfersCommonConstants` object holds a collection of constant values that are commonly used within the
 * *transfers* module.
 */
object TransfersCommonConstants {
    /** The tag used to identify the transfers disclosure. */
    const val TAG_DISCLOSURE = "transfersDisclosure"

    /** The tag used to identify the disclosures and footnotes title. */
    const val TAG_DISCLOSURE_AND_FOOTNOTES_TITLE = "disclosuresAndFootnotesTitle"
}
