package com.fenratia.mobile.module.transfers.utils

/**
 * A utility object containing constants used throughout the *transfers* module.
 */
object TransferConstants {
    // Date-format patterns
    /** The date format used for short/compact display dates. */
    const val DATE_FORMAT_COMPACT_DISPLAY = "MM/dd/yyyy"            // e.g. "09/23/2021"

    /** The year-month-day date format. */
    const val DATE_FORMAT_SHORT_DISPLAY = "yyyy-MM-dd"              // e.g. "2021-04-06"

    /** The date format used for verbose/long display dates. */
    const val DATE_FORMAT_LONG_DISPLAY = "EEEE, MMMM d, yyyy"       // e.g. "Thursday, March 25, 2021"

    /** A variant of the [DATE_FORMAT_COMPACT_DISPLAY] date format without leading zeros. */
    const val DATE_FORMAT_MORE_COMPACT_DISPLAY = "M/d/yyyy"         // e.g. "10/19/2022" OR "8/30/2022"

    /** A blank string. */
    @JvmField
    val EMPTY_STRING = ""

    /** Request key for Share-added events. */
    const val REQUEST_KEY_SHARES_ADDED = "REQUEST_KEY_SHARES_ADDED"

    /** Request key for results from step two or three. */
    const val REQUEST_KEY_STEP_2_OR_3 = "REQUEST_KEY_STEP_2_OR_3"

    /** Request key for Delete-Transfer events. */
    const val REQUEST_KEY_DELETE_TRANSFER = "REQUEST_KEY_DELETE_TRANSFER"
    
    /** String denoting the retail app. */
    const val RETAIL_APP_NAME = "RETAIL_APP"

    /** String denoting the demo app. */
    const val DEMO_APP_NAME = "DEMO_APP"

    /** The `tag` String used to identify a position item section. */
    const val TAG_POSITION_ITEM_SECTION = "TAG_POSITION_ITEM_SECTION"

    /** Analytics action for the "Continue" button. */
    const val ANALYTICS_POSITIONS_ACTION_CONTINUE = "Continue"

    /** Analytics action for the "Submit Transfer" button. */
    const val ANALYTICS_POSITIONS_ACTION_SUBMIT_TRANSFER = "Submit Transfer"

    /** Analytics action for the "New Transfer" button. */
    const val ANALYTICS_POSITIONS_ACTION_NEW_TRANSFER = "New Transfer"

    /** Analytics action for the "Disclosures & Footnotes" button. */
    const val ANALYTICS_POSITIONS_ACTION_DISCLOSURES_AND_FOOTNOTES = "Disclosures & Footnotes"

    /** Analytics action for the "View Transfer" button. */
    const val ANALYTICS_POSITIONS_ACTION_VIEW_TRANSFER = "View Transfer"
}
