/*
 * Shows the verification methods passed in the navigation arguments and reports the user's choice
 * to RBAMethodViewModel. In onCreate the fragment gets the view model and hands it the actions
 * stream. In onViewCreated it observes the view model's state, builds one adapter section per
 * authenticator and wires the external links. Tapping a section starts the analytic timer and
 * emits Submit on RBAMethodPublisher, and rendering any state stops that timer.
 */
package com.fenratia.mobile.auth.presentation.rba.selection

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
import com.fenratia.mobile.auth.databinding.SwsFragmentRbaMethodBinding
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptions
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptionsSectionViewModel
import com.fenratia.mobile.auth.util.getIcon
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

internal class RBAMethodFragment : BaseAuthFragment(), RBAMethodView {

    companion object {
        const val INTERNATIONAL_NUMBERS_URL =
            "https://www.brokerage.example/contact-us/international-toll-free-numbers"
        const val SMS_TERMS_AND_CONDITIONS_LINK = "https://www.brokerage.example/legal/sms-opt-in"
    }

    private lateinit var binding: SwsFragmentRbaMethodBinding

    private val mArgs: RBAMethodFragmentArgs by navArgs()

    private val RBAMethodPublisher = PublishSubject.create<RBAMethodView.Action>()
    private lateinit var mViewModel: RBAMethodViewModel
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Every branch stops the analytic timer, so the timing runs from a tap until the view model
     * delivers its next state.
     */
    override fun render(state: RBAMethodView.State) {

        when (state) {
            is RBAMethodView.State.Initial -> {
                stopAnalyticTimer()
                setHeader(getString(R.string.sws_verification_header))
                binding.rbaMethodList.clearFocus()
            }
            is RBAMethodView.State.Loading -> {
                stopAnalyticTimer()
                // Loading(true) shows the progress bar; Loading(false) removes it from the layout.
                binding.rbaMethodProgressBar.showOrGone(state.enabled)
            }
            is RBAMethodView.State.Error -> {
                stopAnalyticTimer()
            }
        }
    }

    /**
     * A new adapter is created on each call, so a recreated view gets a fresh list instead of
     * duplicated sections.
     */
    private fun displayAuthenticators() {

        mAdapter = SectionedRecyclerViewAdapter()

        binding.rbaMethodList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // Sections appear in the same order as mArgs.authenticators.
        mArgs.authenticators.forEach { authenticator ->

            val options = AuthenticatorOptions()
            val icon = getIcon(authenticator.id)

            options.model = (
                AuthenticatorOptionsSectionViewModel(
                authenticator = authenticator.title,
                authenticatorNumber = authenticator.descriptionNumber,
                    action = {

                        startAnalyticTimer()

                        RBAMethodPublisher.onNext(
                            RBAMethodView.Action.Submit(authenticator)
                        )
                    },
                talkBackDesc = authenticator.descriptionText,
                icon = icon,
                badgeType = authenticator.badgeType
            )
            )

            mAdapter.addSection(options)

            // The SMS terms message and link become visible only when an authenticator with id
            // CAP_OTP_TEXT is in the list; otherwise they keep whatever visibility the layout
            // gives them.
            if (authenticator.id == AuthenticatorID.CAP_OTP_TEXT) {
                binding.rbaMethodTermsMessage.visibility = View.VISIBLE
                binding.rbaMethodTermsLink.visibility = View.VISIBLE

                binding.rbaMethodTermsLink.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(SMS_TERMS_AND_CONDITIONS_LINK)
                    startActivity(intent)
                }
            }

        }

        // Sections were added after the adapter was attached, so this refresh makes the list draw
        // them.
        mAdapter.notifyDataSetChanged()
    }

    private fun setHeader(header: String) {
        // Does nothing when the fragment has no activity or the activity has no view with that id.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.title = header
    }

    // Hidden views are removed from layout (GONE), not just made invisible.
    private fun View.showOrGone(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun analyticString() = "RBA_Method"

    override fun actions(): ObservableSource<RBAMethodView.Action> {
        return RBAMethodPublisher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(RBAMethodViewModel::class.java)
        // Registration happens once per fragment instance, before any view exists. This ensures
        // that Submit actions emitted later from taps reach the view model.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentRbaMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the current view, so render
        // never touches the binding of a destroyed view.
        mViewModel.state().observe(viewLifecycleOwner, Observer(::render))

        displayAuthenticators()

        binding.rbaMethodLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(INTERNATIONAL_NUMBERS_URL)
            startActivity(intent)
        }

        // The header links come from the authentication config. When they are null, the view keeps
        // its layout visibility.
        val links = component.authentication().config().headerLinks
        if(links != null) {
            binding.rbaHeaderLinks.setModel(links)
            binding.rbaHeaderLinks.visibility = View.VISIBLE
        }

    }
}
