/*
 * A confirmation dialog shown before the app sends the user out to a web link. The companion
 * show() stores the link in the fragment arguments and adds the dialog only when no fragment with
 * its tag is present, which prevents stacked copies. onAttach reads the link back from the
 * arguments, so it returns when the fragment is recreated. The positive button opens the link with
 * an ACTION_VIEW intent.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.module.transfers.R

class LeaveSchwabAlertFragment : DialogFragment() {

    /**
     * Stays empty when the arguments lack the key.
     */
    private var url: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getString(URL_ID_KEY)?.let { value -> url = value }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setTitle(getString(R.string.transfers_alert_leave_app))
            .setMessage(getString(R.string.transfers_alert_want_to_continue))
            .setNegativeButton(getString(R.string.transfers_cancel)) { _, _ -> dismiss() }
            .setPositiveButton(getString(R.string.transfers_continue)) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .create()
    }

    companion object {

        private const val URL_ID_KEY = "URL_ID_KEY"

        fun show(link: String, fragmentManager: FragmentManager) {

            if (fragmentManager.findFragmentByTag("LeaveSchwabAlertFragment") == null) {

                LeaveSchwabAlertFragment()
                    .apply {
                        arguments = Bundle().apply { putString(URL_ID_KEY, link) }
                    }
                    .show(fragmentManager, "LeaveSchwabAlertFragment")
            }
        }
    }

}
