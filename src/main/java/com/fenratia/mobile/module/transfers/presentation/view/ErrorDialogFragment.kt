/*
 * Shows a modal error dialog with a single Close button. newInstance stores the message in the
 * fragment arguments, onAttach reads it back, and onCreateDialog shows it. When no usable message
 * is present, the dialog falls back to a generic transfers error.
 */
package com.fenratia.mobile.module.transfers.presentation.view

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.R

class ErrorDialogFragment : DialogFragment() {

    /**
     * Filled from the arguments in onAttach, which runs before onCreateDialog. It stays null if no
     * message was stored.
     */
    private var errorMessage: String? = null

    /**
     * Optional callback run when Close is tapped, before the dialog is dismissed.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString(messageKey)?.let { message ->
            errorMessage = message
        }
    }

    /**
     * A null or empty message falls back to transfers_common_error. For example, newInstance("")
     * shows the generic text, not a blank dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setMessage(errorMessage.takeIf { errorMessage.isNotNullNorEmpty() } ?: getString(R.string.transfers_common_error))
            .setNegativeButton(getString(R.string.close_label)) { dialog, _ ->
                onDismissListener?.invoke()
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
    }

    companion object {
        private const val messageKey = "messages_key"

        /**
         * Stores the message in the arguments Bundle rather than a field, because the fragment
         * framework restores arguments when the fragment is recreated.
         */
        fun newInstance(errorMessage: String?): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            val bundle = Bundle()
            bundle.putString(messageKey, errorMessage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
