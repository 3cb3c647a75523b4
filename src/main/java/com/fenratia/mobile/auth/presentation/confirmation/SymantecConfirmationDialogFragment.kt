/*
 * Shows a full-screen, titleless dialog with a success banner and a continue button that runs the
 * ContinueAction passed to getInstance. The action rides in the arguments bundle, and
 * onViewCreated reads it back to wire the button and fill the banner. onCreateDialog drops the
 * title bar, onResume widens the window to the whole screen on each resume, and onActivityCreated
 * reports the screen through the injected component's analytics.
 */
package com.fenratia.mobile.auth.presentation.confirmation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.databinding.SwsConfirmationScreenBinding
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Symantec Confirmation dialog screen
 */
class SymantecConfirmationDialogFragment : DialogFragment() {

    companion object {
        private const val ARGUMENT_CONFIRM_ACTION = "ARGUMENT_CONFIRM_ACTION"

        /**
         * Create a instance of SymantecConfirmationDialogFragment
         * @return instance of  SymantecConfirmationDialogFragment
         */
        fun getInstance(document: ContinueAction?): SymantecConfirmationDialogFragment {
            // The action travels in the arguments bundle; only its banner text is written with the
            // saved state, so a fragment the system re-creates from it gets no action.
            val fragment = SymantecConfirmationDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGUMENT_CONFIRM_ACTION, document)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * It is lateinit, so reading it before injection throws; onActivityCreated is the first place
     * this class uses it.
     */
    @Inject
    lateinit var component: AuthenticationRootComponent
    private lateinit var binding: SwsConfirmationScreenBinding

    private lateinit var continueAction: ContinueAction

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tracking is skipped when the fragment has no activity.
        activity?.let {
            component.authentication().analytics().track(object : ScreenDisplayed {
                override val activity: WeakReference<Activity?>
                    get() = WeakReference(it)
                override val name: String
                    get() = "Sym_Confirmation"
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Uses the fragment's theme; the cast needs the host activity to be a FragmentActivity.
        val dialog = Dialog(activity as FragmentActivity, theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsConfirmationScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        dialog?.let {
            // Edits the live attributes object, then sets it back on the window so the full-screen
            // size is applied.
            it.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            it.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
            it.window?.attributes = it.window?.attributes
            it.actionBar
            it.setTitle(null)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon = null
        // Requires getInstance to have been given a non-null ContinueAction; its action can still
        // be null, in which case a click only disables the button.
        continueAction = arguments?.getSerializable(ARGUMENT_CONFIRM_ACTION) as ContinueAction
        binding.continueBtn.setOnClickListener {
            // Disabled before the action runs, so further taps in this dialog cannot start it a
            // second time.
            binding.continueBtn.isEnabled = false
            continueAction.action?.invoke()
        }
        // The banner uses the success panel type; a null banner text is replaced by an empty one
        // rather than passed on.
        binding.singleLineErrorBanner.setModel(
            SchwabUINotificationPanelViewModel(
                null,
                continueAction.bannerText ?: "",
                null,
                null,
                null,
                SchwabUINotificationPanelType.SUCCESS
            )
        )
    }
}
