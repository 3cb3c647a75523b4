/*
 * Presents a form where the user picks a new login ID, types it twice, and sees it checked live
 * against length, special-character and letter-count rules from FCYLViewModel. User input flows
 * one way: taps and keyboard actions become FCYLView.Action values pushed through a PublishSubject
 * that the view model subscribes to in onCreate. Results flow back as FCYLView.State values
 * through LiveData, and render turns them into progress, banner and field updates. The binding
 * must be inflated in onCreateView before any listener or render call touches it, and state
 * observation starts only in onViewCreated.
 */
package com.fenratia.mobile.auth.presentation.forms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentForceChangeLoginBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

/**
 * Acts both as the FCYLView contract and as the click listener for the continue button, so onClick
 * dispatches on the clicked view's id.
 */
@StabilityInferred(parameters = 0)
class FCYLFragment : BaseAuthFragment(), FCYLView, View.OnClickListener {

    /**
     * Emits only to subscribers present at each onNext call and keeps no replay, so the view model
     * must subscribe through registerActions before the first tap.
     */
    private val publisher: PublishSubject<FCYLView.Action> =
        PublishSubject.create()

    private lateinit var mViewModel: FCYLViewModel
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SwsFragmentForceChangeLoginBinding

    /**
     * Kept as one instance so the same observer is passed to observe each time a view is created.
     */
    private val observer = Observer<FCYLView.State>(::render)

    override fun render(state: FCYLView.State) {
        // The button stays disabled while a request is in flight and is re-enabled on any other
        // state emission.
        binding.fcylContinueBtn.isEnabled = !(state is FCYLView.State.Loading && state.enabled)


        // Rule texts are rebuilt on every state, each filling its count placeholder from an
        // integer resource; without a context the placeholder receives null.
        binding.fcylConsecutiveNumberRule.text =
            getString(R.string.sws_fcyl_contains_rule,
                context?.resources?.getInteger(R.integer.sws_fcyl_consecutive_numbers_rule_length))
        binding.fcylLoginRule1Label.text =
            getString(R.string.sws_fcyl_length_rule,
                context?.resources?.getInteger(R.integer.sws_fcyl_minimum_characters_rule_length))
        binding.fcylLoginRule2Label.text = getString(R.string.sws_fcyl_no_special_chars_rule)
        binding.fcylLoginRule3Label.text =
            getString(R.string.sws_fcyl_contains_letter_rule,
                context?.resources?.getInteger(R.integer.sws_fcyl_minimum_letters_rule_length))

        // Loading toggles the progress bar by its flag, while Error and Initial both stop the
        // analytic timer started in onClick.
        when (state) {
            is FCYLView.State.Loading -> binding.fcylProgressBar.showOrGone(state.enabled)
            is FCYLView.State.Error -> {
                stopAnalyticTimer()
                binding.fcylProgressBar.showOrGone(false)
                showBannerError(state.message)

                // Clearing both inputs fires their text watchers, which re-evaluate the rule icons
                // and drop the end check icons because the fields are then empty.
                binding.fcylNewLoginInput.setText("")
                binding.fcylConfirmNewLoginInput.setText("")
            }
            is FCYLView.State.Initial -> {
                stopAnalyticTimer()
            }
        }
    }

    /**
     * Shows a check or a cross on the rule icon with a matching content description for
     * accessibility, and returns valid unchanged so callers can combine results.
     */
    private fun displayIfValid(loginRuleImg: AppCompatImageView, valid: Boolean) : Boolean {
        if (valid) {
            loginRuleImg.setImageDrawable(ContextCompat.getDrawable(loginRuleImg.context, R.drawable.sws_ic_check_24dp))
            loginRuleImg.contentDescription = "success"
            return true
        } else {
            loginRuleImg.setImageDrawable(ContextCompat.getDrawable(loginRuleImg.context, R.drawable.sws_ic_clear_24dp))
            loginRuleImg.contentDescription = "failure"
            return false
        }


    }
    /**
     * True when any of the three rules fails; the || chain stops at the first failure, unlike the
     * live watcher, which updates every icon. It reads the same integer limits as the rule labels.
     */
    private fun isNotValid(newLoginId: String): Boolean {
        return !mViewModel.isLoginLengthValid(newLoginId,
            resources.getInteger(R.integer.sws_fcyl_minimum_characters_rule_length)) ||
                !mViewModel.doesNotHaveSpecialCharacters(newLoginId) ||
                !mViewModel.hasRequiredLetter(newLoginId,
                    resources.getInteger(R.integer.sws_fcyl_minimum_letters_rule_length))
    }

    /**
     * Both fields are checked independently so each can show its own error in one pass, and an
     * error is set only on a field that fails; for example, a valid new ID with an empty
     * confirmation returns false and marks only the confirmation layout.
     */
    private fun requirementsMet(): Boolean {
        val newLoginId = binding.fcylNewLoginInput.text.toString()
        val confirmNewLoginId = binding.fcylConfirmNewLoginInput.text.toString()
        var result = true
        if (newLoginId.isEmpty() || isNotValid(newLoginId)) {
            result = false
            binding.fcylNewLoginLayout.error =
                this.getString(R.string.sws_fcyl_enter_valid_login_error)
        }

        if (confirmNewLoginId.isEmpty() || !mViewModel.isConfirmedLogin(newLoginId, confirmNewLoginId)) {
            result = false
            binding.fcylConfirmNewLoginLayout.error =
                this.getString(R.string.sws_fcyl_reenter_valid_login_error)
        }
        return result
    }

    /**
     * An empty message, as passed from onClick or from an Error state without text, falls back to
     * the generic invalid-login string; the panel model fills only the message and the ERROR type.
     */
    private fun showBannerError(errorString: String) {
        val errorMessage = if (errorString.isEmpty())
            this.getString(R.string.sws_fcyl_invalid_login_error)
        else errorString

        binding.fcylErrorBanner.setModel(
            SchwabUINotificationPanelViewModel(
            null,
            errorMessage,
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
        ))
        binding.fcylErrorBanner.visibility = View.VISIBLE
    }
    /**
     * GONE, unlike INVISIBLE, also frees the view's layout space.
     */
    private fun View.showOrGone(show: Boolean) {
        this.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns the subject itself, so any subscriber receives every later Action emitted by
     * onClick.
     */
    override fun actions(): ObservableSource<FCYLView.Action> = publisher

    override fun analyticString(): String = "FCYL"



    /**
     * startAnalyticTimer runs on each tap, valid or not; render stops it when an Error or Initial
     * state arrives.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fcyl_continue_btn -> {
                startAnalyticTimer()
                if (requirementsMet()) {
                    // Disabled right away to block double taps before a Loading state comes back;
                    // render re-enables it on the next state that isn't an enabled Loading.
                    binding.fcylContinueBtn.isEnabled = false
                    publisher.onNext(
                        FCYLView.Action.Submit(
                            newLoginId = binding.fcylNewLoginInput.text.toString(),
                            confirmNewLoginId =  binding.fcylConfirmNewLoginInput.text.toString()))
                } else {
                    // The empty string selects the default invalid-login banner text in
                    // showBannerError.
                    showBannerError("")
                    publisher.onNext(FCYLView.Action.FailSubmitWithErrors)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model survives configuration changes for as
        // long as the fragment lives.
        mViewModel = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(FCYLViewModel::class.java)

        // Subscribing here, before any view exists, ensures the PublishSubject has a subscriber
        // when the form emits its first Action.
        mViewModel.registerActions(actions())

    }

    /**
     * Uses the fragment's own layoutInflater rather than the parameter and inflates without a
     * parent; the binding is stored as a side effect before its root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SwsFragmentForceChangeLoginBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fcylContinueBtn.setOnClickListener(this)

        // Each rule group is visible only while its field has focus.
        binding.fcylNewLoginInput.setOnFocusChangeListener { _, hasFocus -> binding.fcylLoginRuleGroup.showOrGone(hasFocus) }
        binding.fcylConfirmNewLoginInput.setOnFocusChangeListener { _, hasFocus -> binding.fcylConfirmLoginRuleGroup.showOrGone(hasFocus) }

        binding.fcylNewLoginInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke; if the context is null, allValidate defaults to true and no
            // rule icon changes. If only the letter rule fails, its icon shows a cross, the other
            // two show checks, and the combined false leaves no end icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val resources = context?.resources
                // Every rule icon is updated, so the checks are combined without short-circuiting
                val allValidate = if (resources != null) {
                    displayIfValid(binding.fcylLoginRule1Img, mViewModel.isLoginLengthValid(s.toString(),
                        resources.getInteger(R.integer.sws_fcyl_minimum_characters_rule_length))) and
                        displayIfValid(binding.fcylLoginRule2Img, mViewModel.doesNotHaveSpecialCharacters(s.toString())) and
                        displayIfValid(binding.fcylLoginRule3Img, mViewModel.hasRequiredLetter(s.toString(), resources.getInteger(R.integer.sws_fcyl_minimum_letters_rule_length)))
                } else true

                // A drawable id of 0 clears the end icon, so the check appears only for non-empty
                // text that passes every rule.
                val drawableRight = if (s?.isNotEmpty() == true && allValidate) R.drawable.sws_ic_check_24dp else 0
                binding.fcylNewLoginInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0)

            }
        })

        binding.fcylNewLoginInput.setSingleLine()

        // Done on the first field moves focus to the confirmation field; returning true consumes
        // the action so the default editor handling does not run.
        binding.fcylNewLoginInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.fcylConfirmNewLoginInput.requestFocus()
                    return true
                }
                // Return true if you have consumed the action, else false.
                return false
            }
        })

        binding.fcylConfirmNewLoginInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Compares against the new-login text as it stands at this keystroke; editing the
            // first field afterwards does not re-run this check.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val allValidate = (displayIfValid(
                    binding.fcylConfirmNewLoginRule1Img,
                    mViewModel.isConfirmedLogin(binding.fcylNewLoginInput.text.toString(), s.toString())
                ))
                val drawableRight = if (s?.isNotEmpty() == true && allValidate) R.drawable.sws_ic_check_24dp else 0
                binding.fcylConfirmNewLoginInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0)
            }

        })

        binding.fcylConfirmNewLoginInput.setSingleLine()

        binding.fcylConfirmNewLoginInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the confirmation field submits through the same onClick path as a
                    // tap, including the validation in requirementsMet.
                    binding.fcylContinueBtn.performClick()
                    return true
                }
                // Return true if you have consumed the action, else false.
                return false
            }
        })

        // Bound to the view lifecycle, so render runs only while this view is active and the
        // observer is dropped when the view is destroyed.
        mViewModel.state().observe(viewLifecycleOwner, observer)

        // Header links are shown only when the configuration provides them; otherwise the layout's
        // own visibility stays.
        component.authentication().config().headerLinks?.let {
            binding.fcylHeaderLinks.setModel(it)
            binding.fcylHeaderLinks.visibility = View.VISIBLE
        }

    }
}
