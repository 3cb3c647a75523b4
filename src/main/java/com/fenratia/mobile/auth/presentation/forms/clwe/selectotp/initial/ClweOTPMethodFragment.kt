/*
 * Shows the CLWE "text me a code" choice and passes the user's picks to ClweOTPMethodViewModel as
 * actions on one PublishSubject. onCreate builds the view model and registers that stream.
 * onViewCreated then observes state and events, wires the skip link and builds the list, so no row
 * can be clicked before the view model holds the stream. A row click starts the analytic timer and
 * render stops it when the next state arrives. The skip link opens a dialog whose positive button
 * sends a skip step instead of a phone choice.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.clwe.ClweSelectOTPDataModel
import com.fenratia.mobile.auth.data.clwe.ClweSkipOTPDataModel
import com.fenratia.mobile.auth.databinding.SwsFragmentClweOtpMethodBinding
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptions
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptionsSectionViewModel
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.getIcon
import com.fenratia.mobile.components.extensions.negativeButton
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

/**
 * First step of the CLWE security code choice: offers to text a security code. With one phone on
 * file the choice is sent at once; with several the flow goes on to the number selection screen.
 */
class ClweOTPMethodFragment : BaseAuthFragment(), ClweOTPMethodView {
    /**
     * Navigation arguments. selectOtpPayload.capPrefDetails lists the phones on file, and the
     * whole payload is passed on when the user must pick a number.
     */
    private val mArgs: ClweOTPMethodFragmentArgs by navArgs()
    private lateinit var mViewModel: ClweOTPMethodViewModel
    private lateinit var binding: SwsFragmentClweOtpMethodBinding
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Row clicks and the skip dialog both emit here, and actions() hands this stream to the view
     * model.
     */
    private val otpMethodPublisher = PublishSubject.create<ClweOTPMethodView.Action>()

    /**
     * Events from the view model are observed, but none of them is acted on.
     */
    override fun eventHandler(viewEvent: ClweOTPMethodView.Event) {

    }

    /**
     * Initial and Error both stop the timer a row click started, so the measured time ends when
     * the step answers; Initial also clears the list's focus.
     */
    override fun render(state: ClweOTPMethodView.State) {
        when (state) {
            is ClweOTPMethodView.State.Initial -> {
                stopAnalyticTimer()
                binding.clweOtpMethodList.clearFocus()
            }
            is ClweOTPMethodView.State.Error -> {
                stopAnalyticTimer()
            }
        }
    }

    private fun displayAuthenticators() {
        // A new adapter is built each time the view is created, so a recreated view does not keep
        // sections from an earlier one.
        mAdapter = SectionedRecyclerViewAdapter()

        with(binding.clweOtpMethodList) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        val phones = mArgs.selectOtpPayload.capPrefDetails
        // Without a phone on file there is nothing to text, so only the skip link is left.
        if (phones.isNotEmpty()) {
            // With a single phone its masked number is shown on the row itself.
            val singlePhone = phones.singleOrNull()
            // Example: with one phone whose phoneID is 7, the row shows its masked number and a
            // click sends NextClweStep with ClweSelectOTPDataModel("7") as JSON. With two phones
            // the row has no number, and a click navigates to the number selection with the
            // unchanged payload.
            mAdapter.addSection(AuthenticatorOptions().apply {
                model = (
                    AuthenticatorOptionsSectionViewModel(
                        getString(R.string.sws_totp_option_text_me),
                        singlePhone?.maskedPhoneNumber,
                        action = {
                            startAnalyticTimer()
                            otpMethodPublisher.onNext(
                                if (singlePhone != null) {
                                    ClweOTPMethodView.Action.NextClweStep(
                                        ClweSelectOTPDataModel(singlePhone.phoneID.toString()).toJsonObject()
                                    )
                                } else {
                                    ClweOTPMethodView.Action.NavigateToNumberMethod(mArgs.selectOtpPayload)
                                }
                            )
                        },
                        icon = getIcon(AuthenticatorID.CAP_OTP_TEXT)
                    )
                )
            })

            // Texting needs the SMS terms, which open in the browser.
            binding.clweOtpMethodTermsMessage.visibility = View.VISIBLE
            binding.clweOtpMethodTermsLink.visibility = View.VISIBLE
            binding.clweOtpMethodTermsLink.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SMS_TERMS_AND_CONDITIONS_LINK)))
            }
        } else {
            binding.clweOtpMethodTermsMessage.visibility = View.GONE
            binding.clweOtpMethodTermsLink.visibility = View.GONE
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Back only closes the dialog, and the positive button sends a skip step. The dialog cannot be
     * cancelled, so it ends only through one of its two buttons.
     */
    private fun showNotUsePhoneNumberDialog() {
        val tools = AuthTextTools()
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog).apply {
            setTitle(getString(R.string.sws_clwe_otp_select_page_dialog_phone_title))
            setMessage(getString(R.string.sws_clwe_otp_select_page_dialog_phone_description))
            negativeButton(getString(R.string.sws_back))
            positiveButton(getString(R.string.sws_postpone_security_preference)) {
                otpMethodPublisher.onNext(
                    ClweOTPMethodView.Action.NextClweStep(ClweSkipOTPDataModel().toJsonObject())
                )
            }
            setCancelable(false)
        }.create().apply {
            // Use the short label when the positive button text does not fit
            setOnShowListener {
                // The button is read once the dialog is showing. The short label replaces the long
                // one only when AuthTextTools reports the text as cut off.
                val button = getButton(DialogInterface.BUTTON_POSITIVE)
                if (tools.isButtonTextCutOff(button)) {
                    button.text = getString(R.string.sws_postpone_security_preference_short)
                }
            }
        }
        dialog.show()
    }

    override fun actions(): ObservableSource<ClweOTPMethodView.Action> {
        return otpMethodPublisher
    }

    override fun analyticString(): String {
        return "CLWE_Select_OTP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory from BaseAuthFragment builds the view model from the map that
        // ClweOTPMethodPresentationModule fills. Scoping to this fragment keeps the same instance
        // across configuration changes.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ClweOTPMethodViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentClweOtpMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observers to this view, so a destroyed view
        // is not rendered into and a new view registers again.
        mViewModel.state().observe(viewLifecycleOwner, ::render)
        mViewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)

        binding.clweOtpMethodVerificationLink.setOnClickListener {
            showNotUsePhoneNumberDialog()
        }

        // The list is built last, once observers and the skip link are in place.
        displayAuthenticators()
    }

    companion object {
        /**
         * Opened with ACTION_VIEW by the terms link, which is shown only when a phone is on file.
         */
        const val SMS_TERMS_AND_CONDITIONS_LINK = "https://www.brokerage.example/legal/sms-opt-in"
    }
}
