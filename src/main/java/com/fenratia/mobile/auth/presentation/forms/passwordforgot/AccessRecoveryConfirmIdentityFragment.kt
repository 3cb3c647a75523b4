/*
 * Shows the one-time-code delivery choices (text, call, email) on the recovery screen and turns
 * the user's pick into a Submit action for the view model. The session's JSON of enabled options
 * decides which sections are built. Tapping a section either submits the stored recovery phone
 * number at once, when the enhanced flag is set, or opens an input dialog that checks the entry
 * before submitting. Every submit goes through one PublishSubject that the view model registers in
 * onCreate. The view model's state LiveData comes back through render, which drives the progress
 * bar, the analytic timer and the toolbar title.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentAccessRecoveryConfirmIdentityBinding
import com.fenratia.mobile.auth.databinding.SwsInputDialogBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.forms.sessions.AccessRecoveryConfirmIdentitySession
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptions
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptionsSectionViewModel
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

class AccessRecoveryConfirmIdentityFragment : BaseAuthFragment(), AccessRecoveryConfirmIdentityView {


    /**
     * Constants representing the types of OTP (One-Time Password) options available.
     * Each type corresponds to a different method for delivering the OTP.
     */
    enum class OtpOptionTypes(val type: String) {
        /**
         * Each type string is used twice: as the key looked up in the session's otpOptions JSON,
         * and as the method value sent in Submit.
         */
        TEXT_MESSAGE("SMS"),
        AUTOMATED_CALL("RoboCall"),
        EMAIL("Email")
    }

    /**
     * A PublishSubject delivers only to subscribers present at emission time and replays nothing,
     * which is why actions are registered in onCreate before any click is possible.
     */
    private val publisher = PublishSubject.create<AccessRecoveryConfirmIdentityView.Action>()

    private lateinit var mViewModel: AccessRecoveryConfirmIdentityViewModel
    private lateinit var mAdapter: SectionedRecyclerViewAdapter
    private val mArgs: AccessRecoveryConfirmIdentityFragmentArgs by navArgs()


    private lateinit var binding: SwsFragmentAccessRecoveryConfirmIdentityBinding
    /**
     * Each dialog method replaces this field, and the Send handlers read it only when clicked, so
     * they always see the binding of the most recently inflated dialog.
     */
    private lateinit var dialogBinding: SwsInputDialogBinding


    /**
     * The analytic timer started on each submit is stopped when the flow reports either Error or
     * Initial; Loading only toggles the spinner.
     */
    override fun render(state: AccessRecoveryConfirmIdentityView.State) {
        when (state) {
            is AccessRecoveryConfirmIdentityView.State.Loading -> {
                binding.accessRecoveryMethodProgressBar.showOrGone(state.enabled)
            }
            is AccessRecoveryConfirmIdentityView.State.Error -> {
                stopAnalyticTimer()
            }
            is AccessRecoveryConfirmIdentityView.State.Initial -> {
                stopAnalyticTimer()
                // Initial also resets the host activity's toolbar title, through setHeader.
                setHeader(getString(R.string.sws_reset_password_dialog_option))
            }
        }
    }

    /** Returns true if the email address is in a valid format. */
    private fun checkEmailValidity(email: String?): Boolean =
        if (email.isNullOrBlank()) false else Patterns.EMAIL_ADDRESS.matcher(email).matches()


    /**
     * Called again with an error message when Send is tapped on empty input; the builder's buttons
     * dismiss the current dialog, so the retry is a new dialog showing the error.
     */
    private fun displayCallMeDialog(error: String? = null) {

        // A fresh binding is inflated for every showing because a view already attached to an
        // earlier dialog cannot be given a second parent; attachToRoot false keeps it out of the
        // fragment layout.
        dialogBinding = SwsInputDialogBinding.inflate(
            LayoutInflater.from(context),
            binding.root,
            false
        )

        dialogBinding.inputlayout.hint =
            getString(R.string.sws_security_code_dialog_phone_number_hint)
        dialogBinding.input1.inputType = InputType.TYPE_CLASS_PHONE
        // Only the ten digits are accepted, so characters such as "+", "-" or spaces cannot be
        // typed.
        dialogBinding.input1.keyListener = DigitsKeyListener.getInstance("0123456789")
        // The error text is set only on a retry, so the first showing has none.
        error?.let { dialogBinding.inputlayout.error = it }

        MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setTitle(getString(R.string.sws_security_code_phone_dialog_title))
            .setMessage(getString(R.string.sws_security_code_phone_dialog_description))
            .setView(dialogBinding.root)
            .setPositiveButton(getString(R.string.sws_security_code_send)) { _, _ ->
                if (!dialogBinding.input1.text.isNullOrEmpty()) {
                    // Started before emitting so the timer covers the whole request; render stops
                    // it.
                    startAnalyticTimer()
                    publisher.onNext(
                        AccessRecoveryConfirmIdentityView.Action.Submit(
                            OtpOptionTypes.AUTOMATED_CALL.type,
                            dialogBinding.input1.text.toString()
                        )
                    )
                } else {
                    displayCallMeDialog(getString(R.string.sws_security_code_call_error))
                }
            }
            .setNegativeButton(getString(R.string.sws_security_code_cancel)) { _, _ -> }
            .show()
    }

    /**
     * Displays the call me option in the security code page
     */
    private fun displayCallMeOption() {
        // The click lambda is the third constructor argument; the label and icon identify the
        // section in the list.
        val callOption =
            AuthenticatorOptions().apply {
                model = AuthenticatorOptionsSectionViewModel(
                    getString(R.string.sws_security_code_call), null,
                    {
                        // enhanced FYP uses the stored recovery phone number
                        if (mArgs.isEnhancedFYPEnabled) {
                            // In the enhanced flow no dialog is shown; the number stored in the
                            // session is sent directly.
                            startAnalyticTimer()
                            publisher.onNext(
                                AccessRecoveryConfirmIdentityView.Action.Submit(
                                    OtpOptionTypes.AUTOMATED_CALL.type,
                                    AccessRecoveryConfirmIdentitySession.recoveryPhoneNumber
                                )
                            )
                        } else {
                            displayCallMeDialog()
                        }
                    },
                    getString(R.string.sws_security_code_call),
                    R.drawable.ic_phone_icon
                )
            }

        // The section is only added here; the list is refreshed once in
        // displayIdentificationOptions after every option has been added.
        mAdapter.addSection(callOption)
    }

    private fun displayEmailMeDialog(error: String? = null) {

        dialogBinding = SwsInputDialogBinding.inflate(
            LayoutInflater.from(context),
            binding.root,
            false
        )

        dialogBinding.inputlayout.hint =
            getString(R.string.sws_security_code_dialog_email_address_hint)
        // The class and variation flags are combined with "or" so the keyboard shows the email
        // layout.
        dialogBinding.input1.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        error?.let { dialogBinding.inputlayout.error = it }

        MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setTitle(getString(R.string.sws_security_code_email_dialog_title))
            .setMessage(getString(R.string.sws_security_code_email_dialog_description))
            .setView(dialogBinding.root)
            .setPositiveButton(getString(R.string.sws_security_code_send)) { _, _ ->
                if (checkEmailValidity(dialogBinding.input1.text.toString())) {
                    startAnalyticTimer()
                    publisher.onNext(
                        AccessRecoveryConfirmIdentityView.Action.Submit(
                            OtpOptionTypes.EMAIL.type,
                            dialogBinding.input1.text.toString()
                        )
                    )
                } else
                    displayEmailMeDialog(getString(R.string.sws_security_code_email_error))
            }
            .setNegativeButton(getString(R.string.sws_security_code_cancel)) { _, _ -> }
            .show()
    }

    /**
     * Displays the email me option in the security code page
     */
    private fun displayEmailMeOption() {
        val emailOption =
            AuthenticatorOptions().apply {
                model = AuthenticatorOptionsSectionViewModel(
                    getString(R.string.sws_security_code_email),
                    null,
                    { displayEmailMeDialog() },
                    getString(R.string.sws_security_code_email),
                    R.drawable.ic_email_icon
                )
            }

        mAdapter.addSection(emailOption)
    }

    /**
     * Display list of options using which the user can be identified
     */
    private fun displayIdentificationOptions() {
        // A new adapter is created on each call, so calling this again replaces the list instead
        // of appending to it.
        mAdapter = SectionedRecyclerViewAdapter()

        with(binding.accessRecoveryMethodList) {
            layoutManager =
                LinearLayoutManager(this.context)
            adapter = mAdapter
            // The list's own size does not depend on its items, so adding sections does not
            // trigger a relayout of the RecyclerView.
            setHasFixedSize(true)

        }

        // A null or empty options object adds no sections and leaves the list empty. Example:
        // {"SMS":true,"RoboCall":false,"Email":true} gives text then email; the order of the
        // checks below, not the JSON key order, fixes the display order.
        AccessRecoveryConfirmIdentitySession.otpOptions?.let { otpOptions ->
            if (otpOptions.length() > 0) {
                if (hasOTPOptionType(otpOptions, OtpOptionTypes.TEXT_MESSAGE.type)) {
                    displayTextMeOption()
                }
                if (hasOTPOptionType(otpOptions, OtpOptionTypes.AUTOMATED_CALL.type)) {
                    displayCallMeOption()
                }
                if (hasOTPOptionType(otpOptions, OtpOptionTypes.EMAIL.type)) {
                    displayEmailMeOption()
                }
                // A single refresh after all sections are added, since addSection alone is not
                // followed by a notify call.
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    private fun displayTextMeDialog(error: String? = null) {

        dialogBinding = SwsInputDialogBinding.inflate(
            LayoutInflater.from(context),
            binding.root,
            false
        )

        dialogBinding.inputlayout.hint =
            getString(R.string.sws_security_code_dialog_mobile_number_hint)
        dialogBinding.input1.inputType = InputType.TYPE_CLASS_PHONE
        // As in the call dialog, only digits can be entered.
        dialogBinding.input1.keyListener = DigitsKeyListener.getInstance("0123456789")
        error?.let { dialogBinding.inputlayout.error = it }

        MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setTitle(getString(R.string.sws_security_code_text_dialog_title))
            .setMessage(getString(R.string.sws_security_code_text_dialog_description))
            .setView(dialogBinding.root)
            .setPositiveButton(getString(R.string.sws_security_code_send)) { _, _ ->
                if (!dialogBinding.input1.text.isNullOrEmpty()) {
                    startAnalyticTimer()
                    publisher.onNext(
                        AccessRecoveryConfirmIdentityView.Action.Submit(
                            OtpOptionTypes.TEXT_MESSAGE.type,
                            dialogBinding.input1.text.toString()
                        )
                    )
                } else {
                    // An empty entry reopens this dialog with the text-specific error message.
                    displayTextMeDialog(getString(R.string.sws_security_code_text_error))
                }
            }
            .setNegativeButton(getString(R.string.sws_security_code_cancel)) { _, _ -> }
            .show()
    }

    /**
     * Displays the Text me option in the security code page
     */
    private fun displayTextMeOption() {
        val textOption =
            AuthenticatorOptions().apply {
                model = AuthenticatorOptionsSectionViewModel(
                    getString(R.string.sws_security_code_text), null,
                    {
                        // Same enhanced-flow shortcut as the call option, using the session's
                        // stored recovery phone number.
                        if (mArgs.isEnhancedFYPEnabled) {
                            startAnalyticTimer()
                            publisher.onNext(
                                AccessRecoveryConfirmIdentityView.Action.Submit(
                                    OtpOptionTypes.TEXT_MESSAGE.type,
                                    AccessRecoveryConfirmIdentitySession.recoveryPhoneNumber
                                )
                            )
                        } else {
                            displayTextMeDialog()
                        }
                    },
                    getString(R.string.sws_security_code_text),
                    R.drawable.ic_clwe_text_icon
                )
            }
        mAdapter.addSection(textOption)
    }

    /**
     * Check whether  otpOptions contains otpOptionType
     */
    private fun hasOTPOptionType(options: JSONObject, optionType: String): Boolean {
        // has is checked first because getBoolean throws JSONException for a missing key; a
        // present key whose value is false, or the string "false", hides the option.
        return options.has(optionType) && options.getBoolean(optionType)
    }

    private fun setHeader(header: String) {
        // No-op when the fragment is detached or the activity has no toolbar with that id.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.also {
            it.title = header
        }
    }

    /**
     * Show need help dialog
     */
    private fun showNeedHelpDialog() {
        // The description string is formatted with the help phone number as its argument.
        MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setTitle(R.string.sws_fyp_method_need_help_dialog_title)
            .setMessage(
                getString(
                    R.string.sws_fyp_method_need_help_dialog_description,
                    getString(R.string.sws_fyp_need_help_logging_in_phone_number)
                )
            )
            .apply {
                // The close button's handler does nothing.
                this.positiveButton(
                    getString(R.string.sws_close),
                    handleClick = { _ -> })
            }
            .show()
    }


    /** Does the equivalent of a ternary operation
     * <code>isVisible ? View.VISIBLE : View.GONE</code>
     */
    private fun View.showOrGone(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    ///////////////////////////////
    // lifecycle
    ///////////////////////////////
    override fun actions(): ObservableSource<AccessRecoveryConfirmIdentityView.Action> = publisher

    /**
     * Fixed screen name returned to the base fragment for analytics.
     */
    override fun analyticString(): String = "AR_Select_Method"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built with the factory inherited from the
        // base fragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(AccessRecoveryConfirmIdentityViewModel::class.java)
        // Registered in onCreate, before any view exists, so the subject already has its consumer
        // when the first option is tapped.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through the fragment's own layoutInflater with no parent, not through the
        // inflater argument.
        binding = SwsFragmentAccessRecoveryConfirmIdentityBinding.inflate(layoutInflater)
        // Gives the lateinit field a value before any dialog is opened; each dialog method then
        // overwrites it.
        dialogBinding = SwsInputDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // recreated view receives the latest state again.
        mViewModel.state().observe(viewLifecycleOwner, Observer { render(it) })

        // Header links are shown only when the config provides them; otherwise their visibility is
        // left as the layout sets it.
        component.authentication().config().headerLinks?.let {
            binding.accessRecoveryHeaderLinks.setModel(it)
            binding.accessRecoveryHeaderLinks.visibility = View.VISIBLE
        }

        binding.accessRecoveryNeedHelpBtn.setOnClickListener { showNeedHelpDialog() }

        // Built last, after the state observer and the buttons are set up.
        displayIdentificationOptions()
    }

    companion object {
        /**
         * Cancel button of the Text me dialog: the dialog closes itself after the click and no
         * code is requested, so there is nothing more to do.
         */
        @JvmStatic
        fun onTextMeDialogCancelClicked(dialogInterface: DialogInterface, which: Int) {
        }
    }
}
