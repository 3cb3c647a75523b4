/*
 * Shows the authenticator choices passed in navigation arguments, one list section each, and turns
 * a tap into a Submit action. Actions flow through a PublishSubject that the view model subscribes
 * to in onCreate, and its state LiveData comes back through render. onCreate must run first,
 * followed by onCreateView, which creates the binding that onViewCreated then fills. A tap starts
 * the analytics timer, and every rendered state stops it.
 */
package com.fenratia.mobile.auth.presentation.cap.selection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentCapMethodBinding
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptions
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptionsSectionViewModel
import com.fenratia.mobile.auth.util.getIcon
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class CAPMethodFragment: BaseAuthFragment(), CAPMethodView {
    private val mArgs: CAPMethodFragmentArgs by navArgs()
    private lateinit var mViewModel: CAPMethodViewModel
    /**
     * Being a PublishSubject, it drops any action emitted before the view model subscribes, which
     * is why registerActions runs in onCreate.
     */
    private val CAPMethodPublisher: PublishSubject<CAPMethodView.Action> = PublishSubject.create()
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    //views
    private lateinit var binding: SwsFragmentCapMethodBinding

    override fun analyticString(): String {
        return "CAP_Method"
    }

    override fun actions(): ObservableSource<CAPMethodView.Action> {
        return CAPMethodPublisher
    }

    /**
     * Each branch stops the analytics timer that a tap started, pairing submit with the response.
     */
    override fun render(state: CAPMethodView.State) {
        when(state){
            is CAPMethodView.State.Loading -> {
                stopAnalyticTimer()
                // Hiding uses GONE, so the progress bar takes no space when disabled.
                showOrGone(binding.capMethodProgressBar, state.enabled)
            }
            is CAPMethodView.State.Error -> stopAnalyticTimer()
            is CAPMethodView.State.Initial -> {
                stopAnalyticTimer()
                setHeader(getString(R.string.sws_verification_header))
            }
        }
    }

    /**
     * Builds a new adapter on each call, adding sections in the same order as the authenticators
     * in the arguments.
     */
    private fun displayAuthenticators() {
        mAdapter = SectionedRecyclerViewAdapter()
        binding.capMethodList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CAPMethodFragment.mAdapter
            setHasFixedSize(true)
        }
        mArgs.authenticators.forEach { authenticator ->
            mAdapter.addSection(
                AuthenticatorOptions().apply {
                    // The action lambda captures this loop's authenticator, so each row submits
                    // its own choice.
                    model = AuthenticatorOptionsSectionViewModel(
                        authenticator.title,
                        authenticator.descriptionNumber,
                        action = {
                            startAnalyticTimer()
                            CAPMethodPublisher.onNext( CAPMethodView.Action.Submit(authenticator) )
                        },
                        authenticator.descriptionText,
                        getIcon(authenticator.id),
                        authenticator.badgeType
                    )
                }
            ).apply {
                // The terms message and link are shown only if a text-message OTP option is in the
                // list; this code never hides them again.
                if (authenticator.id == AuthenticatorID.CAP_OTP_TEXT) {
                    binding.capMethodTermsMessage.visibility = View.VISIBLE
                    binding.capMethodTermsLink.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brokerage.example/legal/sms-opt-in")))
                        }
                    }
                }
            }

        }
        // A full refresh once every section has been added.
        mAdapter.notifyDataSetChanged()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModelFactory comes from BaseAuthFragment; actions are registered here, before any
        // view exists to emit them.
        mViewModel =  ViewModelProviders.of(this, mViewModelFactory).get(CAPMethodViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters are unused.
        binding = SwsFragmentCapMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops render calls once the view is destroyed, so the
        // binding is not touched after that.
        mViewModel.state().observe(viewLifecycleOwner, this::render)
        // Header links are optional; when there are none, the view keeps the visibility from its
        // layout.
        component.authentication().config().headerLinks?.run {
            binding.capHeaderLinks.apply {
                model = this@run
                visibility = View.VISIBLE
            }
        }
        displayAuthenticators()
    }

    /**
     * Does nothing if the fragment has no activity or the activity has no toolbar.
     */
    private fun setHeader(header: String){
        activity?.findViewById<Toolbar>(R.id.toolbar)?.title = header
    }

    private fun showOrGone(view: View, show: Boolean) {
        view.visibility =
            when (show) {
                true -> View.VISIBLE
                else -> View.GONE
            }
    }
}
