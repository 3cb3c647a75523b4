/*
 * Shows one selectable row for each authenticator passed in the navigation arguments. A tap starts
 * the analytics timer and pushes a Submit action into a subject that the view model subscribed to
 * in onCreate. States coming back from the view model stop that timer and set the toolbar header
 * or the progress bar. The screen also shows header links when the authentication config has them.
 * It shows a terms message and link when a CAP_OTP_TEXT authenticator is among the options.
 */
package com.fenratia.mobile.auth.presentation.otp.selection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentOtpMethodBinding
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.instruction.ProvideVerificationInstructionDialogFragment
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptions
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptionsSectionViewModel
import com.fenratia.mobile.auth.util.getIcon
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

/** This view presents the one-time password authenticator selection view. */
class OTPMethodFragment : BaseAuthFragment(), OTPMethodView {
    private lateinit var binding: SwsFragmentOtpMethodBinding
    private lateinit var mViewModel: OTPMethodViewModel

    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    private val mArgs by navArgs<OTPMethodFragmentArgs>()

    override fun analyticString(): String = "OTP_Method"

    /**
     * A hot subject: it only delivers to current subscribers, so actions emitted before
     * registerActions runs would be dropped. Taps can only happen after the view exists, which is
     * after onCreate has registered.
     */
    private val otpMethodPublisher = PublishSubject.create<OTPMethodView.Action>()
    override fun actions(): ObservableSource<OTPMethodView.Action> = otpMethodPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onCreateView hooks the action stream up once per
        // fragment instance, not again each time the view is recreated.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OTPMethodViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentOtpMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // not added twice when it is recreated.
        mViewModel.state().observe(viewLifecycleOwner, Observer(::render))

        binding.otpMethodVerificationLink.setOnClickListener {
            // If the fragment is not attached, fragmentManager is null and the click does nothing.
            fragmentManager?.let { ProvideVerificationInstructionDialogFragment().show(it, "provide_verification_instruction") }
        }

        // load links
        component.authentication().config().headerLinks?.let {
            binding.otpMethodHeaderLinks.model = it
            binding.otpMethodHeaderLinks.visibility = View.VISIBLE
        }

        displayAuthenticators()
    }

    /**
     * Every branch stops the analytics timer that a tap started, so the timer measures from
     * selection to the next state.
     */
    override fun render(state: OTPMethodView.State) {
        when (state) {
            is OTPMethodView.State.Initial -> {
                stopAnalyticTimer()

                val mHeader = getString(R.string.sws_verification_header)
                setHeader(mHeader)

                // Clears focus left on a selected row when the screen returns to its initial
                // state.
                binding.otpMethodList.clearFocus()
            }
            is OTPMethodView.State.Loading -> {
                stopAnalyticTimer()

                // When loading is disabled the progress bar is set to GONE, not INVISIBLE.
                binding.otpMethodProgressBar.showOrGone(state.enabled)
            }
            is OTPMethodView.State.Error -> stopAnalyticTimer()
        }
    }

    private fun displayAuthenticators() {

        // A fresh adapter for each created view, so recreating the view does not duplicate the
        // sections.
        mAdapter = SectionedRecyclerViewAdapter()

        with(binding.otpMethodList) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)

            // Sections are added in the same order as the authenticators in the navigation
            // arguments.
            mArgs.authenticators.forEach { authenticator: Authenticator ->
                mAdapter.addSection(AuthenticatorOptions().apply {

                    model = AuthenticatorOptionsSectionViewModel(
                        authenticator = authenticator.title,
                        authenticatorNumber =  authenticator.descriptionNumber,
                        action =
                        {
                            startAnalyticTimer()
                            otpMethodPublisher.onNext(OTPMethodView.Action.Submit(authenticator))
                        },

                        talkBackDesc = authenticator.descriptionText,
                        icon = getIcon(authenticator.id),
                        badgeType = authenticator.badgeType
                        )
                })

                // Several matching authenticators just set the same visibility and replace the
                // same listener, so the result is unchanged.
                if (authenticator.id == AuthenticatorID.CAP_OTP_TEXT) {
                    binding.otpMethodTermsMessage.visibility = View.VISIBLE
                    binding.otpMethodTermsLink.visibility = View.VISIBLE

                    binding.otpMethodTermsLink.setOnClickListener {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/sms-opt-in"))
                        startActivity(browserIntent)
                    }
                }
            }

            // A single refresh after all sections have been added, rather than one per section.
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setHeader(header: String) {
        // The toolbar lives in the host activity; if the activity is detached or has no such view,
        // the title is left unchanged.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = header
    }

    /** Sets a view to [View.VISIBLE] if the argument is true and to [View.GONE]
     * if the argument is false**/
    private fun View.showOrGone(show: Boolean) {
        this.visibility = if (show) View.VISIBLE else View.GONE
    }

}
