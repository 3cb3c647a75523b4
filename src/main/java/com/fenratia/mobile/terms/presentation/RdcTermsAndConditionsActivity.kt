/*
 * Reads the mode, client id and terms status from the intent, then wires itself to a view model
 * through two channels. Continue taps go out as Actions on a PublishSubject, and replies come back
 * as States that render applies. The view model must exist before the views are built, because the
 * checkbox restores its checked and visible state from it. Actions are registered right after the
 * views are built, before the terms URL loads. Connectivity is read once at start and then kept
 * current by onChange; it is only checked when continue is pressed.
 */
package com.fenratia.mobile.terms.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.data.TermsandConditionsStatus
import com.fenratia.mobile.terms.data.RdcAcceptTermsAndConditionsRequest
import com.fenratia.mobile.terms.domain.NetworkListener
import com.fenratia.mobile.terms.domain.NetworkTest
import com.fenratia.mobile.terms.presentation.view.TermsWebView
import com.fenratia.mobile.terms.util.Constants
import com.fenratia.mobile.terms.util.RdcConstants
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Shows the bank or brokerage deposit terms (chosen by the "mode" extra) and sends the client's
 * acceptance. The consent checkbox appears once the terms have been scrolled to the end. On
 * success the activity finishes with RESULT_OK and returns the mode it was started with, which the
 * caller uses to pick the account list. The view model factory is injected by the host before
 * onCreate runs.
 */
class RdcTermsAndConditionsActivity : AppCompatActivity(), RdcTermsAndConditionsView, NetworkListener {

    /**
     * If this is still unset when onCreate reaches the ViewModelProvider call, the lateinit access
     * throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private lateinit var mViewModel: RemoteCheckDepositTermsViewModel

    /**
     * A PublishSubject drops items emitted before anyone subscribes. Actions only arrive from
     * continue taps, which come after registerActions in onCreate has subscribed the view model.
     */
    private val actions: PublishSubject<RdcTermsAndConditionsView.Action> = PublishSubject.create()

    private lateinit var termsWebView: TermsWebView
    private lateinit var consentCheckBox: CheckBox
    private lateinit var continueButton: Button
    private lateinit var progressBar: ProgressBar

    /**
     * This stays 0 when the extra is missing. Any value other than Constants.ACCOUNTTYPE_BANK is
     * treated as brokerage, for the terms key and for the account type sent.
     */
    private var mode = 0
    /**
     * A missing or non-numeric extra gives 0, which is sent unchanged in the request.
     */
    private var clientId = 0
    /**
     * This is null when the extra is missing. In that case no page loads and onContinue returns at
     * once.
     */
    private var termsStatus: TermsandConditionsStatus? = null

    /**
     * Time the consent box was ticked; sent as the agree time, while the submit time is taken when
     * continue is pressed.
     */
    private var agreeTime: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra(RdcConstants.EXTRA_MODE, 0)
        clientId = intent.getStringExtra(RdcConstants.EXTRA_TERMS_CLIENT_ID)?.toIntOrNull() ?: 0
        @Suppress("DEPRECATION")
        termsStatus = intent.getParcelableExtra(
            if (mode == Constants.ACCOUNTTYPE_BANK) RdcConstants.EXTRA_BANK_TERMS else RdcConstants.EXTRA_BROKERAGE_TERMS
        )

        // The view model outlives configuration changes, so the checkbox and consent visibility
        // restored from it survive a rotation.
        mViewModel = ViewModelProvider(this, mViewModelFactory).get(RemoteCheckDepositTermsViewModel::class.java)

        setContentView(buildContentView())

        // The current connectivity is read once now; the next line registers this activity to
        // receive later changes through onChange.
        mViewModel.isNetwork = NetworkTest.isConnected(this)
        NetworkTest.isConnected(this, this)

        // The action stream is handed over before observing, so a state delivered right away
        // already finds actions wired.
        mViewModel.registerActions(actions())
        mViewModel.state().observe(this, Observer { render(it) })

        // The page can only load here, because termsWebView is created inside buildContentView.
        termsStatus?.url?.let { termsWebView.loadUrl(it) }
    }

    private fun buildContentView(): View {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

        // Consent visibility is stored in the view model as well as on the view, so after
        // recreation the checkbox stays visible without scrolling again.
        termsWebView = TermsWebView(this, null).apply {
            init(this@RdcTermsAndConditionsActivity)
            setTermsListener(object : TermsWebView.ITermsListener {
                override fun onTermsAllScrolled() {
                    mViewModel.isConsentGroupVisible = true
                    consentCheckBox.visibility = View.VISIBLE
                }
            })
        }
        // A height of 0 with weight 1 lets the page fill whatever space the progress bar, checkbox
        // and buttons leave.
        root.addView(termsWebView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        progressBar = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // isChecked is restored before the listener is attached, so the restore does not overwrite
        // agreeTime.
        consentCheckBox = CheckBox(this).apply {
            setText(R.string.rdc_terms_and_conditions_consent_checkbox_message)
            isChecked = mViewModel.isChecked
            visibility = if (mViewModel.isConsentGroupVisible) View.VISIBLE else View.GONE
            setOnCheckedChangeListener { _, checked ->
                mViewModel.isChecked = checked
                // agreeTime lives only in the activity. After recreation with the box restored as
                // ticked it is null, and onContinue then sends the submit time for both
                // timestamps.
                agreeTime = if (checked) now() else null
                if (checked) error = null
            }
        }
        root.addView(consentCheckBox)

        val buttons = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        val cancelButton = Button(this).apply {
            setText(R.string.rdc_terms_and_conditions_cancel)
            // Finishing without setResult returns RESULT_CANCELED to the caller.
            setOnClickListener { finish() }
        }
        continueButton = Button(this).apply {
            setText(R.string.rdc_terms_and_conditions_continue)
            setOnClickListener { onContinue() }
        }
        buttons.addView(cancelButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(continueButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        return root
    }

    /**
     * The checks run in order: no terms, no tick, then no network. An unticked tap reveals the
     * checkbox with an error even if the terms were not scrolled to the end. An offline tap only
     * shows the failure toast.
     */
    private fun onContinue() {
        val status = termsStatus ?: return
        if (!consentCheckBox.isChecked) {
            consentCheckBox.visibility = View.VISIBLE
            consentCheckBox.error = getString(R.string.rdc_terms_and_conditions_consent_checkbox_error)
            return
        }
        if (!mViewModel.isNetwork) {
            showFailure()
            return
        }
        val submitTime = now()
        // This is cleared again in render on Success or Failure.
        mViewModel.isShowAcceptingDialog = true
        // A null version or document name is sent as an empty string. The account type is "BANK"
        // only when the mode is Constants.ACCOUNTTYPE_BANK.
        actions.onNext(
            RdcTermsAndConditionsView.Action.Initial(
                RdcAcceptTermsAndConditionsRequest(
                    agreeDateTimeStamp = agreeTime ?: submitTime,
                    submitDateTimeStamp = submitTime,
                    version = status.version.orEmpty(),
                    documentName = status.documentName.orEmpty(),
                    clientId = clientId,
                    accountType = if (mode == Constants.ACCOUNTTYPE_BANK) ACCOUNT_TYPE_BANK else ACCOUNT_TYPE_BROKERAGE
                )
            )
        )
    }

    override fun actions(): ObservableSource<RdcTermsAndConditionsView.Action> = actions

    /**
     * Loading disables continue, so a second tap cannot send another request while one is in
     * flight. A Success whose reply carries an error is treated like a Failure.
     */
    override fun render(state: RdcTermsAndConditionsView.State) {
        when (state) {
            is RdcTermsAndConditionsView.State.Loading -> {
                progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                continueButton.isEnabled = !state.isLoading
            }
            is RdcTermsAndConditionsView.State.Success -> {
                progressBar.visibility = View.GONE
                mViewModel.isShowAcceptingDialog = false
                if (state.reply.error.isNullOrEmpty()) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(RdcConstants.EXTRA_MODE, mode))
                    finish()
                } else {
                    continueButton.isEnabled = true
                    showFailure()
                }
            }
            is RdcTermsAndConditionsView.State.Failure -> {
                progressBar.visibility = View.GONE
                mViewModel.isShowAcceptingDialog = false
                continueButton.isEnabled = true
                showFailure()
            }
        }
    }

    /**
     * Connectivity changes arrive on a binder thread, so only the flag is stored here.
     */
    override fun onChange(isConnected: Boolean) {
        // The flag is only read on the next continue tap, in onContinue.
        mViewModel.isNetwork = isConnected
    }

    private fun showFailure() {
        Toast.makeText(this, R.string.rdc_failure_body, Toast.LENGTH_LONG).show()
    }

    /**
     * This is an ISO-8601 UTC instant ending in Z. Fractional seconds appear only when they are
     * non-zero.
     */
    private fun now(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    companion object {
        // These are the account type strings put into the acceptance request.
        private const val ACCOUNT_TYPE_BANK = "BANK"
        private const val ACCOUNT_TYPE_BROKERAGE = "BROKERAGE"
    }
}
