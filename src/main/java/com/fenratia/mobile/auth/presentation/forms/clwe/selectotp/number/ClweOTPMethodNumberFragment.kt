/*
 * Lets the user choose which phone number receives a one-time passcode, or postpone that choice.
 * Phone entries come from the navigation argument's capPrefDetails, and tapping one, or confirming
 * the postpone dialog, pushes a NextStep action with a JSON payload into a PublishSubject. The
 * view model is created in onCreate and subscribes to that subject through actions() before any
 * view exists. Its state and event LiveData are observed in onViewCreated. Rendering an Initial or
 * Error state stops the analytic timer that a row tap starts.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number

import android.content.DialogInterface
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
import com.fenratia.mobile.auth.databinding.SwsFragmentClweOtpMethodNumberBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.views.PhoneNumberItemSection
import com.fenratia.mobile.auth.presentation.views.PhoneNumberItemSectionViewModel
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.formatPhoneNumber
import com.fenratia.mobile.auth.util.getLastFourDigits
import com.fenratia.mobile.components.extensions.negativeButton
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClweOTPMethodNumberFragment : BaseAuthFragment(), ClweOTPMethodNumberView {
    private val mArgs: ClweOTPMethodNumberFragmentArgs by navArgs()
    private lateinit var mViewModel: ClweOTPMethodNumberViewModel
    private lateinit var binding: SwsFragmentClweOtpMethodNumberBinding
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Shared by the list rows and the dialog; a PublishSubject does not replay, so any action sent
     * before registerActions subscribes would be lost.
     */
    private val otpMethodPublisher = PublishSubject.create<ClweOTPMethodNumberView.Action>()

    override fun eventHandler(viewEvent: ClweOTPMethodNumberView.Event) {

    }

    /**
     * Both states end the timing begun in a row tap, so each tap is timed until the view model
     * answers.
     */
    override fun render(state: ClweOTPMethodNumberView.State) {
        when (state) {
            is ClweOTPMethodNumberView.State.Initial -> {
                stopAnalyticTimer()
                binding.clweOtpMethodList.clearFocus()
            }
            is ClweOTPMethodNumberView.State.Error -> {
                stopAnalyticTimer()
            }
        }
    }

    /**
     * Creates a new adapter on every call and adds one section per capPrefDetails entry; an empty
     * list leaves the RecyclerView blank.
     */
    private fun displayAuthenticators() {
        mAdapter = SectionedRecyclerViewAdapter()

        with(binding.clweOtpMethodList) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mArgs.selectOtpPayload.capPrefDetails.forEach { phone ->
            val section = PhoneNumberItemSection(R.layout.sws_clwe_card_phone_number_item)
            // The spoken description names only the last four digits of the masked number.
            val sectionContentDescription = getString(R.string.sws_totp_option_text_me_description, phone.maskedPhoneNumber.getLastFourDigits())
            // Each row's action captures its own phone, so a tap on the entry with phoneID 42
            // sends NextStep(ClweSelectOTPDataModel("42").toJsonObject()) after starting the
            // timer.
            section.model = PhoneNumberItemSectionViewModel(
                phone.maskedPhoneNumber.formatPhoneNumber(),
                action = {
                    startAnalyticTimer()
                    otpMethodPublisher.onNext(
                        ClweOTPMethodNumberView.Action.NextStep(
                            ClweSelectOTPDataModel(phone.phoneID.toString()).toJsonObject()
                        )
                    )
                }, sectionContentDescription)

            mAdapter.addSection(section)
        }
        // Called once, after every section is added, so the list is redrawn a single time.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The positive button sends the skip payload as a NextStep action, which is the same action
     * type a phone row sends.
     */
    private fun showNotUsePhoneNumberDialog() {
        val tools = AuthTextTools()
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog).apply {
            setTitle(getString(R.string.sws_clwe_otp_select_page_dialog_phone_title))
            setMessage(getString(R.string.sws_clwe_otp_select_page_dialog_phone_description))
            negativeButton(getString(R.string.sws_back))
            positiveButton(getString(R.string.sws_postpone_security_preference)) {
                otpMethodPublisher.onNext(
                    ClweOTPMethodNumberView.Action.NextStep(ClweSkipOTPDataModel().toJsonObject())
                )
            }
            // The dialog cannot be dismissed by Back or by an outside tap, so it closes only
            // through one of its buttons.
            setCancelable(false)
        }.create().apply {
            // Use the short label when the positive button text does not fit
            setOnShowListener {
                // The dialog's buttons exist only once it is shown, which is why this lookup runs
                // in the show listener.
                val button = getButton(DialogInterface.BUTTON_POSITIVE)
                if (tools.isButtonTextCutOff(button)) {
                    button.text = getString(R.string.sws_postpone_security_preference_short)
                }
            }
        }
        dialog.show()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    private fun View.showOrGone(show: Boolean) {
        visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Returns the subject itself, so the view model receives every action the rows and dialog
     * emit.
     */
    override fun actions(): ObservableSource<ClweOTPMethodNumberView.Action> {
        return otpMethodPublisher
    }

    override fun analyticString(): String {
        return "CLWE_Select_OTP_Number"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and subscribes here, before the list that can
        // emit actions is built.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ClweOTPMethodNumberViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container, so the binding root is returned to the framework
        // unattached.
        binding = SwsFragmentClweOtpMethodNumberBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
        // while the view model lives on.
        mViewModel.state().observe(viewLifecycleOwner, ::render)
        mViewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)

        binding.clweOtpMethodVerificationLink.setOnClickListener {
            showNotUsePhoneNumberDialog()
        }

        // The list is built last, after the state and event observers are in place.
        displayAuthenticators()
    }
}
