package com.fenratia.mobile.auth.presentation.instruction

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.data.SWS_FIREBASE_VERIFICATION_INSTRUCTION_SCREEN
import com.fenratia.mobile.auth.databinding.SwsFragmentProvideVerificationInstructionBinding
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Full-screen dialog telling the user how to provide the security code, opened from the code entry
 * screens; its close button dismisses it.
 */
class ProvideVerificationInstructionDialogFragment : DialogFragment() {

    @Inject lateinit var component: AuthenticationRootComponent
    @Inject lateinit var analyticsUtils: AnalyticsUtils
    private lateinit var binding: SwsFragmentProvideVerificationInstructionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentProvideVerificationInstructionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The timer is stopped when the instructions appear and restarted when they are closed,
        // as for the Symantec instructions.
        analyticsUtils.stopTimer(SWS_FIREBASE_VERIFICATION_INSTRUCTION_SCREEN)

        binding.provideVerificationCloseButton.setOnClickListener {
            analyticsUtils.startTimer(SWS_FIREBASE_VERIFICATION_INSTRUCTION_SCREEN)
            dismiss()
        }

        // Tracking is skipped if the fragment has no activity.
        activity?.let { activity ->
            component.authentication().analytics().track(object : ScreenDisplayed {
                override val activity: WeakReference<Activity> get() { return WeakReference(activity) }
                override val name: String get() { return SWS_FIREBASE_VERIFICATION_INSTRUCTION_SCREEN }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        // requireActivity fails if the fragment is detached.
        Dialog(requireActivity(), theme).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    /**
     * Window attributes are set here, not in onCreateDialog, because the dialog window is set up
     * by now and MATCH_PARENT widens it to full screen.
     */
    override fun onResume() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onResume()
    }
}
