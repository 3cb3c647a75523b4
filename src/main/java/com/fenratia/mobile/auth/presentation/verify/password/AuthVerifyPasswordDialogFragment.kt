/*
 * Shows a password prompt as a dialog that cannot be dismissed by back or an outside touch; its
 * labels and error text come from the navigation arguments. Each button reports an
 * AuthVerifyView.Action by storing it under the "auth result" key in the previous back stack
 * entry's saved state handle, for that destination to read. OK sends the typed password and
 * navigates up. The negative button sends an exit with the LOGOUT reason and finishes the
 * activity. The neutral button asks for another login method, and only when biometrics or a
 * passcode is available.
 */
package com.fenratia.mobile.auth.presentation.verify.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.databinding.SwsDialogAuthVerifyPasswordBinding
import com.fenratia.mobile.auth.presentation.verify.AuthVerifyView

class AuthVerifyPasswordDialogFragment : DialogFragment() {

    private lateinit var binding: SwsDialogAuthVerifyPasswordBinding

    private val mArgs: AuthVerifyPasswordDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwsDialogAuthVerifyPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the dialog is widened to full width here while
        // its height wraps its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val biometricsEnabled = mArgs.biometricsEnabled
        val isPasscodeEnrolled = mArgs.isPasscodeEnrolled
        // If there is no previous back stack entry, the safe calls yield null and the action is
        // silently dropped.
        val onAction: (action: AuthVerifyView.Action) -> Unit = { action ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set("auth result", action)
        }

        binding.passwordDialogTitle.text = getString(R.string.sws_auth_verify_authentication_required)
        binding.passwordPositiveButton.text = getString(R.string.sws_ok)
        binding.passwordNegativeButton.text = getAuthVerifyCancelButtonText()

        // Biometrics wins when both are available. When neither is, the neutral button keeps its
        // layout text and gets no click listener.
        if (biometricsEnabled) {
            binding.passwordNeutralButton.text = getString(R.string.sws_auth_verify_biometrics)
        } else if (isPasscodeEnrolled) {
            binding.passwordNeutralButton.text = getString(R.string.sws_auth_verify_passcode)
        }

        binding.passwordPositiveButton.setOnClickListener {
            val password = binding.passwordId.text.toString()
            onAction.invoke(AuthVerifyView.Action.SubmitPassword(password, biometricsEnabled))
            findNavController().navigateUp()
        }

        binding.passwordNegativeButton.setOnClickListener {
            onAction.invoke(AuthVerifyView.Action.ExitAuthVerify(AuthVerifyReasonCode.LOGOUT))
            // Finishes the whole activity instead of only closing the dialog.
            activity?.finish()
        }

        if (biometricsEnabled || isPasscodeEnrolled) {
            binding.passwordNeutralButton.setOnClickListener {
                onAction.invoke(AuthVerifyView.Action.SelectLoginMethod)
            }
        }

        val errorMessage = mArgs.errorMessage
        if (errorMessage != null) {
            binding.passwordIdLayout.error = errorMessage
        }
        // With this set, only the three buttons can close the dialog.
        isCancelable = false
    }

    private fun getAuthVerifyCancelButtonText(): String {
        // A null or empty argument, e.g. "", falls back to the log out string.
        return if (mArgs.authVerifyCancelText.isNullOrEmpty()) {
            getString(R.string.sws_auth_verify_log_out)
        } else {
            mArgs.authVerifyCancelText.toString()
        }
    }
}
