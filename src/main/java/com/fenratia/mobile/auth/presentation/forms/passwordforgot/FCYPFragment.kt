/*
 * Runs a screen where the user enters a new password and confirms it, with a title that changes in
 * recovery mode, before a Submit action is sent to the view model. User taps go through local
 * validation in onClick, and only a form that passes becomes a Submit action on the publisher that
 * the view model registered in onCreate. The view model's states come back through the observer
 * into render, which drives the progress bar, the continue button and the error banner. The
 * confirm field's validators include the current new-password text, so they are rebuilt whenever
 * that field changes. Error text for the banner is also turned into a spoken content description
 * built from whichever validators are failing.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentForceChangePasswordBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.util.ValidatorInputTextTools
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class FCYPFragment : BaseAuthFragment(), FCYPView, View.OnClickListener {
    private val mArgs: FCYPFragmentArgs by navArgs()
    private lateinit var mViewModel: FCYPViewModel
    private lateinit var binding: SwsFragmentForceChangePasswordBinding
    private lateinit var validatorInputTextTools: ValidatorInputTextTools
    /**
     * Action stream handed to the view model. Being a PublishSubject, it replays nothing, so
     * actions emitted before a subscriber attaches are lost.
     */
    private val publisher = PublishSubject.create<FCYPView.Action>()

    /**
     * One observer instance. It is attached with viewLifecycleOwner in onViewCreated, so it stops
     * receiving states when the view is destroyed.
     */
    private val observer = Observer<FCYPView.State> { state ->
        render(state)
    }

    override fun actions(): ObservableSource<FCYPView.Action> {
        return publisher
    }

    override fun analyticString(): String {
        return "FCYP"
    }

    /**
     * Error re-enables the continue button that onClick disabled on submit, hides the progress bar
     * and stops the timer that onClick started.
     */
    override fun render(state: FCYPView.State) {
        when (state) {
            is FCYPView.State.Loading -> {
                binding.fcypProgressBar.showOrGone(state.enabled)
            }

            is FCYPView.State.Error -> {
                stopAnalyticTimer()
                binding.fcypProgressBar.showOrGone(false)
                binding.fcypContinueBtn.isEnabled = true
                showBannerError(state.message)
            }

            is FCYPView.State.Initial -> {
                stopAnalyticTimer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(FCYPViewModel::class.java)
        // Registered in onCreate, before any view exists, so the view model is already listening
        // when the first click can publish.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentForceChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validatorInputTextTools = ValidatorInputTextTools()

        binding.fcypTitleLabel.text = if (mArgs.isRecovery)
            getString(R.string.sws_fcyp_title_reset) else getString(R.string.sws_fcyp_title)

        mViewModel.state().observe(viewLifecycleOwner, observer)

        // The header links are shown only when the configuration supplies a non-null model;
        // otherwise they keep their layout visibility.
        component.authentication().config().headerLinks?.let { headerLinks ->
            binding.fcypHeaderLinks.setModel(headerLinks)
            binding.fcypHeaderLinks.visibility = View.VISIBLE
        }

        initializeValidators()

        binding.fcypContinueBtn.setOnClickListener(this)
    }

    /**
     * Clearing both inline errors first means that only the errors from this attempt stay visible.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.fcyp_continue_btn) {

            binding.fcypPasswordError.text = null
            binding.fcypConfirmPasswordError.text = null

            binding.fcypPasswordError.visibility = View.GONE
            binding.fcypConfirmPasswordError.visibility = View.GONE

            if (requirementsMet()) {
                startAnalyticTimer()

                // Disabling the button blocks duplicate submits until render receives an Error
                // state.
                binding.fcypContinueBtn.isEnabled = false
                // The Submit action takes the new-password entry as its first argument and the
                // confirm entry as its second.
                val temporaryPassword = binding.fcypPasswordEntry.input.text.toString()
                val newPassword = binding.fcypConfirmPasswordEntry.input.text.toString()
                publisher.onNext(FCYPView.Action.Submit(temporaryPassword, newPassword))
            } else {
                // A failing confirm field gets the match message. Any other failure passes an
                // empty string, which showBannerError swaps for the generic invalid-password
                // message; that message also triggers the inline password error.
                if (!binding.fcypConfirmPasswordEntry.validate()) {
                    showBannerError(getString(R.string.sws_fcyp_password_match_error_reset))
                } else
                    showBannerError("")

                publisher.onNext(FCYPView.Action.FailSubmitWithErrors)
            }
        }
    }

    /**
     * Returns an empty string when the password field has no failing validators. Otherwise the
     * tools build the text from the labels, the minimum-length label, the failing validators and
     * four spoken rule strings.
     */
    private fun getPasswordFieldContentDescription() : String {
        val errorValidators =
            ArrayList(binding.fcypPasswordEntry.allErrorValidators)
        var description = ""
        val labels = resources.getStringArray(R.array.sws_create_credentials_password_validation_labels)
        val minLengthLabel = getString(R.string.sws_create_credentials_password_min_length_label)
        if (errorValidators.isNotEmpty()) {
            val requirements = listOf(
                getString(R.string.sws_fcyp_length_rule),
                getString(R.string.sws_fcyp_contains_number_rule),
                getString(R.string.sws_fcyp_contains_letter_rule),
                getString(R.string.sws_clwe_create_credential_error_password_login_match_talkback),
            )
            val passwordDescription = validatorInputTextTools.buildValidatorContentDescription(labels,minLengthLabel,errorValidators,requirements)
            description = "$description$passwordDescription"
        }
        return description
    }

    /**
     * Returns a single fixed talkback string if the confirm field has any failing validator, and
     * an empty string otherwise.
     */
    private fun getConfirmPasswordFieldContentDescription(): String{
        var description = ""
        if (binding.fcypConfirmPasswordEntry.allErrorValidators.isNotEmpty())
            description = "${getString(R.string.sws_clwe_create_credential_error_confirm_password_match_talkback)}"
        return description
    }

    /**
     * The banner message is the base description. A confirm-field description replaces it, and
     * then the leading text plus the password description are appended. For example, if both
     * fields fail, the result is the confirm text, then the leading text, then the password rules,
     * and the original message is dropped.
     */
    private fun updateErrorBannerContentDescription(errorMessage: String) {
        var contentDescriptionError = errorMessage
        val confirmPasswordFieldContentDescription = getConfirmPasswordFieldContentDescription()
        val passwordFieldContentDescription = getPasswordFieldContentDescription()
        if (confirmPasswordFieldContentDescription.isNotEmpty()) contentDescriptionError = confirmPasswordFieldContentDescription
        if (passwordFieldContentDescription.isNotEmpty()) {
            contentDescriptionError += getString(R.string.sws_fcyp_password_error_leading_text)
            contentDescriptionError += passwordFieldContentDescription
        }
        binding.fcypErrorBanner.contentDescription= contentDescriptionError
    }

    /**
     * Every occurrence of authToken in each entry is replaced with the current new-password text.
     * The text is passed through Regex.escape so that its characters count literally and not as
     * pattern syntax.
     */
    private fun getFormattedValidationList(unformattedList: Array<String>): Array<String> {
        val formattedList: MutableList<String> = arrayListOf()
        unformattedList.forEach { item ->
            formattedList.add(item.replace(authToken, Regex.escape(binding.fcypPasswordEntry.input.text.toString())))
        }
        return formattedList.toTypedArray()
    }

    /**
     * Validators are attached to the password field once. The confirm field's validators are
     * attached here using the password text present at view creation and are attached again after
     * each edit.
     */
    private fun initializeValidators() {
        var validators = resources.getStringArray(R.array.sws_fcyp_new_password_validation)
        var labels = resources.getStringArray(R.array.sws_fcyp_new_password_validation_labels)
        validatorInputTextTools.addValidatorsToField(binding.fcypPasswordEntry, validators, labels)

        validators = getFormattedValidationList(
            resources.getStringArray(R.array.sws_fcyp_confirm_password_validation))
        labels = resources.getStringArray(R.array.sws_fcyp_confirm_password_validation_labels)
        validatorInputTextTools.addValidatorsToField(binding.fcypConfirmPasswordEntry, validators, labels)

        binding.fcypPasswordEntry.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Re-adding the confirm validators keeps the embedded password text in step with what
            // the user has typed.
            override fun afterTextChanged(s: Editable?) {
                validators = getFormattedValidationList(
                    resources.getStringArray(R.array.sws_fcyp_confirm_password_validation))
                labels = resources.getStringArray(R.array.sws_fcyp_confirm_password_validation_labels)

                validatorInputTextTools.addValidatorsToField(binding.fcypConfirmPasswordEntry, validators, labels)
            }
        })
    }

    /**
     * Both validate() calls always run, with no short-circuit. The result is 0, 1 or 2.
     */
    private fun countValidFields(): Int {
        var count = 0

        if (binding.fcypPasswordEntry.validate()) count++
        if (binding.fcypConfirmPasswordEntry.validate()) count++

        return count
    }

    /**
     * This returns false only when both fields are empty, and in that case it shows both inline
     * errors. A single empty field returns true and is left to the validators.
     */
    private fun fieldsNotEmpty(newPassword: String, confirmPassword: String): Boolean {
        if (newPassword.isEmpty() && confirmPassword.isEmpty()) {
            binding.fcypPasswordError.text = getString(R.string.sws_fcyp_enter_valid_password_error)
            binding.fcypConfirmPasswordError.text = getString(R.string.sws_fcyp_reenter_valid_password_error)
            binding.fcypPasswordError.visibility = View.VISIBLE
            binding.fcypConfirmPasswordError.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * This succeeds only when both fields are not empty and countValidFields equals
     * VALIDATOR_FIELD_COUNT (2). For example, a valid password with a mismatched confirmation
     * gives 1, so the check fails.
     */
    private fun requirementsMet(): Boolean {
        val newPassword = binding.fcypPasswordEntry.input.text.toString()
        val confirmPassword = binding.fcypConfirmPasswordEntry.input.text.toString()

        if (!fieldsNotEmpty(newPassword, confirmPassword)) {
            return false
        }

        // Ensure that all fields pass validation
        return countValidFields() == VALIDATOR_FIELD_COUNT
    }

    /**
     * An empty message falls back to the generic invalid-password string. The banner's content
     * description is updated before its model is set and it is made visible.
     */
    private fun showBannerError(errorString: String) {
        var msg = errorString
        if (msg.isEmpty()) msg = getString(R.string.sws_fcyp_invalid_password_error)
        showInlineError(msg)
        updateErrorBannerContentDescription(msg)
        val model = SchwabUINotificationPanelViewModel(
            null,
            msg,
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
        )
        binding.fcypErrorBanner.setModel(model)
        binding.fcypErrorBanner.visibility = View.VISIBLE
    }

    /**
     * This adds an inline error under the password field, but only when the banner shows exactly
     * the generic invalid-password message.
     */
    private fun showInlineError(errorString: String) {
        if (errorString == getString(R.string.sws_fcyp_invalid_password_error)) {
            binding.fcypPasswordError.text = getString(R.string.sws_fcyp_enter_valid_password_field_error)
            binding.fcypPasswordError.visibility = View.VISIBLE
        }
    }

    // Shows the view, or hides it without keeping its layout space
    private fun View.showOrGone(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * This must match the number of fields that countValidFields checks.
         */
        private const val VALIDATOR_FIELD_COUNT = 2
        /**
         * This is the placeholder that getFormattedValidationList replaces inside the
         * confirm-password validation strings.
         */
        private const val authToken = "AUTHENTICATION"
    }
}
