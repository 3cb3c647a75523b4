/*
 * Shows a non-cancelable confirmation dialog that reports whether feedback was received.
 * showDialog packs the message and button labels, adds the received flag, and publishes a
 * dialog-mode show-fragment event with a request code on the application's UI event bus. onCreate
 * reads the flag back, and getButtonsMode uses it.
 */
package com.fenvetro.tdmobile.android.ui.feedback

import android.content.Context
import android.os.Bundle

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent

class FeedbackReceivedDialog : SimpleConfirmationDialog() {
    /**
     * Valid only after onCreate has read the flag: it returns 1 when feedback was received,
     * matching the single OK label, and 2 otherwise, for the cancel and try-again labels.
     */
    public override fun getButtonsMode() = if (feedbackReceived) 1 else 2
    private var feedbackReceived = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedbackReceived = requireArguments().getBoolean(FEEDBACK_RECEIVED_RESULT_KEY)
        // The dialog can only be closed with one of its buttons.
        isCancelable = false
    }

    companion object {
        const val FEEDBACK_RECEIVED_DIALOG_REQUEST_CODE = 3333
        private const val FEEDBACK_RECEIVED_RESULT_KEY = "feedback_received_result"

        fun showDialog(context: Context, feedbackReceived: Boolean) {
            val args: Bundle
            if (feedbackReceived) {
                args = packArguments("", context.getString(R.string.feedback_received),
                    context.getString(R.string.ok), "")
            } else {
                args = packArguments("", context.getString(R.string.feedback_not_received),
                    context.getString(R.string.feedback_cancel), context.getString(R.string.feedback_try_again))
            }
            args.putBoolean(FEEDBACK_RECEIVED_RESULT_KEY, feedbackReceived)
            val event = ShowFragmentEvent(FeedbackReceivedDialog::class.java, args)
            event.setRequestCode(FEEDBACK_RECEIVED_DIALOG_REQUEST_CODE)
            event.setShowAsDialog(true)
            TDApplication.get(context).uiEventBus.publishEvent(event)
        }
    }
}
