/*
 * A create-credential form that collects a login ID, password, confirmation, security question and
 * answer, checks them as the user types, and on submit sends the entries as JSON plus a count of
 * valid fields to its ViewModel. Outgoing actions go through a PublishSubject that the ViewModel
 * subscribes to in onCreate; states and one-off events come back as LiveData observed from
 * onViewCreated. The password and confirm-password validator strings embed the current login and
 * password text, so they are rebuilt whenever those fields change. Error events show a banner,
 * mark the field a server message refers to, and build a spoken description of all local
 * validation failures.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential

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
import com.fenratia.mobile.auth.data.clwe.ClweCreateCredentialDataModel
import com.fenratia.mobile.auth.databinding.SwsFragmentClweCreateCredentialBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.util.ValidatorInputTextTools
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

/**
 * Acts as both the view contract, by publishing actions and rendering state and events, and the
 * click listener for the submit button.
 */
class ClweCreateCredentialFragment : BaseAuthFragment(), ClweCreateCredentialView, View.OnClickListener {
    // view elements
    private lateinit var binding: SwsFragmentClweCreateCredentialBinding

    // viewModel helpers
    private lateinit var mViewModel: ClweCreateCredentialViewModel
    /**
     * Supplies the login ID that pre-fills the login field before validators are built.
     */
    private val mArgs: ClweCreateCredentialFragmentArgs by navArgs()
    /**
     * Held in a field so the same observer instance is registered against the view lifecycle.
     */
    private val observer: Observer<ClweCreateCredentialView.State> = Observer { render(it) }
    /**
     * A hot subject, so actions emitted before the ViewModel subscribes in onCreate would be
     * dropped.
     */
    private val publisher: PublishSubject<ClweCreateCredentialView.Action> = PublishSubject.create()

    // input validations
    private lateinit var validatorInputTextTools: ValidatorInputTextTools

    override fun eventHandler(viewEvent: ClweCreateCredentialView.Event) {
        // Error is the only event handled, so any other event type is ignored.
        when (viewEvent) {
            is ClweCreateCredentialView.Event.Error -> {
                // Ends the timer started by the submit click, so a failed submit is timed up to
                // the moment the error is shown.
                stopAnalyticTimer()
                // A non-empty text message wins over the resource ID; when both are absent,
                // message is null and the banner gets no text.
                val message = if (viewEvent.message.isNotEmpty()) {
                    viewEvent.message
                } else {
                    viewEvent.messageResource?.let { getString(it) }
                }

                binding.clweCreateCredentialErrorBanner.setModel(
                    SchwabUINotificationPanelViewModel(
                        R.drawable.ic_baseline_report_24,
                        message,
                        null,
                        null,
                        null,
                        SchwabUINotificationPanelType.ERROR
                    )
                )

                // Only the raw event message is matched against known server errors, so a message
                // that came from the resource fallback shows the banner but marks no field.
                if (viewEvent.isServerError) {
                    updateErrorField(viewEvent.message)
                } else if (viewEvent.isSecurityQuestionError) {
                    // The banner is spoken as the generic error text followed by the
                    // security-question text instead of the per-field breakdown.
                    message?.let { updateErrorField(it) }
                    binding.clweCreateCredentialErrorBanner.contentDescription =
                        getString(R.string.sws_clwe_create_credential_error_banner_talkback) +
                            getString(R.string.sws_clwe_create_credential_error_security_question)
                } else {
                    // Local validation failure: the description must be built first, then each of
                    // the four typed fields is revalidated so its own error messages are shown.
                    message?.let { updateErrorContentDescription(it) }
                    validatorInputTextTools.validateEntryField(binding.clweCreateCredentialLoginEntry)
                    validatorInputTextTools.validateEntryField(binding.clweCreateCredentialPasswordEntry)
                    validatorInputTextTools.validateEntryField(binding.clweCreateCredentialConfirmPasswordEntry)
                    validatorInputTextTools.validateEntryField(binding.clweCreateCredentialAnswerEntry)
                }

                // Show the notification banner
                binding.clweCreateCredentialErrorBanner.visibility = View.VISIBLE

                // scroll to top
                binding.clweCreateCredentialScroll.scrollTo(0, 0)
            }
        }
    }

    /**
     * Initial is the only state handled; reaching it stops the analytics timer.
     */
    override fun render(state: ClweCreateCredentialView.State) {
        when (state) {
            is ClweCreateCredentialView.State.Initial -> {
                stopAnalyticTimer()
            }
        }
    }

    // listeners to hide error when user changes input
    private fun configureInputListeners() {
        // Each watcher below hides an error label set by updateErrorField as soon as the user
        // edits that field, so a server error never outlives the text it refers to.
        binding.clweCreateCredentialLoginEntry.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.clweCreateCredentialLoginError.visibility = View.GONE
            }
        })

        binding.clweCreateCredentialPasswordEntry.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.clweCreateCredentialPasswordError.visibility = View.GONE
            }
        })

        // The question dropdown is watched on its own text rather than an inner input, because it
        // is a dropdown view, not an entry wrapper.
        binding.clweCreateCredentialQuestionEntry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.clweCreateCredentialQuestionError.visibility = View.GONE
            }
        })
    }

    /**
     * compareValues(x, false) is 1 when validate() returns true and 0 when false, so the sum runs
     * from 0 to 4; for example, valid login and password with invalid confirmation and answer
     * gives 1 + 1 + 0 + 0 = 2. The security question is not counted.
     */
    private fun countValidFields(): Int = compareValues(
        binding.clweCreateCredentialLoginEntry.validate(), false
    ) + compareValues(
        binding.clweCreateCredentialPasswordEntry.validate(), false
    ) + compareValues(
        binding.clweCreateCredentialConfirmPasswordEntry.validate(), false
    ) + compareValues(
        binding.clweCreateCredentialAnswerEntry.validate(), false
    )

    /**
     * Any failing validator on the confirmation yields the single mismatch message; the specific
     * failures are not listed.
     */
    private fun getConfirmPasswordFieldContentDescription(): String {
        if (binding.clweCreateCredentialConfirmPasswordEntry.allErrorValidators.isNotEmpty()) {
            return getString(R.string.sws_clwe_create_credential_error_confirm_password_match_talkback)
        }
        return ""
    }

    /**
     * Substitutes the live field text into each validator string; an entry containing LOGIN_ID
     * with jdoe typed as login ID comes back with jdoe in its place, and AUTHENTICATION takes the
     * password text the same way. The input array is left unchanged.
     */
    private fun getFormattedValidationList(unformattedList: Array<String>): Array<String> {
        val formattedList = ArrayList<String>()
        unformattedList.forEach { it ->
            val withLoginId = it.replace(loginToken, binding.clweCreateCredentialLoginEntry.input.text.toString())
            // Runs after the login substitution, so login text that itself contains AUTHENTICATION
            // would also be replaced by the password.
            val withPassword = withLoginId.replace(authToken, binding.clweCreateCredentialPasswordEntry.input.text.toString())
            formattedList.add(withPassword)
        }
        return formattedList.toTypedArray()
    }

    private fun getLoginFieldContentDescription(): String {
        val validators = binding.clweCreateCredentialLoginEntry.allErrorValidators

        // With no failing validators the login adds nothing to the banner description.
        if (validators.isNotEmpty()) {
            val introText = getString(R.string.sws_clwe_create_credential_error_login_id_talkback)
            val resultText = getString(R.string.sws_clwe_create_credential_error_login_id_character_limit_talkback)
            val letterText = getString(R.string.sws_clwe_create_credential_error_login_id_letter_talkback)
            val symbolText = getString(R.string.sws_clwe_create_credential_error_login_id_symbol_talkback)

            val labels = resources.getStringArray(R.array.sws_create_credentials_login_validation_labels)
            // Spoken texts are listed in the same order as the login label array; empty strings
            // fill the slots that carry no extra spoken text.
            val errorDescriptions = listOf("", resultText, letterText, symbolText, "")

            // the hint argument keeps its default value here
            return introText + validatorInputTextTools.buildValidatorContentDescription(
                labels,
                errorValidators = validators,
                contentStrings = errorDescriptions
            )
        }
        return ""
    }

    /**
     * Same pattern as the login description, but with five spoken texts and a minimum-length hint
     * passed through.
     */
    private fun getPasswordFieldContentDescription(): String {
        val validators = binding.clweCreateCredentialPasswordEntry.allErrorValidators

        if (validators.isNotEmpty()) {
            val introText = getString(R.string.sws_clwe_create_credential_error_password_talkback)
            val resultText = getString(R.string.sws_clwe_create_credential_error_password_limit_talkback)
            val numberText = getString(R.string.sws_clwe_create_credential_error_password_number_talkback)
            val letterText = getString(R.string.sws_clwe_create_credential_error_password_letter_talkback)
            val spaceText = getString(R.string.sws_clwe_create_credential_error_password_space_talkback)
            val matchText = getString(R.string.sws_clwe_create_credential_error_password_login_match_talkback)

            val labels = resources.getStringArray(R.array.sws_create_credentials_password_validation_labels)
            // Order must match the password validation label array, since the two are passed side
            // by side.
            val errorDescriptions = listOf(resultText, numberText, letterText, spaceText, matchText)
            val hint = getString(R.string.sws_create_credentials_password_min_length_label)

            return introText + validatorInputTextTools.buildValidatorContentDescription(
                labels,
                hint,
                validators,
                errorDescriptions
            )
        }
        return ""
    }

    private fun getSecurityAnswerFieldContentDescription(): String {
        val validators = binding.clweCreateCredentialAnswerEntry.allErrorValidators

        if (validators.isNotEmpty()) {
            val introText = getString(R.string.sws_clwe_create_credential_error_security_answer_talkback)
            val characterText = getString(R.string.sws_clwe_create_credential_error_security_answer_character_talkback)
            val symbolText = getString(R.string.sws_clwe_create_credential_error_security_answer_symbol_talkback)
            val spaceText = getString(R.string.sws_clwe_create_credential_error_security_answer_space_talkback)

            val labels = resources.getStringArray(R.array.sws_create_credentials_security_answer_validation_labels)
            // The last two slots are empty, so only the first three answer rules carry spoken
            // text.
            val errorDescriptions = listOf(characterText, symbolText, spaceText, "", "")
            val hint = getString(R.string.sws_create_credentials_answer_min_length_label)

            return introText + validatorInputTextTools.buildValidatorContentDescription(
                labels,
                hint,
                validators,
                errorDescriptions
            )
        }
        return ""
    }

    /**
     * Each dropdown item's content description is the question text itself.
     */
    private fun initializeSpinner() {
        val questions = resources.getStringArray(R.array.sws_clwe_create_credential_security_questions)
        val adapter = StandardDropdownAdapter(requireContext(), questions)
        adapter.itemContentDescriptions = questions.toList()
        binding.clweCreateCredentialQuestionEntry.setAdapter(adapter)
    }

    // add validators to input fields
    private fun initializeValidators() {
        // add validators to login input
        val loginValidators = resources.getStringArray(R.array.sws_create_credentials_login_validation)
        // Each validator array is registered with the label array at the same resource level; the
        // two must stay in step.
        val loginLabels = resources.getStringArray(R.array.sws_create_credentials_login_validation_labels)
        validatorInputTextTools.addValidatorsToField(
            binding.clweCreateCredentialLoginEntry,
            loginValidators,
            loginLabels
        )

        // add validators to password input
        val authValidators = resources.getStringArray(R.array.sws_create_credentials_password_validation)
        // Formatted with whatever login text is present now, which on first load is the ID from
        // the navigation arguments set just before this runs.
        val passwordValidators = getFormattedValidationList(authValidators)
        val passwordLabels = resources.getStringArray(R.array.sws_create_credentials_password_validation_labels)
        validatorInputTextTools.addValidatorsToField(
            binding.clweCreateCredentialPasswordEntry,
            passwordValidators,
            passwordLabels
        )

        // add validators to confirm password input
        val confirmAuthValidators = resources.getStringArray(R.array.sws_create_credentials_confirm_password_validation)
        // Formatted with the current password text so the confirmation is checked against it.
        val confirmPasswordValidators = getFormattedValidationList(confirmAuthValidators)
        val confirmPasswordLabels =
            resources.getStringArray(R.array.sws_create_credentials_confirm_password_validation_labels)
        validatorInputTextTools.addValidatorsToField(
            binding.clweCreateCredentialConfirmPasswordEntry,
            confirmPasswordValidators,
            confirmPasswordLabels
        )

        // add validators to answer
        val securityAnswerValidators = resources.getStringArray(R.array.sws_create_credentials_security_answer_validation)
        val securityAnswerLabels =
            resources.getStringArray(R.array.sws_create_credentials_security_answer_validation_labels)
        validatorInputTextTools.addValidatorsToField(
            binding.clweCreateCredentialAnswerEntry,
            securityAnswerValidators,
            securityAnswerLabels
        )

        // when login updates, update validation password locally
        binding.clweCreateCredentialLoginEntry.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Rebuilds the password validators on every login edit because they hold the login
                // text substituted at build time; without this they would keep testing against the
                // old login ID.
                val cur = resources.getStringArray(R.array.sws_create_credentials_password_validation)
                val passwordValidation = getFormattedValidationList(cur)

                val labels = resources.getStringArray(R.array.sws_create_credentials_password_validation_labels)
                validatorInputTextTools.addValidatorsToField(
                    binding.clweCreateCredentialPasswordEntry, passwordValidation, labels
                )

                // Elvis binds tighter than the comparison, so a null text counts as length 0; an
                // empty password is not revalidated, so no errors appear before the user types
                // one.
                if (binding.clweCreateCredentialPasswordEntry.input.text?.length ?: 0 > 0) {
                    validatorInputTextTools.validateEntryField(binding.clweCreateCredentialPasswordEntry)
                    binding.clweCreateCredentialPasswordEntry.showOnlyErrorMessages()
                }
            }
        })

        // when password updates, update validation confirm password locally
        binding.clweCreateCredentialPasswordEntry.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Rebuilds the confirmation validators from the new password so the match check
                // stays current while typing.
                val cur = resources.getStringArray(R.array.sws_create_credentials_confirm_password_validation)
                val confirmPasswordValidation = getFormattedValidationList(cur)

                val labels =
                    resources.getStringArray(R.array.sws_create_credentials_confirm_password_validation_labels)
                validatorInputTextTools.addValidatorsToField(
                    binding.clweCreateCredentialConfirmPasswordEntry, confirmPasswordValidation, labels
                )
                // Only revalidates once the user has typed a confirmation, mirroring the password
                // rule above.
                if (binding.clweCreateCredentialConfirmPasswordEntry.input.text?.length ?: 0 > 0) {
                    validatorInputTextTools.validateEntryField(binding.clweCreateCredentialConfirmPasswordEntry)
                    binding.clweCreateCredentialConfirmPasswordEntry.showOnlyErrorMessages()
                }
            }
        })
    }

    /**
     * Picks the single-error or multiple-errors banner wording by comparing against the generic
     * banner string, then appends each field's failure description; fields with no failures add an
     * empty string.
     */
    private fun updateErrorContentDescription(errorMessage: String) {
        val bannerAccessibilityString =
            if (errorMessage == getString(R.string.sws_clwe_create_credential_error_banner)) {
                getString(R.string.sws_clwe_create_credential_error_banner_talkback)
            } else {
                getString(R.string.sws_clwe_create_credential_errors_banner_talkback)
            }

        // Login ID
        val loginErrorsMessage = getLoginFieldContentDescription()

        // Password
        val passwordErrorsMessage = getPasswordFieldContentDescription()

        // Confirm Password
        val confirmPasswordErrorsMessage = getConfirmPasswordFieldContentDescription()

        // answer
        val answerErrorsMessage = getSecurityAnswerFieldContentDescription()

        // Order read aloud is login, password, confirmation, answer; for example, only a password
        // failure gives the banner wording followed by the password intro and its rule texts.
        val message = bannerAccessibilityString + loginErrorsMessage + passwordErrorsMessage +
            confirmPasswordErrorsMessage + answerErrorsMessage

        binding.clweCreateCredentialErrorBanner.contentDescription = message
    }

    /**
     * Compares against localized strings, so the server message must match the resource text
     * exactly; an unmatched message changes nothing.
     */
    private fun updateErrorField(error: String) {
        when {
            error == resources.getString(R.string.sws_clwe_create_credential_error_login_in_use) -> {
                binding.clweCreateCredentialLoginError.visibility = View.VISIBLE
                binding.clweCreateCredentialLoginError.text =
                    resources.getString(R.string.sws_clwe_create_credential_error_login_in_use)
            }
            error == resources.getString(R.string.sws_clwe_create_credential_error_login_not_accepted) -> {
                binding.clweCreateCredentialLoginError.visibility = View.VISIBLE
                binding.clweCreateCredentialLoginError.text =
                    resources.getString(R.string.sws_clwe_create_credential_error_login_not_accepted)
            }
            error == resources.getString(R.string.sws_clwe_create_credential_error_password_not_accepted) -> {
                binding.clweCreateCredentialPasswordError.visibility = View.VISIBLE
                binding.clweCreateCredentialPasswordError.text =
                    resources.getString(R.string.sws_clwe_create_credential_error_password_not_accepted)
            }
            // The generic banner text is treated as a security-question problem and shown under
            // the question dropdown.
            error == resources.getString(R.string.sws_clwe_create_credential_error_banner) -> {
                binding.clweCreateCredentialQuestionError.visibility = View.VISIBLE
                binding.clweCreateCredentialQuestionError.text =
                    resources.getString(R.string.sws_clwe_create_credential_error_security_question)
            }
            // The unavailable message is compared after formatting it with the phone number; on a
            // match no field is marked and TechnicalError is sent to the ViewModel instead.
            error == resources.getString(
                R.string.sws_feature_unavailable_message,
                resources.getString(R.string.sws_feature_unavailable_phone_number)
            ) -> publisher.onNext(ClweCreateCredentialView.Action.TechnicalError)
        }
    }

    /**
     * Returns the same subject on every call, so every caller sees one shared stream of actions.
     */
    override fun actions(): ObservableSource<ClweCreateCredentialView.Action> = publisher

    override fun analyticString(): String = "CLWE_Create_Credential"

    /**
     * Only the submit button is handled; clicks from other views or a null view fall through.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clwe_create_credential_submit_btn -> {
                // Timing starts here and is stopped by either an error event or the Initial state.
                startAnalyticTimer()
                val data = ClweCreateCredentialDataModel(
                    login = binding.clweCreateCredentialLoginEntry.input.text.toString(),
                    password = binding.clweCreateCredentialPasswordEntry.input.text.toString(),
                    question = binding.clweCreateCredentialQuestionEntry.text.toString(),
                    answer = binding.clweCreateCredentialAnswerEntry.input.text.toString()
                ).toJsonObject()
                // Counted after the JSON is built; the ViewModel receives both, so it can decide
                // using the count without revalidating.
                val validFields = countValidFields()
                publisher.onNext(ClweCreateCredentialView.Action.NextStep(data, validFields))
            }
        }
    }

    /**
     * The ViewModel is created and subscribed to the action stream here, before any view exists,
     * so no action from the view is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModelFactory is not declared here and comes from the base fragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ClweCreateCredentialViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    /**
     * The binding is replaced on each view creation and read by every handler that touches the UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentClweCreateCredentialBinding.inflate(layoutInflater)
        return (binding.root)
    }

    /**
     * The order matters: the validator tool must exist before events can arrive, and the login
     * text is set before validators and watchers are added, so that setText neither fires the
     * watchers nor leaves the password validators without a login ID.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validatorInputTextTools = ValidatorInputTextTools()
        // Observed with the view lifecycle owner so observers are removed when the view is
        // destroyed and not duplicated when it is recreated.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer { eventHandler(it) })

        // update fields with data
        binding.clweCreateCredentialLoginEntry.input.setText(mArgs.loginId)

        // button actions
        binding.clweCreateCredentialSubmitBtn.setOnClickListener(this)

        // setup validators, dropdown and input listeners
        initializeValidators()
        // Called after initializeValidators, so the login field ends up with two watchers: one
        // rebuilds password rules and one hides the server error.
        initializeSpinner()
        configureInputListeners()
    }

    /**
     * The two tokens are the placeholders replaced by getFormattedValidationList.
     */
    companion object {
        const val loginToken = "LOGIN_ID"
        const val authToken = "AUTHENTICATION"
        /**
         * Matches the four entries summed in countValidFields.
         */
        const val numberOfFields: Int = 4
    }
}
