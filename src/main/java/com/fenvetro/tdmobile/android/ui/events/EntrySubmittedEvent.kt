/*
 * Builds a show-fragment event that opens ConfirmationStatusPopup as a dialog and carries one
 * alert flag, which the popup reads back with isAlert.
 */
package com.fenvetro.tdmobile.android.ui.events

import android.os.Bundle

import com.fenvetro.tdmobile.ordereditor.confirmation.ConfirmationStatusPopup

/**
 * Event that opens ConfirmationStatusPopup after order entry is submitted
 */
class EntrySubmittedEvent private constructor(args: Bundle) :
    ShowFragmentEvent(ConfirmationStatusPopup::class.java, args) {

    companion object {
        private const val ALERT_EXTRA = "ALERT_EXTRA"

        fun getInstance(isAlert: Boolean): EntrySubmittedEvent {
            val args = Bundle().apply { putBoolean(ALERT_EXTRA, isAlert) }
            return EntrySubmittedEvent(args)
        }

        fun isAlert(arguments: Bundle?): Boolean {
            // A null bundle or a missing key gives false, so only an explicit true counts as an
            // alert.
            return arguments?.getBoolean(ALERT_EXTRA, false) ?: false
        }
    }

    init {
        setShowAsDialog(true)
    }
}
