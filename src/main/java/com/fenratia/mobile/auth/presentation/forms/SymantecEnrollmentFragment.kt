/*
 * Collects a credential ID and a security code, checks them locally, and sends an accepted Submit
 * action to the view model through a PublishSubject that it hands over in onCreate. The view
 * model's state comes back through a LiveData observer into render, which toggles the progress
 * bar, error banner and field errors. onCreate must run before onViewCreated, because the latter
 * observes mViewModel. Every screen element is reached through the binding, which is set in
 * onCreateView. The enroll button swaps the terms screen for the entry screen. The analytic timer
 * starts on a continue click and stops on local rejection, Error or Initial.
 */
package com.fenratia.mobile.auth.presentation.forms

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentSymantecEnrollmentBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.instruction.SymantecInstructionDialogFragment
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class SymantecEnrollmentFragment : BaseAuthFragment(), EnrollmentView, View.OnClickListener {

    private lateinit var mViewModel: SymantecEnrollmentViewModel
    private lateinit var binding: SwsFragmentSymantecEnrollmentBinding

    //** Start of Implementation - EnrollmentView fields  **//
    private val observer: Observer<EnrollmentView.State> = Observer(::render)

    /**
     * A PublishSubject delivers only to subscribers present at the time of onNext and replays
     * nothing, so actions sent before the view model subscribes are not seen.
     */
    private val publisher: PublishSubject<EnrollmentView.Action> = PublishSubject.create()

    /**
     * Called only through the observer, which is registered after the binding exists. Loading does
     * not stop the timer, so the timer keeps running until Error or Initial arrives.
     */
    override fun render(state: EnrollmentView.State) {
        when (state) {
            is EnrollmentView.State.Loading -> {
                binding.symantecEnrollmentProgress.visibility = View.VISIBLE
            }
            is EnrollmentView.State.Error -> {
                stopAnalyticTimer()
                // The server-side failure reuses the combined invalid-code-and-credential banner
                // text and marks both fields, since the result does not say which value was wrong.
                binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                    null,
                    getString(R.string.sws_invalid_code_and_or_credential_error),
                    null,
                    null,
                    null,
                    SchwabUINotificationPanelType.ERROR
                )
                binding.symantecEnrollmentSingleLineErrorBanner.visibility = View.VISIBLE
                binding.symantecEnrollmentProgress.visibility = View.GONE
                binding.symantecEnrollmentCredentialidInput.setError(getString(R.string.sws_invalid_credential_error))
                binding.symantecEnrollmentSecuritycodeInput.setError(getString(R.string.sws_invalid_code_error))

            }
            is EnrollmentView.State.Initial -> {
                stopAnalyticTimer()
            }
        }
    }


    override fun analyticString(): String {
        return "Sym_Enrollment"
    }

    override fun actions(): ObservableSource<EnrollmentView.Action> {
        return publisher
    }

    //** End of Implementation - EnrollmentView fields  **//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the factory inherited from the base fragment and scopes the instance to this
        // fragment, so the same view model is returned after a configuration change.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SymantecEnrollmentViewModel::class.java)
        mViewModel.registerActions(actions())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container; the fragment manager adds the returned view
        // itself.
        binding = SwsFragmentSymantecEnrollmentBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        mViewModel.state().observe(viewLifecycleOwner, observer)


        binding.symantecEnrollmentEnrollContinueBtn.setOnClickListener(this)

        binding.symantecEnrollmentEnrollDownloadAppBtn.setOnClickListener {
            try {
                // The market scheme opens the store app with the package ID appended. If no
                // activity handles it, the error is reported and the https store page is opened
                // instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            GOOGLE_PLAY_MARKETS_LINK
                                    + SYMANTEC_APP_ID
                        )
                    )
                )
            } catch (e: ActivityNotFoundException) {
                component.events().error.onNext(e.stackTraceToString())
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            GOOGLE_PLAY_WEB_LINK
                                    + SYMANTEC_APP_ID
                        )
                    )
                )
            }
        }

        binding.symantecEnrollmentEnrollBtn.setOnClickListener {

            // This is a one-way swap from the terms view to the entry view. Nothing in this class
            // restores the terms view.
            binding.symantecEnrollmentTcScroll.visibility = View.GONE
            binding.symantecEnrollmentEnrollScroll.visibility = View.VISIBLE
            binding.symantecEnrollmentEnrollDownloadAppBtn.visibility = View.VISIBLE
            binding.symantecEnrollmentButtons.visibility = View.GONE


        }

        binding.symantecEnrollmentHowText.setOnClickListener {
            // fragmentManager is null while the fragment is detached, so a tap then shows nothing.
            fragmentManager?.let { manager ->
                SymantecInstructionDialogFragment().show(
                    manager,
                    "symantec_instruction"
                )
            }
        }

        // This presets the banner text while leaving its visibility unchanged, so the banner
        // already has content if it is shown before any check runs.
        binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
            null,
            getString(R.string.sws_not_entering_message),
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
        )


        binding.symantecEnrollmentCredentialidInputbox.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done on the credential field moves focus to the security code box instead
                // of submitting. Other IME actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.symantecEnrollmentSecuritycodeInputbox.requestFocus()
                    return true
                } else{
                    return false
                }
            }

        })

        binding.symantecEnrollmentSecuritycodeInputbox.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // performClick goes through onClick, so Done on the last field runs the same
                    // checks and submit path as tapping continue.
                    binding.symantecEnrollmentEnrollContinueBtn.performClick()
                    return true
                } else{
                    return false
                }
            }

        })
    }


    /**
     * Sets only the banner text, not its visibility. The field checks that run after it overwrite
     * this text whenever they fire, so it stays only if neither of them fires.
     */
    private fun checkForEmptyInputs() {
        if ((binding.symantecEnrollmentCredentialidInputbox.text.isNullOrBlank()) && (binding.symantecEnrollmentSecuritycodeInputbox.text.isNullOrBlank())) {
            binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                null,
                getString(R.string.sws_not_entering_message),
                null,
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
        }
    }

    private fun checkSymantecCredentialField() {

        // isNullOrBlank treats whitespace-only input as empty, while the length check below counts
        // those spaces.
        if (binding.symantecEnrollmentCredentialidInputbox.text.isNullOrBlank()) {
            binding.symantecEnrollmentSingleLineErrorBanner.visibility = View.VISIBLE
            binding.symantecEnrollmentCredentialidInput.setError(getString(R.string.sws_empty_credentialid_message))
            binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                null,
                getString(R.string.sws_empty_credentialid_message),
                null,
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
        }
        // Accepts up to 31 characters, so a 32-character ID fails. When both checks fire, this
        // invalid message replaces the empty message.
        if (binding.symantecEnrollmentCredentialidInputbox.text.toString().length > 31) {
            binding.symantecEnrollmentSingleLineErrorBanner.visibility = View.VISIBLE
            binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                null,
                getString(R.string.sws_invalid_code_and_or_credential_error),
                null,
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
            binding.symantecEnrollmentCredentialidInput.setError(getString(R.string.sws_invalid_credential_error))
        }
    }

    private fun checkSymantecSecurityCodeField() {
        if (binding.symantecEnrollmentSecuritycodeInputbox.text.isNullOrBlank()) {
            binding.symantecEnrollmentSingleLineErrorBanner.visibility = View.VISIBLE
            binding.symantecEnrollmentSecuritycodeInput.setError(getString(R.string.sws_empty_securitycode_message))
            binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                null,
                getString(R.string.sws_empty_securitycode_message),
                null,
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
        }
        // Accepts 6 to 10 characters. For example, three spaces first get the empty-code message
        // from the blank check, then length 3 is below 6 and not empty, so the invalid message
        // replaces it.
        if (binding.symantecEnrollmentSecuritycodeInputbox.text.toString().length < 6 || binding.symantecEnrollmentSecuritycodeInputbox.text.toString().length > 10) {
            // An empty field is already handled by the blank check, so only non-empty text of the
            // wrong length gets the invalid message.
            if (binding.symantecEnrollmentSecuritycodeInputbox.text.toString().isNotEmpty()) {
                binding.symantecEnrollmentSingleLineErrorBanner.visibility = View.VISIBLE
                binding.symantecEnrollmentSingleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                    null,
                    getString(R.string.sws_invalid_code_and_or_credential_error),
                    null,
                    null,
                    null,
                    SchwabUINotificationPanelType.ERROR
                )
                binding.symantecEnrollmentSecuritycodeInput.setError(getString(R.string.sws_invalid_code_error))
            }
        }
    }


    override fun onClick(v: View?) {
        // Only the continue button is registered with this listener, and any other id falls
        // through with no effect.
        when (v?.id) {
            R.id.symantec_enrollment_enroll_continue_btn -> {
                // The checks below only set the banner and field errors. Submit is sent only when
                // the values pass them, and the view model gets the raw, untrimmed text.
                startAnalyticTimer()
                // The order sets the final banner text: the last check that fires wins. With both
                // fields empty, the banner ends with the empty-security-code message.
                checkForEmptyInputs()
                checkSymantecCredentialField()
                checkSymantecSecurityCodeField()

                val credentialId = binding.symantecEnrollmentCredentialidInputbox.text.toString()
                val securityCode =
                    binding.symantecEnrollmentSecuritycodeInputbox.text.toString()

                // Repeats the rules of the checks above on the same text. For example, a code of
                // "12345" has length 5, so the timer is stopped and nothing is published.
                if (credentialId.isBlank() || credentialId.length > 31 ||
                    securityCode.isBlank() || securityCode.length < 6 || securityCode.length > 10) {
                    stopAnalyticTimer()
                    return
                }

                // offerAccepted is always true here, because the entry screen is reached only
                // through the enroll button on the terms view.
                publisher.onNext(
                    EnrollmentView.Action.Submit(
                        offerAccepted = true,
                        credentialId = credentialId,
                        securityCode = securityCode
                    )
                )
            }
        }


    }




    companion object {

        /**
         * These are URI prefixes, and the package ID is concatenated onto each one.
         */
        const val GOOGLE_PLAY_MARKETS_LINK = "market://details?id="
        const val GOOGLE_PLAY_WEB_LINK = "https://play.google.com/store/apps/details?id="
        const val SYMANTEC_APP_ID = "com.verisign.mvip.main"
    }
}
