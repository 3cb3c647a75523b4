/*
 * Shared values for the transfer status screen. Two enums give a transfer's state and its allowed
 * action, and plain string and number constants cover tags, data names, a date pattern and
 * placeholder texts.
 */
package com.fenratia.mobile.module.transfers.presentation.status.utils

object StatusConstants {

    enum class Status {
        IN_PROGRESS, COMPLETED, PENDING, FAILED, VOIDED
    }

    enum class EligibleAction {
        UPDATE, CALL, NONE, CANCEL_ONLY
    }

    // Transfers status tags
    const val TAG_PROGRESS_DIALOG = "progressDialog"
    const val TAG_TRANSFERS_LOADING = "transfersLoading"
    const val TAG_EMPTY_STATE = "emptyState"
    const val TAG_ERROR_STATE = "errorState"
    const val TAG_TRANSFERS_LIST = "transfersList"
    const val TAG_EDIT_BTN = "editBtn"
    const val TAG_CANCEL_BTN = "cancelBtn"
    const val TAG_NOTE_LINE = "noteLine"
    const val TAG_TRANSFER_DETAILS = "transferDetails"
    const val TAG_DISTRIBUTION_SUMMARY = "distributionSummary"
    const val TAG_DISCLOSURE = "transfersDisclosure"
    const val TAG_CANCEL_CONFIRMATION_ALERT = "cancelConfAlert"
    const val TAG_CANCEL_CONF_ALERT_POSITIVE_BTN = "cancelConfAlertPositiveBtn"
    const val TAG_CANCEL_RESULT_BANNER = "cancelResultBanner"

    const val TRANSFER_DATA = "transferData"
    const val EDIT_TRANSFER_DATA = "editTransferData"
    const val RELOAD_STATUS = "reloadStatus"
    /**
     * The pattern asks for the full weekday name, the full month name, an unpadded day of the
     * month and a four-digit year.
     */
    const val STATUS_HEADLINE_DATE_FORMAT = "EEEE, MMMM d, yyyy"
    const val ONE_HUNDRED = 100
    /**
     * This has the same value as AccountsUtil.ACCOUNT_MASK_VISIBLE_CHARS, but the two are separate
     * constants, so changing one leaves the other as it is.
     */
    const val ACCOUNT_ENDING_DIGITS = 3
    /**
     * A dollar sign followed by a hyphen does not start a Kotlin string template, so this is a
     * literal dollar sign.
     */
    const val EMPTY_AMOUNT = "$-.--"
    const val EMPTY_STRING = ""
    const val EMPTY_PERCENTAGE = "-.--%"
    const val IRA_TEXT = "IRA"
    const val IRA_TEXT_SPACED = "I R A"
}
