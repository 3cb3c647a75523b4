/*
 * Shows a transfers alert with fixed title and body text and a single OK button that only
 * dismisses the dialog. getInstance takes no arguments, so every instance shows the same text.
 */
package com.fenvetro.tdmobile.banking.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.fenvetro.tdmobile.android.R

class AlertDialogFragment : DialogFragment() {

    companion object {
        fun getInstance(): AlertDialogFragment {
            return AlertDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.transfers_alert_title)
            .setMessage(R.string.transfers_alert_body)
            .setPositiveButton(R.string.ok) { dialog, which -> onPositiveClicked(dialog, which) }
            .create()
    }

    private fun onPositiveClicked(dialog: DialogInterface, which: Int) {
        dismiss()
    }
}
