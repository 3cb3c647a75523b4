/*
 * Shows the trust-device explanation as a full-screen dialog. onCreateDialog removes the title
 * bar, and onResume stretches the window to the whole screen. The close button is the one way out
 * that the layout wires up.
 */
package com.fenratia.mobile.auth.presentation.instruction

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.databinding.SwsFragmentTrustDeviceInformationBinding
import com.fenratia.mobile.auth.util.AnalyticsUtils
import javax.inject.Inject

/**
 * Full-screen dialog explaining what trusting this device means, opened from the "trust this
 * device" information links; its close button dismisses it.
 */
class TrustDeviceInformationDialogFragment : DialogFragment() {

    @Inject lateinit var component: AuthenticationRootComponent
    @Inject lateinit var analyticsUtils: AnalyticsUtils
    private lateinit var binding: SwsFragmentTrustDeviceInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentTrustDeviceInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.trustDeviceCloseButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        // requireActivity fails if the fragment is detached.
        Dialog(requireActivity(), theme).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onResume() {
        // The window is sized on every resume, so the dialog fills the screen again whenever it
        // comes back to the foreground.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onResume()
    }
}
