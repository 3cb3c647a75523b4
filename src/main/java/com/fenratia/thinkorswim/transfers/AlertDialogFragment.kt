/*
 * Shows a transfers alert dialog whose title and message come from fixed string resources and
 * whose single OK button dismisses the fragment. Callers get a new instance from the companion's
 * getInstance and show it with a fragment manager and a tag.
 */
package com.fenratia.thinkorswim.transfers

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.fenvetro.tdmobile.android.R

class AlertDialogFragment : DialogFragment() {

    /**
     * Both parameters are ignored; they exist only to match the positive button listener's
     * signature.
     */
    private fun dismissAlert(di: DialogInterface, i: Int) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.transfers_alert_title)
            .setMessage(R.string.transfers_alert_body)
            .setPositiveButton(R.string.ok) { di: DialogInterface, i: Int -> dismissAlert(di, i) }
            .create()
    }

    companion object {
        fun getInstance(): AlertDialogFragment {
            return AlertDialogFragment()
        }
    }
}
