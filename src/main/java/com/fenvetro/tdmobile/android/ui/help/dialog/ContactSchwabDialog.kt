/*
 * Dialog that lists phone entries and starts a call to the one the user picks. A tap passes the
 * item index to the view model, which emits the matching number as an event. The fragment observes
 * that event and tries to place the call. If the call cannot be started, it shows
 * UnableToCallDialog with the number.
 */
package com.fenvetro.tdmobile.android.ui.help.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenvetro.tdmobile.utils.IntentUtils
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class ContactSchwabDialog : GenericDialogFragment(), DialogInterface.OnClickListener {

    /**
     * Lazy, so the view model is first created in onCreateDialog when its entries are needed;
     * scoping it to this fragment keeps one instance across recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ContactSchwabDialogViewModel.Factory()).get(ContactSchwabDialogViewModel::class.java)
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    companion object {
        @JvmField
        val TAG: String = ContactSchwabDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(): ContactSchwabDialog {
            return ContactSchwabDialog()
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        viewModel.onPhoneNumberSelected(which)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.contact_schwab_message)
                .setItems(viewModel.entries.toTypedArray(), this)
                .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is removed together with the view.
        viewModel.startCallEvent.observe(viewLifecycleOwner, EventObserver { phoneNumber ->
            callPhoneNumber(phoneNumber)
        })
    }

    private fun callPhoneNumber(phoneNumber: String) {
        // If the protected call attempt returns false, the user gets the fallback dialog with the
        // same number.
        if (!IntentUtils.openPhoneCallProtected(requireContext(), phoneNumber)) {
            UnableToCallDialog.newInstance(phoneNumber).show(parentFragmentManager, UnableToCallDialog.TAG)
        }
    }
}
