/*
 * Fallback dialog shown when a call cannot be started. It shows the number in its message and lets
 * the user copy it to the clipboard. The number travels in the fragment arguments, so it is still
 * there after the system recreates the fragment.
 */
package com.fenvetro.tdmobile.android.ui.help.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.utils.requireArgument
import com.fenvetro.tdmobile.utils.withArguments

class UnableToCallDialog : DialogFragment(), DialogInterface.OnClickListener {

    companion object {
        @JvmField
        val TAG = UnableToCallDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(phoneNumber: String): UnableToCallDialog {
            return UnableToCallDialog().withArguments {
                putString("phoneNumber", phoneNumber)
            }
        }
    }

    /**
     * Read again from the arguments on each access instead of being stored; when the key is
     * missing, it falls back to requireArgument.
     */
    private val phoneNumber: String
        get() = arguments?.getString("phoneNumber") ?: requireArgument("phoneNumber")

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only the positive (copy) button does work here. The negative button has a null listener,
        // so it only dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val title = getString(R.string.feedback_call)
            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip's label is the feedback_call string and its text is the plain phone number.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, phoneNumber))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The phone number is formatted into the error pattern string, so the user can see which
        // number failed.
        val message = getString(R.string.feedback_call_error_pattern, phoneNumber)
        return AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setTitle("")
                .setPositiveButton(R.string.feedback_copy, this)
                .setNegativeButton(R.string.feedback_cancel, null)
                .create()
    }
}
