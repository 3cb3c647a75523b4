/*
 * Shows a security question received as a navigation argument, sends the typed answer to
 * SecurityQuestionViewModel and renders the states it returns. Clicks push Submit actions into a
 * PublishSubject that the view model reads through actions(). State comes back through LiveData
 * observed with the view lifecycle. On submit, inputs are disabled and an analytics timer starts.
 * An Error state re-enables the inputs, stops the timer and shows both a banner and a field error.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentSecurityQuestionBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class SecurityQuestionFragment : BaseAuthFragment(), SecurityQuestionView, View.OnClickListener{
    // Fragment Vars
    private val mArgs: SecurityQuestionFragmentArgs by navArgs()
    /**
     * Set in onCreate and used from onViewCreated, which relies on onCreate running first.
     */
    private lateinit var mViewModel: SecurityQuestionViewModel

    // Binding Vars
    private lateinit var binding: SwsFragmentSecurityQuestionBinding

    // View Contract Vars
    private val publisher = PublishSubject.create<SecurityQuestionView.Action>()
    private val observer = Observer<SecurityQuestionView.State> { render(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModel Wireups
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SecurityQuestionViewModel::class.java)
        // This is registered in onCreate, which runs once per fragment instance, so the subject is
        // not registered again when only the view is recreated.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentSecurityQuestionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so render
        // is not called against a binding from a destroyed view.
        mViewModel.state().observe(viewLifecycleOwner, observer)

        // Header links are optional. When they are null, the header row keeps whatever visibility
        // the layout gives it.
        component.authentication().config().headerLinks?.let {
            binding.sqaHeaderLinks.setModel(it)
            binding.sqaHeaderLinks.visibility = View.VISIBLE
        }
        //set question
        binding.securityQuestionInstruction.text = mArgs.question

        //set onclick for security submit button
        binding.securityQuestionSubmitBtn.setOnClickListener(this)
    }

    override fun render(state: SecurityQuestionView.State) {
        when (state) {
            is SecurityQuestionView.State.Loading -> {
            }

            is SecurityQuestionView.State.Error -> {
                // Error ends the submission started in onClick: the timer stops and the inputs are
                // enabled again so the user can retry.
                stopAnalyticTimer()
                setUserActionsEnabled(true)
                showBannerError(state.message)
                binding.securityQuestionLayout.error = getString(R.string.sws_sqa_invalid_answer_sub_error)
            }

            is SecurityQuestionView.State.Initial -> {
                stopAnalyticTimer()
            }
        }
    }

    private fun setUserActionsEnabled(enabled: Boolean) {
        binding.securityAnswer.isEnabled = enabled
        binding.securityQuestionSubmitBtn.isEnabled = enabled
    }

    /**
     * A null or empty message leaves the banner untouched, while render still sets the field
     * error.
     */
    private fun showBannerError(errorString: String?) {
        errorString.let {
            if (it.isNullOrEmpty()) return@let
            binding.singleLineErrorBanner.model = SchwabUINotificationPanelViewModel(null, it, null, null, null, SchwabUINotificationPanelType.ERROR)
            binding.singleLineErrorBanner.visibility = View.VISIBLE
        }
    }

    override fun actions(): ObservableSource<SecurityQuestionView.Action> = publisher

    override fun analyticString() = "AR_Question"

    /**
     * Only the submit button's id is handled; clicks from any other view are ignored.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.security_question_submit_btn) {
            //disable everything during operation
            setUserActionsEnabled(false)
            //start analytic timer for the submission
            startAnalyticTimer()
            // The answer is sent exactly as typed, with no trimming or empty check.
            val answer = binding.securityAnswer.text.toString()
            publisher.onNext(SecurityQuestionView.Action.Submit("question", answer))
        }
    }
}
